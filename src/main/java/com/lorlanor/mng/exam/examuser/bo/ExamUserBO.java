/*
 * Identifies an exam arrangement and the examinees to act on in it, either one by userId or
 * several by userIds.
 */
package com.lorlanor.mng.exam.examuser.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @Description 考试——考生BO对象
 */
@ApiModel("考试——考生BO")
@Data
public class ExamUserBO {

    @NotNull
    @ApiModelProperty(value = "考试Id")
    private Long arrangeId;

    @ApiModelProperty(value = "考生id")
    private Long userId;

    /**
     * Neither user field is validated, so both may be null. Only arrangeId is required.
     */
    @ApiModelProperty(value = "考生id(批量)")
    private List<Long> userIds;
}
