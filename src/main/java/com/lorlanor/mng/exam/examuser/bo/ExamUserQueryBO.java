/*
 * Carries the filters for a paged exam-candidate query, with the exam id required by validation
 * and the other filters optional. The lists of exam ids and user codes can also be passed as
 * comma-separated strings. Paired string accessors convert those strings to and from the list
 * fields, so either form fills the same filter.
 */
package com.lorlanor.mng.exam.examuser.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel("考生查询BO")
@ToString
@EqualsAndHashCode(callSuper=false)
public class ExamUserQueryBO extends PageBO {
	/**
	 * 所属考试id
	 */
	@NotNull
	@Getter @Setter @ApiModelProperty("所属考试id")
	private Long arrangeId;
	
	/**
	 * 用户真实姓名 模糊查询
	 */
	@Getter @Setter @ApiModelProperty("用户真实姓名 模糊查询")
	private String realname;
	
	/**
	 * 工号 模糊查询
	 */
	@Getter @Setter @ApiModelProperty("工号 模糊查询")
	private String usercode;
	
	/**
	 * 考生来源类型~0或null：常规/个人/管理员添加，1:关联报名，2：关联机构，3：关联域
	 */
	@Getter @Setter
	@ApiModelProperty("考生来源类型~0或null：常规/个人/管理员添加，1:关联报名，2：关联机构，3：关联域")
	private Integer usertype;
	
	/**
	 * 所属机构id
	 */
	@Getter @Setter @ApiModelProperty("所属机构id")
	private Long orgId;

	/**
	 * 关键字(KeyWords) 模糊查询
	 */
	@Getter @Setter @ApiModelProperty("关键字(KeyWords) 模糊查询")
	private String kw;
	
	@Getter @Setter @ApiModelProperty("示例银行北森-邀请结果状态~0:未邀请;1:邀请成功;2:邀请失败")
	private Integer externalStatusInt;
	
	@Getter @Setter @ApiModelProperty("所属考试ids")
	private List<Long> arrangeIds; 
	/**
	 * 前端传参注意传String，逗号分割！
	 */
	public String getArrangeIdListString() {
		// Joins arrangeIds through IdUtil with a comma separator, passing each id through
		// unchanged.
		return IdUtil.getIdStrs(arrangeIds, ",", id -> id);
	}
	/**
	 * 前端传参注意传String，逗号分割！
	 */
	public void setArrangeIdListString(String str) {
    	// Null or empty input returns early, so an earlier arrangeIds value is kept rather than
    	// cleared.
    	if(str == null || str.isEmpty())
    		return;
    	arrangeIds = IdUtil.getIds(str, ",");
	}
	
	@Getter @Setter @ApiModelProperty("工号s 模糊查询")
	private List<String> usercodes; 
	/**
	 * 前端传参注意传String，逗号分割！
	 */
	public String getUsercodeListString() {
		// Returns null rather than an empty string when there are no codes, so an absent filter
		// stays absent.
		if (usercodes == null || usercodes.isEmpty()) return null;
		else return String.join(",", usercodes); 
	}
	/**
	 * 前端传参注意传String，逗号分割！
	 */
	public void setUsercodeListString(String str) {
    	if(str == null || str.isEmpty())
    		return;
    	// Arrays.asList gives a fixed-size list, so adding to usercodes later fails. Pieces are
    	// not trimmed: "a, b" yields "a" and " b". String.split drops trailing empty pieces, so
    	// "a,," yields only "a".
    	usercodes = Arrays.asList(str.split(","));
	}

	
	/**
	 * 创建日期~begin
	 */
	@Getter @ApiModelProperty("创建日期~begin")
	@JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
	private Date createdateBegin;
	
	@Getter @Setter @ApiModelProperty("无意义的，测试用")
	private List<Long> foo; 

	
	/**
	 * createdateBegin has only a generated getter. This hand-written setter repeats the field's
	 * yyyy-MM-dd, GMT+8 format.
	 */
	@JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
	public void setCreatedateBegin(Date createdateBegin) {
		this.createdateBegin = createdateBegin;
	}
	
	/**
	 * 各业务用户查询公用查询条件类
	 */
	@Getter @Setter @ApiModelProperty("各业务用户查询公用查询条件类")
	private IncUser incUser;
	
}
