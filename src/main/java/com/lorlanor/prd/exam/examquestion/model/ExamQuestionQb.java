/*
 * Holds one EXAM_QUESTION_QB row as a bean joining a quesbankId and a questionId, recording a
 * creatorId and a createdate, under its own key, qqbId. The createdate has paired Date and
 * yyyy-MM-dd string accessors, with the string form converted by DateConvertUtils into the same
 * field. Only qqbId drives equals, hashCode and isNew. Identical quesbankId and questionId pairs
 * under different keys therefore stay distinct, and a key changed after insertion into a
 * hash-based collection breaks lookups.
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

public class ExamQuestionQb extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_QB";
    
    /**
     * Day-only pattern: getCreatedateString cuts off the time of day, so a round trip through the
     * string keeps only the date part.
     */
    public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
    
    
    private Long qqbId;
    
    private Long quesbankId;
    
    private Long questionId;
    
    private Long creatorId;
    
    private Date createdate;
    
    
    public ExamQuestionQb(){}
    
    /**
     * Assigns only qqbId, which is enough for equals and hashCode, since neither reads any other
     * field.
     */
    public ExamQuestionQb(Long qqbId) {
        this.qqbId=qqbId;
    }

    
    public void setQqbId(Long value) {
        this.qqbId = value;
    }
    
    public Long getQqbId() {
        return this.qqbId;
    }
    
    public void setQuesbankId(Long value) {
        this.quesbankId = value;
    }
    
    public Long getQuesbankId() {
        return this.quesbankId;
    }
    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    
    public Long getQuestionId() {
        return this.questionId;
    }
    
    /**
     * creatorId is carried as data only and never enters equality or hashing.
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }
    
    public Long getCreatorId() {
        return this.creatorId;
    }
    
    public String getCreatedateString() {
    	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        // Parses with FORMAT_CREATEDATE and hands the Date to setCreatedate, so both setters write
        // the same field.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
    
    
    public String toString() {
        // Lists all five fields one per line; createdate appears as a raw Date, not in the
        // yyyy-MM-dd form.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("QqbId",getQqbId())
			.append("QuesbankId",getQuesbankId())
			.append("QuestionId",getQuestionId())
			.append("CreatorId",getCreatorId())
			.append("Createdate",getCreatedate())
            .toString();
    }
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// A qqbId of 9 hashes to 17*37+9 = 638; a null qqbId hashes to 629.
		return new HashCodeBuilder()
			.append(getQqbId())
			.toHashCode();
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// instanceof returns false for null, so equals(null) is false and the later cast is always
		// valid.
		if(!(obj instanceof ExamQuestionQb)) {
			return false;
		}if(this == obj) {
			return true;
		}
		ExamQuestionQb other = (ExamQuestionQb)obj;
		// Two instances whose qqbId are both null compare equal, because EqualsBuilder treats
		// matching nulls as equal.
		return new EqualsBuilder()
			.append(getQqbId(),other.getQqbId())
			.isEquals();
	}

    /**
     * Governed entirely by the inherited isNullOrEmpty check on qqbId.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getQqbId())) {
            return true;
        }
        return false;
    }
}
