/*
 * Response object for one user's profile and department data; Lombok generates the accessors,
 * equals, hashCode and toString, and the two helper methods choose a domain id from the five level
 * fields.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "用户")
@Data
public class UserStuVO implements Serializable {

	private static final long serialVersionUID = -7174503080178701068L;

	@ApiModelProperty(value = "用户ID")
	private Long userId;

	@ApiModelProperty(value = "用户名")
	private String username;

	@ApiModelProperty(value = "用户编号")
	private String usercode;
	
	@ApiModelProperty(value = "姓名")
	private String name;

	@ApiModelProperty(value = "所属部门Id")
	private Long deptId;
	
	@ApiModelProperty(value = "所属部门名称")
	private String deptName;

	@ApiModelProperty(value = "性别，1：男；2：女")
	private Integer sex;

	@ApiModelProperty(value = "照片")
	private String photo;

	@ApiModelProperty(value = "创建时间")
	private Date createdate;
	
	private Long domainlevel1Id;
	private Long domainlevel2Id;
	private Long domainlevel3Id;
	private Long domainlevel4Id;
	private Long domainlevel5Id;

	/**
	 * Serialized as a date only in GMT+8, so the time of day is dropped.
	 */
	@ApiModelProperty(value = "入职日期")
	@JsonFormat(timezone = "GMT+8",pattern="yyyy-MM-dd")
	private Date workdate;
	
	@ApiModelProperty(value = "所属部门短路径名称")
	private String shortFullDeptName;

	/**
	 * 此人下直接能管理的领域，如果都没有，默认返回boot
	 */
	public Long getDirectDomainId() {
		// The deepest level is tried first: with level2 and level3 set and levels 4 and 5 null,
		// the result is level3; 9002L only comes back when all five are null.
		if (domainlevel5Id!=null) return domainlevel5Id;
		if (domainlevel4Id!=null) return domainlevel4Id;
		if (domainlevel3Id!=null) return domainlevel3Id;
		if (domainlevel2Id!=null) return domainlevel2Id;
		if (domainlevel1Id!=null) return domainlevel1Id;
		return 9002L;
	}
	
	/**
	 * level应为1-5中的一个，否则返回默认值9002L
	 */
	public Long getLevelDomainId(int level) {
		// A level of 1 to 5 whose field is null returns null, not 9002L; only levels outside 1 to
		// 5, such as 0 or 6, reach the fallback.
		if (level == 5) return domainlevel5Id;
		if (level == 4) return domainlevel4Id;
		if (level == 3) return domainlevel3Id;
		if (level == 2) return domainlevel2Id;
		if (level == 1) return domainlevel1Id;
		return 9002L;
	}

}
