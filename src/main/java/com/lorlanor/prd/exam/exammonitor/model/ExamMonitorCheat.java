package com.lorlanor.prd.exam.exammonitor.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考务监控与考生之间的交互消息, 表 EXAM_MONITOR_CHEAT
 */
public class ExamMonitorCheat extends PrdBaseEntity implements Serializable {
	/**
	 * Java checks this value per class, so sharing the number with other entities has no effect.
	 * Changing it breaks deserialization of earlier instances.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_MONITOR_CHEAT";
	/** 
	 * Notes：
	 * 创建时间
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	/** 
	 * Notes：
	 * 主键
	 */
	private Long mcId;
	/** 
	 * Notes：
	 * 与成绩表交互到table的关联字段
	 */
	private Long resultId;
	/** 
	 * Notes：
	 * 与考务信息表交互到table的关联字段
	 */
	private Long studentId;
	/** 
	 * Notes：
	 * 是否已发送信息0否1是
	 */
	private Integer ismsg;
	/** 
	 * Notes：
	 * 发送给考生的信息
	 */
	private String sendmsg;
	/** 
	 * Notes：
	 * 监考操作0重新登录1继续考试
	 */
	private Integer action;
	/** 
	 * Notes：
	 * 消息类型
	 */
	private Integer type;
	/** 
	 * Notes：
	 * 备注说明
	 */
	private String remark;
	/** 
	 * Notes：
	 * 创建人id
	 */
	private Long creatorId;
	/** 
	 * Notes：
	 * 创建时间
	 */
	private Date createdate;
	

	//default constructor
	public ExamMonitorCheat() {
	}

	/**
	 * Sets only mcId, the primary key. resultId and studentId are links and take no part in
	 * identity.
	 */
	public ExamMonitorCheat(
		Long mcId
	) {
		this.mcId = mcId;
	}

	//getMcId
	/** 
	 * Notes: Set 主键
	 */
	public void setMcId(Long value) {
		 this.mcId = value;
	}
	
	/** 
	 * Notes: Get 主键
	 */
	public Long getMcId() {
		return this.mcId;
	}
	//getResultId
	/** 
	 * Notes: Set 与成绩表交互到table的关联字段
	 */
	public void setResultId(Long value) {
		 this.resultId = value;
	}
	
	/** 
	 * Notes: Get 与成绩表交互到table的关联字段
	 */
	public Long getResultId() {
		return this.resultId;
	}
	//getStudentId
	/** 
	 * Notes: Set 与考务信息表交互到table的关联字段
	 */
	public void setStudentId(Long value) {
		 this.studentId = value;
	}
	
	/** 
	 * Notes: Get 与考务信息表交互到table的关联字段
	 */
	public Long getStudentId() {
		return this.studentId;
	}
	//getIsmsg
	/** 
	 * Notes: Set 是否已发送信息0否1是
	 */
	public void setIsmsg(Integer value) {
		 this.ismsg = value;
	}
	
	/** 
	 * Notes: Get 是否已发送信息0否1是
	 */
	public Integer getIsmsg() {
		return this.ismsg;
	}
	//getSendmsg
	/** 
	 * Notes: Set 发送给考生的信息
	 */
	public void setSendmsg(String value) {
		 this.sendmsg = value;
	}
	
	/** 
	 * Notes: Get 发送给考生的信息
	 */
	public String getSendmsg() {
		return this.sendmsg;
	}
	//getAction
	/** 
	 * Notes: Set 监考操作0重新登录1继续考试
	 */
	public void setAction(Integer value) {
		 // 0 and 1 carry the meanings in the field note. No other value is rejected, and null is
		 // stored as is.
		 this.action = value;
	}
	
	/** 
	 * Notes: Get 监考操作0重新登录1继续考试
	 */
	public Integer getAction() {
		return this.action;
	}
	//getType
	/** 
	 * Notes: Set 消息类型
	 */
	public void setType(Integer value) {
		 this.type = value;
	}
	
	/** 
	 * Notes: Get 消息类型
	 */
	public Integer getType() {
		return this.type;
	}
	//getRemark
	/** 
	 * Notes: Set 备注说明
	 */
	public void setRemark(String value) {
		 this.remark = value;
	}
	
	/** 
	 * Notes: Get 备注说明
	 */
	public String getRemark() {
		return this.remark;
	}
	//getCreatorId
	/** 
	 * Notes: Set 创建人id
	 */
	public void setCreatorId(Long value) {
		 this.creatorId = value;
	}
	
	/** 
	 * Notes: Get 创建人id
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}
	//getCreatedate
	/**
	 * Notes：
	 * 创建时间 的类型字符串 
	 * @return String 类型Date 字段createdate 的类型字符串
	 */
	public String getCreatedateString() {
		// Although the field is a creation time, the pattern keeps the day only. Several messages
		// sent on one day show the same string.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Notes：
	 * 设置创建时间 值根据相应的格式字符串来填充
	 */
	public void setCreatedateString(String value) {
		// Parsing yields the day only, so a round trip through the string loses the time of the
		// message.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 创建时间
	 */
	public void setCreatedate(Date value) {
		 this.createdate = value;
	}
	
	/** 
	 * Notes: Get 创建时间
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/** 
	 * Notes:是否为空.
	 */
	public boolean isNew() {
		// Only mcId decides newness. A message with resultId and studentId set but no mcId is
		// still new.
		if(isNullOrEmpty(getMcId())){
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("McId", getMcId()) 			
			.append("ResultId", getResultId()) 			
			.append("StudentId", getStudentId()) 			
			.append("Ismsg", getIsmsg()) 			
			.append("Sendmsg", getSendmsg()) 			
			.append("Action", getAction()) 			
			.append("Type", getType()) 			
			.append("Remark", getRemark()) 			
			.append("CreatorId", getCreatorId()) 			
			.append("Createdate", getCreatedate()) 			
		.toString();
	}
	
	@Override
	public int hashCode() {
		// Identity is mcId alone. Two messages for the same result and student differ when their
		// mcIds differ, and are equal when both lack one.
		return new HashCodeBuilder()
			.append(getMcId()) 	
		.toHashCode();
	}
	
	@Override
	public boolean equals(final Object obj) {
		// This also returns false for null, because instanceof is false for null.
		if(!(obj instanceof ExamMonitorCheat)){
			return false;
		}
		if (this == obj){
			return true;
		}
		ExamMonitorCheat other = (ExamMonitorCheat)obj;
		return new EqualsBuilder()
			.append(getMcId(), other.getMcId()) 	
		.isEquals();
	}
}
