package com.lorlanor.prd.appsecurity.user.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A user as other views show it: the account, the department with its path, and the domains of
 * each level the user was created in. Cached by findVOById, so it stays Serializable.
 */
@ApiModel(value = "用户信息")
@Data
public class UserVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "用户ID")
	private Long userId;

	@ApiModelProperty(value = "用户名")
	private String username;

	@ApiModelProperty(value = "用户编号")
	private String usercode;

	@ApiModelProperty(value = "姓名")
	private String name;

	@ApiModelProperty(value = "照片")
	private String photo;

	@ApiModelProperty(value = "性别")
	private Integer sex;

	@ApiModelProperty(value = "手机号")
	private String cellphone;

	@ApiModelProperty(value = "入职日期")
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
	private Date workdate;

	@ApiModelProperty(value = "创建时间")
	private Date createdate;

	@ApiModelProperty(value = "所属部门ID")
	private Long deptId;

	@ApiModelProperty(value = "所属部门全路径名称")
	private String deptName;

	@ApiModelProperty(value = "所属部门短路径名称")
	private String shortFullDeptName;

	@ApiModelProperty(value = "所属部门全路径ID,逗号分隔")
	private String fullOrgIds;

	@ApiModelProperty(value = "所属部门全路径ID列表")
	private List<String> fullOrgIdList;

	@ApiModelProperty(value = "所属部门全路径ID列表")
	private List<Long> fullOrgIdLongList;

	private Long domainlevel1Id;
	private Long domainlevel2Id;
	private Long domainlevel3Id;
	private Long domainlevel4Id;
	private Long domainlevel5Id;

	/**
	 * 此人下直接能管理的领域: the deepest domain level that is set, else the root 9002.
	 */
	public Long getDirectDomainId() {
		if (domainlevel5Id != null) return domainlevel5Id;
		if (domainlevel4Id != null) return domainlevel4Id;
		if (domainlevel3Id != null) return domainlevel3Id;
		if (domainlevel2Id != null) return domainlevel2Id;
		if (domainlevel1Id != null) return domainlevel1Id;
		return 9002L;
	}
}
