/*
 * Maps one EXAM_QUESTION_IMPORT row as a bean that ties a questionId to a logId under its own key,
 * qiId, with a createdate. The date can be set as a Date or as a yyyy-MM-dd string parsed by
 * DateConvertUtils, and both paths store the same field. Only qiId defines identity: equals,
 * hashCode and isNew ignore the other fields. Two rows with the same logId and questionId but
 * different qiId values are therefore distinct.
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

public class ExamQuestionImport extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_IMPORT";
    
    /**
     * The pattern has no time fields, so the string form of createdate loses the time of day.
     */
    public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
    
    
    private Long qiId;
    
    private Long logId;
    
    private Long questionId;
    
    private Date createdate;
    
    
    public ExamQuestionImport(){}
    
    /**
     * Sets only qiId. Such an instance already equals any other instance with the same qiId,
     * whatever their remaining fields hold.
     */
    public ExamQuestionImport(Long qiId) {
        this.qiId=qiId;
    }

    
    public void setQiId(Long value) {
        this.qiId = value;
    }
    
    public Long getQiId() {
        return this.qiId;
    }
    
    public void setLogId(Long value) {
        this.logId = value;
    }
    
    public Long getLogId() {
        return this.logId;
    }
    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    
    public Long getQuestionId() {
        return this.questionId;
    }
    
    public String getCreatedateString() {
    	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    public void setCreatedateString(String value) {
        // Converts the string with FORMAT_CREATEDATE and routes it through setCreatedate, so both
        // setters store into the one createdate field.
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
            .append("QiId",getQiId())
			.append("LogId",getLogId())
			.append("QuestionId",getQuestionId())
			.append("Createdate",getCreatedate())
            .toString();
    }
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// A qiId of 7 hashes to 17*37+7 = 636, and a null qiId to 629, matching the key-only
		// equals below.
		return new HashCodeBuilder()
			.append(getQiId())
			.toHashCode();
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof ExamQuestionImport)) {
			return false;
		}if(this == obj) {
			return true;
		}
		ExamQuestionImport other = (ExamQuestionImport)obj;
		// EqualsBuilder treats two nulls as equal, so unkeyed instances compare equal to each
		// other.
		return new EqualsBuilder()
			.append(getQiId(),other.getQiId())
			.isEquals();
	}

    /**
     * Depends solely on the inherited isNullOrEmpty test of qiId.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getQiId())) {
            return true;
        }
        return false;
    }
}
