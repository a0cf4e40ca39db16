/*
 * Filters an exam's linked papers.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 考试关联试卷-查询BO
 *
 */
@Data
@ApiModel("考试——关联试卷-查询BO")
public class ExamArrangePaperQueryBO {
    @ApiModelProperty("考试Id")
    @NotNull
    private Long    arrangeId;
    /**
     * Optional and unconstrained, so it may be null or empty.
     */
    @ApiModelProperty("试卷标题")
    private String  paperTitle;
}
