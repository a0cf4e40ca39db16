/*
 * Entity for one EXAM_USER row, keyed by the pair arrangeId and userId rather than by a single id.
 * The two-argument constructor, equals, hashCode and isNew all work on that pair. The other fields
 * hold the org path, type codes and an external status, and by its field comment a null status
 * marks a row that is not an external exam record. The creation date can also be read and written
 * as a yyyy-MM-dd string.
 */
package com.lorlanor.prd.exam.examuser.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamUser extends PrdBaseEntity implements Serializable {

	/**
	 * Same number as in ExamArrangeUser; Java versions each class's serial form on its own, so the
	 * shared value links nothing.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_USER";

	/**
	 * 创建日期
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/**
	 * 安排Id
	 */
	private Long arrangeId;
	/**
	 * 用户Id
	 */
	private Long userId;
	/**
	 * 创建日期
	 */
	private java.util.Date createdate;
	/**
	 * 机构全路径
	 */
	private String orgfullpath;
	/** 行为评估参考人类别 */
	private Integer behaviorevalusertype;

	/** 培训类别 ExamUserTypeEnum */
	private Integer usertype;
	/** 考生类别 */
	private Long examusertype;
	/** 外网考试用户状态，0 未导入 1已导入 2 已生成用户 3已邮件通知用户  null表示不是外网考试信息,也不用更新 */
	private Integer externalstatus;
	
	public ExamUser() {
	}

	/**
	 * Fills only the key pair and leaves the rest null, which is enough for equals, hashCode and
	 * isNew.
	 */
	public ExamUser(Long arrangeId,Long userId) {
		this.arrangeId = arrangeId;
		this.userId = userId;
	}

	/**
	 * 安排Id设置方法
	 */
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	/**
	 * 安排Id获取方法
	 */
	public Long getArrangeId() {
		return arrangeId;
	}

	/**
	 * 用户Id设置方法
	 */
	public void setUserId(Long value) {
		this.userId = value;
	}

	/**
	 * 用户Id获取方法
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * 创建日期获取字段串方法
	 * 例如日期：2018-12-26
	 * 类型：java.util.date
	 */
	public String getCreatedateString(){
		// Formats with FORMAT_CREATEDATE, dropping the time of day; what a null date yields is
		// decided by DateConvertUtils.
		return DateConvertUtils.format(getCreatedate(),FORMAT_CREATEDATE);
	}

	/**
	 * 创建日期设置字段串方法
	 * 例如日期：2018-12-26
	 * 类型：java.util.date
	 */
	public void setCreatedateString( String value ){
		// Parses with a hard-coded literal rather than FORMAT_CREATEDATE, so editing the constant
		// changes output but not input.
		this.setCreatedate(DateConvertUtils.parse(value,"yyyy-MM-dd",java.util.Date.class));
	}

	/**
	 * 创建日期设置方法
	 */
	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}

	/**
	 * 创建日期获取方法
	 */
	public java.util.Date getCreatedate() {
		return createdate;
	}

	/**
	 * 机构全路径设置方法
	 */
	public void setOrgfullpath(String value) {
		this.orgfullpath = value;
	}

	/**
	 * 机构全路径获取方法
	 */
	public String getOrgfullpath() {
		return orgfullpath;
	}

	/**
	 * 行为评估参考人类别
	 */
	public void setBehaviorevalusertype(Integer value) {
		this.behaviorevalusertype = value;
	}

	/**
	 * 行为评估参考人类别
	 */
	public Integer getBehaviorevalusertype() {
		return behaviorevalusertype;
	}
	
	/**
	 * 培训类别 ExamUserTypeEnum
	 */
	public void setUsertype(Integer value) {
		this.usertype = value;
	}
	/**
	 * 培训类别 ExamUserTypeEnum
	 */
	public Integer getUsertype() {
		return usertype;
	}
	/**
	 * 考生类别
	 */
	public void setExamusertype(Long value) {
		// Unlike the Integer type codes, this one is a Long.
		this.examusertype = value;
	}
	/**
	 * 考生类别
	 */
	public Long getExamusertype() {
		return examusertype;
	}
	
	/**
	 * 考试用户状态，0 未导入 1已导入 2 已生成用户 3已邮件通知用户
	 */
	public void setExternalstatus(Integer value) {
		this.externalstatus = value;
	}
	/**
	 * 考试用户状态，0 未导入 1已导入 2 已生成用户 3已邮件通知用户
	 */
	public Integer getExternalstatus() {
		return externalstatus;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("ArrangeId",getArrangeId())
		.append("UserId",getUserId())
		.append("Createdate",getCreatedate())
		.append("Orgfullpath",getOrgfullpath())
		.append("Behaviorevalusertype",getBehaviorevalusertype())
		.append("Usertype",getUsertype())
		.append("Examusertype",getExamusertype())
		.append("Externalstatus",getExternalstatus())
		.toString();
	}

	@Override
	public int hashCode() {
		// Hashes both key parts, in step with equals; changing either part while the object is
		// held in a hash set leaves it filed under the old hash.
		return new HashCodeBuilder()
		.append(getArrangeId())
		.append(getUserId())
		.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ExamUser)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamUser other = (ExamUser) obj;
		// Both key parts must match, and null equals null, so two instances built with the empty
		// constructor are equal.
		return new EqualsBuilder()
		.append(getArrangeId(),other.getArrangeId())
		.append(getUserId(),other.getUserId())
		.isEquals();
	}

	public boolean isNew(){
		// A missing arrangeId or userId makes the record count as new; only when both are present
		// does isNew return false.
		if(isNullOrEmpty(getArrangeId())){
			return true;
		}
		if(isNullOrEmpty(getUserId())){
			return true;
		}
		return false;
	}
}
