/*
 * Extends the question view with two keys placing a question within a paper: its paper-question
 * row and its section.
 */
package com.lorlanor.prd.exam.exampaper.vo;

import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("试卷-试题VO")
@Data
public class ExamPaperQuestionVO extends ExamQuestionVO {
    @ApiModelProperty("主键id---exam_paper_question")
    private Long pqId;

    @ApiModelProperty("所属大题---exam_paper_type")
    private Long ptId;

}
