/*
 * Request body that submits marking for one question of one exam; @NotNull requires both ids.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("考试管理-阅卷-提交批阅-教师用")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class SubmitReadBO {

    @ApiModelProperty("考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty("试题id")
    @NotNull
    private Long questionId;

}
