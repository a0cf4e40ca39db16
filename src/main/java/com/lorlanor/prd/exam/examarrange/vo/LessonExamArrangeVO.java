package com.lorlanor.prd.exam.examarrange.vo;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The arrangement that follows a lesson (referenced with refobjtype 5).
 */
@ApiModel("考试安排-课后考试")
@Data
@EqualsAndHashCode(callSuper = true)
public class LessonExamArrangeVO extends ExamArrangeVO {
    private static final long serialVersionUID = 1L;
}
