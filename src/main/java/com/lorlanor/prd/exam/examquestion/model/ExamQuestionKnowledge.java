/*
 * Represents one EXAM_QUESTION_KNOWLEDGE row linking a questionId to a knowledgeId, keyed by its
 * own pkId and stamped with a createdate. The createdate has a string view in yyyy-MM-dd handled
 * by DateConvertUtils, and that view shares storage with the Date accessors. equals, hashCode and
 * isNew look at pkId only. As a result, the same question and knowledge pair stored under two pkId
 * values forms two unequal objects, and two instances with no pkId compare equal.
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

public class ExamQuestionKnowledge extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_KNOWLEDGE";
    
    /**
     * Day-level pattern: formatting discards hours, minutes and seconds, so a string round trip
     * keeps only the calendar day.
     */
    public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
    
    
    private Long pkId;
    
    private Long questionId;
    
    private Long knowledgeId;
    
    private Date createdate;
    
    
    public ExamQuestionKnowledge(){}
    
    /**
     * Fills in the key alone, which is all that equals and hashCode consult.
     */
    public ExamQuestionKnowledge(Long pkId) {
        this.pkId=pkId;
    }

    
    public void setPkId(Long value) {
        this.pkId = value;
    }
    
    public Long getPkId() {
        return this.pkId;
    }
    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    
    public Long getQuestionId() {
        return this.questionId;
    }
    
    public void setKnowledgeId(Long value) {
        this.knowledgeId = value;
    }
    
    public Long getKnowledgeId() {
        return this.knowledgeId;
    }
    
    public String getCreatedateString() {
    	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        // Parsing goes through DateConvertUtils with the same pattern used by the getter, then
        // through setCreatedate.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
    
    
    public String toString() {
        // Prints the raw Date rather than the formatted string.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("PkId",getPkId())
			.append("QuestionId",getQuestionId())
			.append("KnowledgeId",getKnowledgeId())
			.append("Createdate",getCreatedate())
            .toString();
    }
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// For a pkId of 12 the result is 17*37+12 = 641; a null pkId yields 629.
		return new HashCodeBuilder()
			.append(getPkId())
			.toHashCode();
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// A null argument fails instanceof, so the method returns false without casting.
		if(!(obj instanceof ExamQuestionKnowledge)) {
			return false;
		}if(this == obj) {
			return true;
		}
		ExamQuestionKnowledge other = (ExamQuestionKnowledge)obj;
		return new EqualsBuilder()
			.append(getPkId(),other.getPkId())
			.isEquals();
	}

    /**
     * True exactly when the inherited isNullOrEmpty check accepts pkId.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getPkId())) {
            return true;
        }
        return false;
    }
}
