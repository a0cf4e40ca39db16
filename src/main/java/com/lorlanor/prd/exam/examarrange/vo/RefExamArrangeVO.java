package com.lorlanor.prd.exam.examarrange.vo;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An arrangement referenced by another object (refobjtype and refobjids), base of the class
 * and lesson arrangement views.
 */
@ApiModel("关联类考试")
@Data
@EqualsAndHashCode(callSuper = true)
public class RefExamArrangeVO extends ExamArrangeVO {
    private static final long serialVersionUID = 1L;
}
