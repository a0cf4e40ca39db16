/*
 * Role view that RoleUtil.setRoleVO loads from the service; it adds creator id, name, nested
 * UserVO and creation time to the RoleDetailVO fields.
 */
package com.lorlanor.prd.appsecurity.role.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 角色VO
 */
@ApiModel("角色VO")
@Data
public class RoleVO extends RoleDetailVO implements Serializable {

	private static final long serialVersionUID = 9184914085724815579L;
	
	/**
	 * 创建人ID
	 */
	@ApiModelProperty("创建人Id")
	private Long creatorId;
	
	/**
	 * 创建人姓名
	 */
	@ApiModelProperty("创建人姓名")
	private String creatorname;
	
	/**
	 * 创建人VO
	 */
	@ApiModelProperty("创建人VO")
	private UserVO userVO;
	
	/**
	 * 创建时间
	 */
	@ApiModelProperty("创建时间")
	private Date createdate;

}
