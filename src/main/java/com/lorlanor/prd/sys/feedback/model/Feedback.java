/*
 * Holds one feedback record: the submitted text, image paths, submitter and creation date, a
 * status code, and the handler's opinion, id and handling date. Plain getters and setters carry
 * the state. The two date fields also have String accessors that convert through DateConvertUtils
 * with the yyyy-MM-dd pattern, so time of day is dropped when a value passes through the string
 * form. Identity rests solely on feedbackId, which drives equals, hashCode and isNew.
 */
package com.lorlanor.prd.sys.feedback.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Feedback extends PrdBaseEntity implements java.io.Serializable {

	/** 序列版本号 */
    private static final long serialVersionUID =  5454155825314635342l;

    /** 表名 */
	public static final String TABLE_NAME = "SYS_FEEDBACK";
	/** DATE格式-创建日期 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/** DATE格式-处理日期 */
	public static final String FORMAT_HANDLEDATE = "yyyy-MM-dd";

	private Long feedbackId;
	private String contents;
	/**
	 * Image paths kept as one string joined by ';', the form FeedbackPlusService builds on write
	 * and splits on read.
	 */
	private String picpaths;
	private Long creatorId;
	private java.util.Date createdate;
	/**
	 * Status code; FeedbackPlusService.insert starts every new record at 0.
	 */
	private Integer status;
	private String handleopinion;
	private Long handleuserId;
	private java.util.Date handledate;
	
	
	/** 
	* Default constructor 
	*/
	public Feedback() {
		super();
	}

	/**
	 * Sets only the id; every other field stays null.
	 */
	public Feedback(Long feedbackId) {
		this.feedbackId = feedbackId;
	}


	public void setFeedbackId(Long value) {
		this.feedbackId = value;
	}
	
	public Long getFeedbackId() {
		return feedbackId;
	}
	
	public void setContents(String value) {
		this.contents = value;
	}
	
	public String getContents() {
		return contents;
	}
	
	public void setPicpaths(String value) {
		this.picpaths = value;
	}
	
	public String getPicpaths() {
		return picpaths;
	}
	
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	public Long getCreatorId() {
		return creatorId;
	}
	
	public void setCreatedateString(String value) {
		// Parses the text with the yyyy-MM-dd pattern and stores the result through setCreatedate.
		this.setCreatedate(DateConvertUtils.parse(value,"yyyy-MM-dd",java.util.Date.class));
	}
	
	public String getCreatedateString() {
		// Formats createdate as yyyy-MM-dd, so a record created at 14:30 yields only its day part.
		return DateConvertUtils.format(this.getCreatedate(), "yyyy-MM-dd");
	}

	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}
	
	public java.util.Date getCreatedate() {
		return createdate;
	}
	
	public void setStatus(Integer value) {
		this.status = value;
	}
	
	public Integer getStatus() {
		return status;
	}
	
	public void setHandleopinion(String value) {
		this.handleopinion = value;
	}
	
	public String getHandleopinion() {
		return handleopinion;
	}
	
	public void setHandleuserId(Long value) {
		this.handleuserId = value;
	}
	
	public Long getHandleuserId() {
		return handleuserId;
	}
	
	public void setHandledateString(String value) {
		// Same day-only parsing as setCreatedateString, applied to handledate.
		this.setHandledate(DateConvertUtils.parse(value,"yyyy-MM-dd",java.util.Date.class));
	}
	
	public String getHandledateString() {
		return DateConvertUtils.format(this.getHandledate(), "yyyy-MM-dd");
	}

	public void setHandledate(java.util.Date value) {
		this.handledate = value;
	}
	
	public java.util.Date getHandledate() {
		return handledate;
	}
	
	
	/** 
	* toString 
	* @return String
	*/
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("FeedbackId", getFeedbackId())
			.append("Contents", getContents())
			.append("Picpaths", getPicpaths())
			.append("CreatorId", getCreatorId())
			.append("Createdate", getCreatedate())
			.append("Status", getStatus())
			.append("Handleopinion", getHandleopinion())
			.append("HandleuserId", getHandleuserId())
			.append("Handledate", getHandledate())
			.toString();
	}

	/** 
	* hashCode 
	* @return int
	*/
	public int hashCode() {
		// Hashes feedbackId alone to stay consistent with equals; other fields do not affect the
		// hash.
		return new HashCodeBuilder()
				.append(getFeedbackId())
			.toHashCode();
	}

	/** 
	* equals 
	* @param obj
	* @return boolean
	*/
	public boolean equals(Object obj) {
		// The instanceof test runs first, so a null argument returns false.
		if(!(obj instanceof Feedback))
			return false;
		if(this == obj)
			return true;
		Feedback other = (Feedback)obj;
		// Compares ids only, so two instances whose ids are both null count as equal.
		return new EqualsBuilder()
				.append(getFeedbackId(), other.getFeedbackId())
			.isEquals();
	}
	
	public boolean isNew() {
		// An entity counts as new when the inherited isNullOrEmpty check reports that it has no
		// id.
		if (isNullOrEmpty(getFeedbackId()))
			return true;
		else
			return false;
	}
}
