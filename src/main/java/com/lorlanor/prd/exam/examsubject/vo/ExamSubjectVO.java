/*
 * Serializable pair of a subject's id and name. Lombok @Data makes two instances with the same id
 * and name equal.
 */
package com.lorlanor.prd.exam.examsubject.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 科目VO: the subject an exam arrangement belongs to.
 */
@ApiModel("科目VO")
@Data
public class ExamSubjectVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("科目id")
    private Long subjectId;

    @ApiModelProperty("科目名称")
    private String subjectName;
}
