package com.lorlanor.prd.exam.examsubject.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 科目BO: a subject, kept as a top item of the subject category tree.
 */
@ApiModel("科目BO")
@Data
public class ExamSubjectBO {

    @ApiModelProperty("科目名称")
    @NotBlank
    private String title;

    @ApiModelProperty("科目编号")
    private String code;

    @ApiModelProperty("有效1，无效0")
    private Integer isvalId;

    @ApiModelProperty("备注")
    private String notes;
}
