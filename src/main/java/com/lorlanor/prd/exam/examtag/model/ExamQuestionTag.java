/*
 * Holds one link between a question and a tag, stored as a row of EXAM_QUESTION_TAG and keyed by
 * questagId. Identity rests on that key alone: equals and hashCode compare only questagId, and
 * isNew reports a record as unsaved while the key is missing. The creation date can be set as a
 * Date or as a yyyy-MM-dd string, and both routes write the same field.
 */
package com.lorlanor.prd.exam.examtag.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamQuestionTag extends PrdBaseEntity implements Serializable {
    
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * The question-tag service passes this name to IdUtil.getSequence to draw each new link's key.
	 */
	public static final String TABLE_NAME = "EXAM_QUESTION_TAG";
    /**
     * Used by both the string getter and the string setter of createdate, so only year, month and
     * day survive a round trip through the string form.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	private Long questagId;
    private Long questionId;
    private Long tagId;
  	private Date createdate;
	
	public ExamQuestionTag() {
	}

	public ExamQuestionTag(Long questagId) {
		this.questagId = questagId;
	}

	public void setQuestagId(Long value) {
		this.questagId = value;
	}
		
	public Long getQuestagId() {
		return this.questagId;
	}	
	public void setQuestionId(Long value) {
		this.questionId = value;
	}
		
	public Long getQuestionId() {
		return this.questionId;
	}	
	public void setTagId(Long value) {
		this.tagId = value;
	}
		
	public Long getTagId() {
		return this.tagId;
	}	
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
         // Parses with the same pattern as the getter and casts the result back to Date before
         // storing it.
         setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	public Date getCreatedate() {
		return this.createdate;
	}
	

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("QuestagId",getQuestagId())
		.append("QuestionId",getQuestionId())
		.append("TagId",getTagId())
		.append("Createdate",getCreatedate())
		.toString();
	}
	
	@Override
	public int hashCode() {
		// Hashes only questagId, which matches equals, so links behave as map or set keys by their
		// key alone.
		return new HashCodeBuilder().append(getQuestagId()).toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ExamQuestionTag)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		ExamQuestionTag other = (ExamQuestionTag)obj;
		return new EqualsBuilder().append(getQuestagId(),other.getQuestagId()).isEquals();
	}

   
    public boolean isNew() {
        // A link without a key has not been saved yet; whatever the base-class helper counts as
        // empty also marks the link as new.
        if (isNullOrEmpty(getQuestagId())) {
            return true;
        }
        return false;
    }
}
