/*
 * Exam-taker record sent to API clients, with identity, organisation path, source type, creation
 * time and invitation status. Lombok generates its accessors, and Jackson formats the date.
 */
package com.lorlanor.prd.exam.examuser.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "考生VO")
@Data
public class ExamUserVO implements Serializable {
	@ApiModelProperty(value = "考试Id")
	private Long arrangeId;
	
	@ApiModelProperty(value = "考生id")
	private Long userId;
	
	@ApiModelProperty(value = "用户名")
	private String username;
	
	@ApiModelProperty(value = "用户编号")
	private String usercode;
	
	@ApiModelProperty(value = "用户姓名")
	private String realname;
	
	@ApiModelProperty(value = "直属实机构id")
	private Long orgId;
	
	@ApiModelProperty(value = "所属机构全路径名称")
	private String orgFullname;
	
	@ApiModelProperty(value = "所属机构全路径名称-去掉项目前缀")
	private String orgFullnameByTrimPrefix;
	
	/**
	 * Nullable, and null counts the same as 0; getUsertypeInt exposes that normalised value.
	 */
	@ApiModelProperty(value = "考生来源类型~0或null：常规/个人/管理员添加，1:关联报名，2：关联机构，3：关联域")
	private Integer usertype;
	
	/**
	 * Serialised in a fixed GMT+8 zone, so clients see that local time whatever the server zone
	 * is.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@ApiModelProperty(value = "创建时间")
	private Date createdate;
	
	@ApiModelProperty(value = "外部考生状态（邀请结果状态~0:未邀请;1:邀请成功;2:邀请失败）")
	private Integer externalstatus;
	
	@ApiModelProperty(value = "报名身份证号码 - 示例项目用")
	private String cardnumByEnroll;
	
	
	/**
	 * 考生来源类型~0：常规/个人/管理员添加，1:关联报名，2：关联机构，3：关联域
	 */
	@ApiModelProperty(value = "考生来源类型~0：常规/个人/管理员添加，1:关联报名，2：关联机构，3：关联域")
	public int getUsertypeInt() { return null == usertype ? 0 : this.usertype; }
	
	
}
