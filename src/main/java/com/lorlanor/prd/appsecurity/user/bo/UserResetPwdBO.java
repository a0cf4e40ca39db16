/*
 * Carries the user id and new password for a password reset; bean validation rejects a missing id
 * or a blank password before the request is handled.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "重置用户密码BO")
@Data
public class UserResetPwdBO {
	/**
	 * 用户Id
	 */
	@NotNull
	@ApiModelProperty(value = "用户Id")
	private Long userId;
	/**
	 * 密码
	 */
	@NotBlank
	@ApiModelProperty(value = "新密码（需前端加密）")
	private String clientpwd;
}
