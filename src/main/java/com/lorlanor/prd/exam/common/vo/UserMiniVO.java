package com.lorlanor.prd.exam.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * A user of an exam object (maintainer, auditor) by id and real name.
 */
@ApiModel("用户-简要")
@Data
public class UserMiniVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("真实姓名")
    private String realname;
}
