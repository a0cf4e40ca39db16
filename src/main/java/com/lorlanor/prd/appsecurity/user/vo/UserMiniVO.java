package com.lorlanor.prd.appsecurity.user.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The few fields of a user that other views show beside a user id.
 */
@ApiModel(value = "用户基础信息")
@Data
public class UserMiniVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "用户ID")
	private Long userId;

	@ApiModelProperty(value = "用户名")
	private String username;

	@ApiModelProperty(value = "姓名")
	private String name;
}
