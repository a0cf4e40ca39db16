/*
 * Models one EXAM_QUESTION_PROP row linking a questionId to a propId, keyed by quespropId and
 * carrying a createdate. The createdate can be read and written either as a Date or as a
 * yyyy-MM-dd string via DateConvertUtils, and both routes reach the same field. Equality, hashing
 * and isNew use quespropId alone. Instances must therefore keep that key stable while stored in
 * hash-based collections, and two keyless instances compare equal.
 */
package com.lorlanor.prd.exam.examquestion.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamQuestionProp extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_PROP";
    
    /**
     * With no time fields in the pattern, the formatted string keeps only the day, so parsing it
     * back cannot recover the original time.
     */
    public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
    
    
    private Long quespropId;
    
    private Long questionId;
    
    private Long propId;
    
    private Date createdate;
    
    
    public ExamQuestionProp(){}
    
    /**
     * Sets the key only; the questionId and propId links stay null until their setters run.
     */
    public ExamQuestionProp(Long quespropId) {
        this.quespropId=quespropId;
    }

    
    public void setQuespropId(Long value) {
        this.quespropId = value;
    }
    
    public Long getQuespropId() {
        return this.quespropId;
    }
    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    
    public Long getQuestionId() {
        return this.questionId;
    }
    
    public void setPropId(Long value) {
        this.propId = value;
    }
    
    public Long getPropId() {
        return this.propId;
    }
    
    public String getCreatedateString() {
    	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        // The string is parsed with the same pattern the getter formats with, then stored through
        // setCreatedate.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
    
    
    public String toString() {
        // Multi-line output of all four fields, with createdate shown via Date.toString.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("QuespropId",getQuespropId())
			.append("QuestionId",getQuestionId())
			.append("PropId",getPropId())
			.append("Createdate",getCreatedate())
            .toString();
    }
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// A quespropId of 20 gives 17*37+20 = 649; a null key gives 629.
		return new HashCodeBuilder()
			.append(getQuespropId())
			.toHashCode();
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Rejects null and foreign types through instanceof before the cast, so the cast cannot
		// fail.
		if(!(obj instanceof ExamQuestionProp)) {
			return false;
		}if(this == obj) {
			return true;
		}
		ExamQuestionProp other = (ExamQuestionProp)obj;
		// The links are ignored: the same questionId and propId under different keys are unequal.
		return new EqualsBuilder()
			.append(getQuespropId(),other.getQuespropId())
			.isEquals();
	}

    /**
     * Reflects only the inherited isNullOrEmpty test of quespropId.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getQuespropId())) {
            return true;
        }
        return false;
    }
}
