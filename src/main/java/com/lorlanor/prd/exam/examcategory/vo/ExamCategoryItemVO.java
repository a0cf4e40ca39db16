/*
 * Carries a serializable summary of a question bank, knowledge point or similar item, with display
 * names kept beside their ids. Lombok's @Data generates the accessors, equals, hashCode and
 * toString. In the dimension lookup, only itemId and title are filled.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@ApiModel("题库或知识点等")
public class ExamCategoryItemVO implements Serializable{

    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "itemId")
    private Long itemId;
    @ApiModelProperty(value = "名称")
    private String title;
    @ApiModelProperty(value = "备注、描述")
    private String notes;
    @ApiModelProperty(value = "创建人")
    private String creatorName;
    @ApiModelProperty(value = "修改人")
    private String modifierName;
    @ApiModelProperty(value = "创建时间")
    private Date createdate;
    @ApiModelProperty(value = "所属域")
    private String domainName;
    @ApiModelProperty(value = "分类")
    private String categoryTitle;

    @ApiModelProperty(value = "创建人id")
    private Long creatorId;
    @ApiModelProperty(value = "修改人id")
    private Long modifierId;
    @ApiModelProperty(value = "所属域id")
    private Long domainId;
}
