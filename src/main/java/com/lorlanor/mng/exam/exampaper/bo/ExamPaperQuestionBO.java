/*
 * Adds the ids that place a question in a paper to the question BO; equals and hashCode use only
 * these added fields.
 */
package com.lorlanor.mng.exam.exampaper.bo;

import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/**
 * 试卷中的试题BO
 */
@ApiModel("试卷中的试题BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamPaperQuestionBO extends ExamQuestionBO {

    @ApiModelProperty("试卷id")
    private Long paperId;

    @ApiModelProperty("主键id")
    private Long pqId;

    /**
     * Only the added field checked by validation.
     */
    @ApiModelProperty("所属大题id")
    @NotNull
    private Long ptId;

}
