/*
 * Describes one exam placed in a series phase. It reuses every exam-arrangement field from its
 * parent and adds its own id and the phase it belongs to.
 */
package com.lorlanor.mng.exam.examseries.bo;

import com.lorlanor.mng.exam.examarrange.bo.ExamArrangeBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/**
 * @Description 阶段内容 BO（考试）
 */
@ApiModel("阶段内容--考试BO")
@EqualsAndHashCode(callSuper = false)
@Data
public class ExamSeriesPhasecontentBO extends ExamArrangeBO {
    /**
     * Generated equals and hashCode compare only id and phaseId, because the inherited fields are
     * excluded.
     */
    @ApiModelProperty(value = "主键id(新增不用赋值，更新需要)")
    private Long id;

    @ApiModelProperty(value = "所属阶段id")
    @NotNull
    private Long phaseId;
}
