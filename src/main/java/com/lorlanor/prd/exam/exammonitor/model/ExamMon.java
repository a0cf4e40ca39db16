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
 * 考务异常统计, 表 EXAM_MON
 */
public class ExamMon extends PrdBaseEntity implements Serializable {
	/**
	 * Java checks this value per class during deserialization, so other entities using the same
	 * number do not clash. Changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_MON";
	/** 
	 * Notes：
	 * 程存日期
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/** 
	 * Notes：
	 * 异常日期
	 */
	public static final String FORMAT_ERRORDATE = "yyyy-MM-dd";
	
	/** 
	 * Notes：
	 * 关联result_id
	 */
	private Long resultId;
	/** 
	 * Notes：
	 * 程存日期
	 */
	private Date createdate;
	/** 
	 * Notes：
	 * 异常数量
	 */
	private Integer errornum;
	/** 
	 * Notes：
	 * 最后异常日期
	 */
	private Date errordate;
	/** 
	 * Notes：
	 * 异常总数——带有切换次数的
	 */
	private Integer totalerrornum;
	

	//default constructor
	public ExamMon() {
	}

	/**
	 * Sets only the key. The instance is therefore not new while every other field is still null.
	 */
	public ExamMon(
		Long resultId
	) {
		this.resultId = resultId;
	}

	//getResultId
	/** 
	 * Notes: Set 关联result_id
	 */
	public void setResultId(Long value) {
		 this.resultId = value;
	}
	
	/** 
	 * Notes: Get 关联result_id
	 */
	public Long getResultId() {
		return this.resultId;
	}
	//getCreatedate
	/**
	 * Notes：
	 * 程存日期 的类型字符串 
	 * @return String 类型Date 字段createdate 的类型字符串
	 */
	public String getCreatedateString() {
		// The pattern has no time fields, so the string carries the day only. A createdate at
		// 14:30 shows just its date.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Notes：
	 * 设置程存日期 值根据相应的格式字符串来填充
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 程存日期
	 */
	public void setCreatedate(Date value) {
		 this.createdate = value;
	}
	
	/** 
	 * Notes: Get 程存日期
	 */
	public Date getCreatedate() {
		return this.createdate;
	}
	//getErrornum
	/** 
	 * Notes: Set 异常数量
	 */
	public void setErrornum(Integer value) {
		 this.errornum = value;
	}
	
	/** 
	 * Notes: Get 异常数量
	 */
	public Integer getErrornum() {
		return this.errornum;
	}
	//getErrordate
	/**
	 * Notes：
	 * 最后异常日期 的类型字符串 
	 * @return String 类型Date 字段errordate 的类型字符串
	 */
	public String getErrordateString() {
		return DateConvertUtils.format(getErrordate(), FORMAT_ERRORDATE);
	}
	/**
	 * Notes：
	 * 设置最后异常日期 值根据相应的格式字符串来填充
	 */
	public void setErrordateString(String value) {
		setErrordate(DateConvertUtils.parse(value, FORMAT_ERRORDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 最后异常日期
	 */
	public void setErrordate(Date value) {
		 this.errordate = value;
	}
	
	/** 
	 * Notes: Get 最后异常日期
	 */
	public Date getErrordate() {
		return this.errordate;
	}
	//getTotalerrornum
	/** 
	 * Notes: Set 异常总数——带有切换次数的
	 */
	public void setTotalerrornum(Integer value) {
		 this.totalerrornum = value;
	}
	
	/** 
	 * Notes: Get 异常总数——带有切换次数的
	 */
	public Integer getTotalerrornum() {
		return this.totalerrornum;
	}

	/** 
	 * Notes:是否为空.
	 */
	public boolean isNew() {
		// Only resultId decides this; the counters and dates are never consulted.
		if(isNullOrEmpty(getResultId())){
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("ResultId", getResultId()) 			
			.append("Createdate", getCreatedate()) 			
			.append("Errornum", getErrornum()) 			
			.append("Errordate", getErrordate()) 			
			.append("Totalerrornum", getTotalerrornum()) 			
		.toString();
	}
	
	@Override
	public int hashCode() {
		// Only resultId feeds the hash, matching equals. Two instances with null resultId are
		// equal, so several unsaved ones collapse into one entry in a HashSet.
		return new HashCodeBuilder()
			.append(getResultId()) 	
		.toHashCode();
	}
	
	@Override
	public boolean equals(final Object obj) {
		// This also returns false for null, because instanceof is false for null.
		if(!(obj instanceof ExamMon)){
			return false;
		}
		if (this == obj){
			return true;
		}
		ExamMon other = (ExamMon)obj;
		return new EqualsBuilder()
			.append(getResultId(), other.getResultId()) 	
		.isEquals();
	}
}
