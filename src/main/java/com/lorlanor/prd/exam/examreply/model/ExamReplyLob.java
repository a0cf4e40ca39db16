/*
 * Holds the answer text of one record, keyed by recordId, together with its result id and creation
 * date. equals, hashCode and isNew read only recordId. The creation date also has a String form
 * that formats or parses through DateConvertUtils with a date-only pattern, storing back through
 * setCreatedate.
 */
package com.lorlanor.prd.exam.examreply.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamReplyLob extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_REPLY_LOB";
	/**
	 * Date-only pattern for the createdate String accessors, so the formatted string shows no time
	 * of day.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/** 
     * recordId
     */
	private Long recordId;

	/** 
     * useranswer
     */
	private String useranswer;

	/** 
     * resultId
     */
	private Long resultId;

	/** 
     * createdate
     */
	private Date createdate;

	public ExamReplyLob() {
	}

	/**
	 * Sets only the key, which is enough for equals and hashCode to match another instance with
	 * that recordId.
	 */
	public ExamReplyLob(Long recordId) {
		this.recordId = recordId;
	}
	
	  /**
     * recordId
     * @param value
     */
	public void setRecordId(Long value) {
		this.recordId = value;
	}

	/**
     * recordId
     * @return
     */
	public Long getRecordId() {
		return this.recordId;
	}

	  /**
     * useranswer
     * @param value
     */
	public void setUseranswer(String value) {
		this.useranswer = value;
	}

	/**
     * useranswer
     * @return
     */
	public String getUseranswer() {
		return this.useranswer;
	}

	  /**
     * resultId
     * @param value
     */
	public void setResultId(Long value) {
		this.resultId = value;
	}

	/**
     * resultId
     * @return
     */
	public Long getResultId() {
		return this.resultId;
	}

	public String getCreatedateString() {
     	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}	

    public void setCreatedateString(String value) {
     	// Parses through setCreatedate, so the Date field stays the only stored value; the cast
     	// narrows the result of parse to Date.
     	setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
	  /**
     * createdate
     * @param value
     */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
     * createdate
     * @return
     */
	public Date getCreatedate() {
		return this.createdate;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(
				this, ToStringStyle.MULTI_LINE_STYLE)
				.append("RecordId", getRecordId())
                .append("Useranswer", getUseranswer())
                .append("ResultId", getResultId())
                .append("Createdate", getCreatedate())
				.toString();
	}

	@Override
	public int hashCode() {
		// With the builder's 17 and 37, a recordId of 5 hashes to 17*37+5 = 634, and a null
		// recordId hashes to 629.
		return new HashCodeBuilder()
				.append(this.getRecordId())
				.toHashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ExamReplyLob))
			return false;
		if (this == obj)
			return true;
		ExamReplyLob other = (ExamReplyLob) obj;
		// Two instances with null recordId are equal, since EqualsBuilder treats two nulls as the
		// same.
		return new EqualsBuilder()
				.append(this.getRecordId(), other.getRecordId())
				.isEquals();
	}

	/**
	 * check this entity object is new or not
	 * it based on whether id primary key is null to check	 
	 */	
	public boolean isNew(){
		// Only recordId decides; resultId, useranswer and createdate play no part.
		if (isNullOrEmpty(this.getRecordId())) {
			return true;
		}
		return false;
	}
}
