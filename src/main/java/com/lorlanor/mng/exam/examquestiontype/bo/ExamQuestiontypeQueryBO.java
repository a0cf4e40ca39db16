/*
 * Holds optional filters for listing question types, plus the paging fields inherited from PageBO;
 * none carries @NotNull.
 */
package com.lorlanor.mng.exam.examquestiontype.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("题型查询BO")
@Data
public class ExamQuestiontypeQueryBO extends PageBO {

    @ApiModelProperty("关键字检索")
    private String kw;

    @ApiModelProperty("题型名称")
    private String typename;

    @ApiModelProperty("是否有效（1：有效，0：无效）")
    private Integer valId;
}
