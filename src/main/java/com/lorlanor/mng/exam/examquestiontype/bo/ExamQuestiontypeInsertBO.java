/*
 * Carries the fields for adding a question type, with Lombok @Data generating accessors; @NotNull
 * marks typename, code and valId as required when bean validation runs.
 */
package com.lorlanor.mng.exam.examquestiontype.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel("添加题型BO")
@Data
public class ExamQuestiontypeInsertBO {

    @ApiModelProperty("题型名称")
    @NotNull
    private String typename;

    @ApiModelProperty("题型编号")
    @NotNull

    private String code;

    @ApiModelProperty("题型基础类型")
    private int basicType;

    @ApiModelProperty("是否有效（1：有效，0：无效）")
    @NotNull
    private Integer valId;

    @ApiModelProperty("备注")
    private String note;
}
