/*
 * Arrangement data for a linked-business exercise: the inherited arrangement fields plus a
 * business type and id, both rejected as null when Bean Validation runs.
 */
package com.lorlanor.mng.exercise.exercisearrange.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "关联类练习——基本信息BO")
@Data
public class ExerciseRefArrangeBO extends ExerciseArrangeBO {

    @ApiModelProperty("关联业务类型")
    @NotNull
    private Integer businesstype;

    @ApiModelProperty("关联业务id")
    @NotNull
    private Long businessId;

}
