/*
 * Student view of a phase with its settings and content summaries. ExamSeriesPhaseByUserVO copies
 * these fields and converts the contents into per-user entries so it can evaluate whether the
 * phase is passed.
 */
package com.lorlanor.prd.exam.examseries.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel("系列考试（多场次）考试-阶段VO-供Stu用")
@Data
public class ExamSeriesPhaseStuVO implements Serializable {

    @ApiModelProperty("阶段id")
    private Long phaseId;

    @ApiModelProperty("阶段名称")
    private String phasename;

    @ApiModelProperty("所属系列考试id")
    private Long seriesId;

    @ApiModelProperty("要求顺序参加考试")
    private Integer isorder;

    @ApiModelProperty("要求通过数量")
    private Integer passnum;

    @ApiModelProperty("阶段下的子考试s")
    private List<ExamSeriesPhasecontentMiniVO> contents;


}
