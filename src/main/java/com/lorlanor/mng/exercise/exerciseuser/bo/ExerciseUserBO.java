/*
 * Request body linking one exercise to one or more students. The arrangeId getter and setter read
 * and write the same exerciseId field, so callers may send either name and the @NotNull check on
 * exerciseId still applies.
 */
package com.lorlanor.mng.exercise.exerciseuser.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 练习关联的考生 BO
 *
 */
@ApiModel(value = "练习——用户BO")
@Data
@ToString
@EqualsAndHashCode
public class ExerciseUserBO {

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
    private Long studentId;

    @ApiModelProperty("考生id(批量)")
    private List<Long> studentIds;

    /**
     * This setter overwrites exerciseId directly, so if both names are set, whichever setter runs
     * last decides the value.
     */
    public void setArrangeId(Long arrangeId) {
        this.exerciseId=arrangeId;
    }

    public Long getArrangeId() {
        return this.exerciseId;
    }
}
