/*
 * Serializable Lombok data holder for one user's enrolment: its ids, status, enrolment and audit
 * times, audit note, and a nested UserVO with the user's details.
 */
package com.lorlanor.prd.enroll.user.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A user's enrolment in one enroll, with the user's details in lists.
 */
@ApiModel("报名用户VO")
@Data
public class EnrollUserVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("报名用户ID")
    private Long enrolluserId;

    @ApiModelProperty("报名ID")
    private Long enrollId;

    @ApiModelProperty("用户ID")
    private Long userId;

    /**
     * Codes from the annotation: 0 enrolled but not approved, 1 enrolled, 2 rejected, 3 approved,
     * 4 cancelled.
     */
    @ApiModelProperty("状态~0:已报名,未审批 1:报名成功 2:审批不通过 3:审批通过 4:取消报名")
    private Integer status;

    @ApiModelProperty("报名时间")
    private Date createdate;

    @ApiModelProperty("审核时间")
    private Date auditdate;

    @ApiModelProperty("审核意见")
    private String auditnote;

    /**
     * When set, this nested object is serialized with the record, so Java serialization needs
     * UserVO to be Serializable.
     */
    @ApiModelProperty("用户")
    private UserVO userVO;
}
