/*
 * Serializable holder for one exam placed in a phase of a series exam. It ties phaseId to the
 * exam's contentId and adds its title, must-do flag and sort value, with accessors, equals and
 * hashCode from Lombok @Data.
 */
package com.lorlanor.prd.exam.examseries.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * One exam of a series phase, with the arrangement's title.
 */
@ApiModel("系列考试（多场次）考试-阶段内内容MiniVO")
@Data
public class ExamSeriesPhasecontentMiniVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("所属阶段id")
    private Long phaseId;

    @ApiModelProperty("内容id(即考试id)")
    private Long contentId;

    @ApiModelProperty("考试名称")
    private String title;

    @ApiModelProperty("是否必做")
    private Integer ismust;

    @ApiModelProperty("排序值")
    private Integer ordernum;
}
