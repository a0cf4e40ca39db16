/*
 * Serializable view of a role's id, code, name and status, with accessors generated by Lombok
 * @Data; RoleVO extends it with creator details.
 */
package com.lorlanor.prd.appsecurity.role.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色详情VO
 */
@ApiModel("角色详情VO")
@Data
public class RoleDetailVO implements Serializable{

	/**
	 * The explicit value means serialized instances do not depend on a compiler-computed UID.
	 */
	private static final long serialVersionUID = -8988306416792093318L;

	/**
	 * 角色ID
	 */
	@ApiModelProperty("角色ID")
	private Long roleId;
	
	/**
	 * 角色编号
	 */
	@ApiModelProperty("角色编号")
	private String rolecode;
	
	/**
	 * 角色名称
	 */
	@ApiModelProperty("角色名称")
	private String rolename;
	
	/**
	 * 状态~1:有效~2:无效~
	 */
	@ApiModelProperty("状态~1:有效~2:无效~")
	private Integer valId;
	
	
}
