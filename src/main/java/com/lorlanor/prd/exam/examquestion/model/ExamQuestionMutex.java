/*
 * Holds one EXAM_QUESTION_MUTEX row: a questionId, a mutexkey string and a createdate. Here
 * questionId is both the data and the key. equals, hashCode and isNew all read it, so in a set or
 * map at most one instance per questionId survives, whatever its mutexkey. The createdate can be
 * handled as a Date or as a yyyy-MM-dd string through DateConvertUtils, and both forms share one
 * field.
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

public class ExamQuestionMutex extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_MUTEX";
    
    /**
     * Only year, month and day are in the pattern, so the string form drops the time of day.
     */
    public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
    
    
    private Long questionId;
    
    private String mutexkey;
    
    private Date createdate;
    
    
    public ExamQuestionMutex(){}
    
    /**
     * Because questionId doubles as the key, this constructor sets the identity and the linked
     * question at once.
     */
    public ExamQuestionMutex(Long questionId) {
        this.questionId=questionId;
    }

    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    
    public Long getQuestionId() {
        return this.questionId;
    }
    
    /**
     * mutexkey plays no part in equals or hashCode, so changing it never affects lookups in
     * hash-based collections.
     */
    public void setMutexkey(String value) {
        this.mutexkey = value;
    }
    
    public String getMutexkey() {
        return this.mutexkey;
    }
    
    public String getCreatedateString() {
    	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        // Parses with FORMAT_CREATEDATE and stores the result through setCreatedate.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
    
    
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("QuestionId",getQuestionId())
			.append("Mutexkey",getMutexkey())
			.append("Createdate",getCreatedate())
            .toString();
    }
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// A questionId of 3 gives 17*37+3 = 632; null gives 629.
		return new HashCodeBuilder()
			.append(getQuestionId())
			.toHashCode();
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof ExamQuestionMutex)) {
			return false;
		}if(this == obj) {
			return true;
		}
		ExamQuestionMutex other = (ExamQuestionMutex)obj;
		// Two instances with the same questionId are equal even if their mutexkey values differ.
		return new EqualsBuilder()
			.append(getQuestionId(),other.getQuestionId())
			.isEquals();
	}

    /**
     * Since the key is questionId, assigning a question makes the check depend only on the
     * inherited isNullOrEmpty applied to that value.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getQuestionId())) {
            return true;
        }
        return false;
    }
}
