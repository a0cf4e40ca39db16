/*
 * Carries the edits for an existing question type, with typeId selecting the record; every field
 * except note is @NotNull, and unlike the insert body it has no basicType.
 */
package com.lorlanor.mng.exam.examquestiontype.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel("修改题型BO")
@Data
public class ExamQuestiontypeUpdateBO {

    @ApiModelProperty("题型名称")
    @NotNull
    private String typename;

    @ApiModelProperty("题型编号")
    @NotNull
    private String code;

    @ApiModelProperty("题型id")
    @NotNull
    private Long typeId;

    @ApiModelProperty("是否有效（1：有效，0：无效）")
    @NotNull
    private Integer valId;

    @ApiModelProperty("备注")
    private String note;
}
