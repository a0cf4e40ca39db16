/*
 * Paged request for face and desktop screenshots, scoped to a single answer record.
 */
package com.lorlanor.prd.exam.exammonitor.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @ClassName ExamMonitorFaceQueryBO
 * @Description 人脸、桌面截屏查询BO
 */
@Data
@ApiModel("人脸、桌面截屏查询BO")
public class ExamMonitorFaceQueryBO extends PageBO {

    @ApiModelProperty("答卷id")
    @NotNull
    private Long resultId;
}
