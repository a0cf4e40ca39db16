package com.lorlanor.prd.exam.examarrange.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * An arrangement by id and title, as the result statements list it.
 */
@ApiModel("考试安排-简要")
@Data
public class ExamArrangeMiniVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("考试Id")
    private Long arrangeId;

    @ApiModelProperty("考试名称")
    private String title;
}
