/*
 * Holds one EXAM_MON_ERROR row, keyed by the pair resultId and errorcount rather than by resultId
 * alone. The two-argument constructor, isNew, equals and hashCode all use that pair, so rows with
 * the same resultId but different errorcount values are distinct objects. The createdate string
 * accessors convert through DateConvertUtils with a day-only pattern.
 */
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
 * 考务处理子表, 表 EXAM_MON_ERROR
 */
public class ExamMonError extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_MON_ERROR";
	/** 
	 * Notes：
	 * 数据日期
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	/** 
	 * Notes：
	 * 关联result_id
	 */
	private Long resultId;
	/** 
	 * Notes：
	 * 当前第几次切换
	 */
	private Integer errorcount;
	/** 
	 * Notes：
	 * 运行的应用程序窗口信息
	 */
	private String content;
	/** 
	 * Notes：
	 * 数据日期
	 */
	private Date createdate;
	

	//default constructor
	public ExamMonError() {
	}

	/**
	 * Sets only the two key fields; content and createdate stay null until set.
	 */
	public ExamMonError(
		Long resultId,
		Integer errorcount
	) {
		this.resultId = resultId;
		this.errorcount = errorcount;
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
	//getErrorcount
	/** 
	 * Notes: Set 当前第几次切换
	 */
	public void setErrorcount(Integer value) {
		 this.errorcount = value;
	}
	
	/** 
	 * Notes: Get 当前第几次切换
	 */
	public Integer getErrorcount() {
		return this.errorcount;
	}
	//getContent
	/** 
	 * Notes: Set 运行的应用程序窗口信息
	 */
	public void setContent(String value) {
		 this.content = value;
	}
	
	/** 
	 * Notes: Get 运行的应用程序窗口信息
	 */
	public String getContent() {
		return this.content;
	}
	//getCreatedate
	/**
	 * Notes：
	 * 数据日期 的类型字符串 
	 * @return String 类型Date 字段createdate 的类型字符串
	 */
	public String getCreatedateString() {
		// The pattern has no time part, so the hours and minutes of createdate do not appear in
		// the returned string.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Notes：
	 * 设置数据日期 值根据相应的格式字符串来填充
	 */
	public void setCreatedateString(String value) {
		// Parsing a day-only string gives a Date with no time of day, so a format-then-parse round
		// trip does not keep the original time.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 数据日期
	 */
	public void setCreatedate(Date value) {
		 this.createdate = value;
	}
	
	/** 
	 * Notes: Get 数据日期
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/** 
	 * Notes:是否为空.
	 */
	public boolean isNew() {
		// Either key part missing is enough to treat the row as new, as the base class's
		// isNullOrEmpty judges it.
		if(isNullOrEmpty(getResultId())){
			return true;
		}
		if(isNullOrEmpty(getErrorcount())){
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("ResultId", getResultId()) 			
			.append("Errorcount", getErrorcount()) 			
			.append("Content", getContent()) 			
			.append("Createdate", getCreatedate()) 			
		.toString();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares; keep them in step, or equal objects
		// could land in different hash buckets.
		return new HashCodeBuilder()
			.append(getResultId()) 	
			.append(getErrorcount()) 	
		.toHashCode();
	}
	
	@Override
	public boolean equals(final Object obj) {
		// The instanceof test also returns false for a null argument.
		if(!(obj instanceof ExamMonError)){
			return false;
		}
		if (this == obj){
			return true;
		}
		ExamMonError other = (ExamMonError)obj;
		// EqualsBuilder treats two nulls as equal, so two instances with both keys null compare
		// equal.
		return new EqualsBuilder()
			.append(getResultId(), other.getResultId()) 	
			.append(getErrorcount(), other.getErrorcount()) 	
		.isEquals();
	}
}
