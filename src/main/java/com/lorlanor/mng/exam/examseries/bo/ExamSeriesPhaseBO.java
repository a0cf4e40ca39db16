/*
 * Carries the fields for creating or updating one phase of a multi-session exam series. Bean
 * validation requires the phase name and the owning series.
 */
package com.lorlanor.mng.exam.examseries.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @Description 阶段BO
 */
@ApiModel("系列考试（多场次）考试-阶段BO")
@Data
public class ExamSeriesPhaseBO {
    @ApiModelProperty(value = "阶段id（新增不填，更新需要）")
    private Long phaseId;

    @ApiModelProperty(value = "阶段名称")
    @NotNull
    private String phasename;

    @ApiModelProperty(value = "所属系列考试id")
    @NotNull
    private Long seriesId;

    /**
     * Stored as an Integer flag, so it can be left null, and validation does not check it.
     */
    @ApiModelProperty(value = "是否要求顺序参加考试；0:否；1:是")
    private Integer isorder;

    @ApiModelProperty(value = "本阶段通过条件：-1(完成阶段内所有考试), n(完成阶段内n个考试)")
    private Integer passnum;
}
