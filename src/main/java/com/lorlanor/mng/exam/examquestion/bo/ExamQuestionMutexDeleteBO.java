/*
 * Request body listing question ids for a mutex deletion; validation rejects a null list but
 * accepts an empty one.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
@ApiModel("删除试题互斥BO")
public class ExamQuestionMutexDeleteBO {
    @ApiModelProperty("试题id")
    @NotNull
    private List<Long> questionIds;
}
