/*
 * Carries a teacher's marking of one answer: the required answer id plus an optional score and
 * note.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("考试管理-阅卷-作答批阅结果-教师用")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ReplyReadBO {

    @ApiModelProperty("阅卷编号")
    @NotNull
    private Long replyId;

    /**
     * No constraint is placed on the score, so null and any numeric range pass validation here.
     */
    @ApiModelProperty("用户得分")
    private Double userscore;

    @ApiModelProperty("阅卷备注")
    private String note;
}
