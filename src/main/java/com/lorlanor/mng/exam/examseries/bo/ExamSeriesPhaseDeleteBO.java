/*
 * Carries only the id of the phase to delete, and validation rejects a request that lacks it.
 */
package com.lorlanor.mng.exam.examseries.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * @Description 阶段删除BO
 */
@ApiModel("系列考试（多场次）考试-阶段删除BO")
@Data
public class ExamSeriesPhaseDeleteBO {

    @ApiModelProperty(value = "阶段id")
    @NotNull
    private Long phaseId;
}
