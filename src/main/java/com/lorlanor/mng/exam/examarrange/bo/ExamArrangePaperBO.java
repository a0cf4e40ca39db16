/*
 * Links one exam to the papers listed.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 考试关联试卷BO
 *
 */
@Data
@ApiModel("考试——关联试卷BO")
public class ExamArrangePaperBO {
    @ApiModelProperty("考试Id")
    @NotNull
    private Long    arrangeId;
    @ApiModelProperty("试卷id")
    @NotNull
    private Long[]  paperIds;
}
