/*
 * Request body for updating reading weights. It carries the exam id and question id, both required
 * by @NotNull, plus a list of record ids and a list of weights, each of which @NotEmpty requires
 * to hold at least one element.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 更新 - 权重
 */
@ApiModel("考试管理-阅卷-试题阅卷老师管理-更新权重BO")
@Data
public class ExamArrangeQuestionReaderWeightUpdateBO {

    @ApiModelProperty("考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty("试题id")
    @NotNull
    private Long questionId;

    @ApiModelProperty("主键id")
    @NotEmpty
    private List<Long> aqrIds;

    @ApiModelProperty("阅卷权重")
    @NotEmpty
    private List<Integer> weights;
}
