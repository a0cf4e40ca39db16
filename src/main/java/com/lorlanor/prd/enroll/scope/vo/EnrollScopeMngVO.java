/*
 * Management-side view of one enrollment's scope: its headcount limit, enrolled count and
 * completion flag, with the enrollment's own view nested; Lombok generates the remaining
 * accessors.
 */
package com.lorlanor.prd.enroll.scope.vo;

import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollMngVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 报名管理VO
 */
@Data
@ApiModel("报名范围管理端VO")
public class EnrollScopeMngVO implements Serializable {

    private static final long serialVersionUID = 8368020006597533936L;

    @ApiModelProperty("报名Id~~")
    private Long enrollId;

    @ApiModelProperty("允许报名人数~")
    private Integer limitnum;

    @ApiModelProperty("已报名人数~")
    private Integer enrollednum;

    @ApiModelProperty("完成状态~ 0:未完成 1:已完成")
    private Integer finished;

    @ApiModelProperty("报名VO~")
    private EnrollEnrollMngVO enrollEnrollMngVO;


    /**
     * Replaces the Lombok getter so that a missing count reads as 0, letting callers do arithmetic
     * on it without a null check.
     */
    public Integer getEnrollednum() {
        return enrollednum == null ? 0 : enrollednum;
    }

    /**
     * Null reads as 0, the not-finished state, so an unset flag never counts as done.
     */
    public Integer getFinished() {
        return finished == null ? 0 : finished;
    }
}
