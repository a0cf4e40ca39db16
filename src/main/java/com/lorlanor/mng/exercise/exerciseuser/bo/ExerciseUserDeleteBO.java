/*
 * Names one student to remove from one exercise. Both ids are @NotNull, and arrangeId is only an
 * alias over exerciseId, so setting arrangeId also satisfies the exerciseId check.
 */
package com.lorlanor.mng.exercise.exerciseuser.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 练习删除考生 BO
 *
 */
@ApiModel(value = "练习——删除考生BO")
@Data
@ToString
@EqualsAndHashCode
public class ExerciseUserDeleteBO {

    /**
    * 所属练习id（exerciseId，同arrangeId）
    */
    @ApiModelProperty("所属练习id(exerciseId==arrangeId)")
    @NotNull
    private Long exerciseId;

    /**
    * 考生id
    */
    @ApiModelProperty("考生id")
    @NotNull
    private Long studentId;

    /**
     * There is no separate arrangeId field; this setter writes into exerciseId.
     */
    public void setArrangeId(Long arrangeId) {
        this.exerciseId=arrangeId;
    }

    public Long getArrangeId() {
        return this.exerciseId;
    }
}
