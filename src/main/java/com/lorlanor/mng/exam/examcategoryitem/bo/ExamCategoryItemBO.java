package com.lorlanor.mng.exam.examcategoryitem.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 分类项BO: the fields of an item of a category tree (a question bank, a knowledge point, a subject).
 */
@ApiModel("分类项BO")
@Data
public class ExamCategoryItemBO {

    @ApiModelProperty("主键id")
    private Long itemId;

    @ApiModelProperty("名称")
    @NotBlank
    private String title;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("有效1，无效0")
    private Integer isvalId;

    @ApiModelProperty("备注")
    private String notes;
}
