/*
 * Management-side view of a linked-business exercise arrangement, adding the participant count to
 * the inherited fields.
 */
package com.lorlanor.mng.exercise.exercisearrange.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "练习安排管理端-关联类练习VO")
@Data
public class ExerciseArrangeBusinessMngVO extends ExerciseArrangeMngVO {
    @ApiModelProperty("参与人数")
    private Long attendNum;
}
