/*
 * Holds one EXAM_QUESTION_DOUBT row as a plain bean. It carries ids for an arrangement, paper,
 * question, result and student, plus a status and note, and a second status, note and date under
 * the admin prefix. Each date can be set or read as a Date, or as a string converted by
 * DateConvertUtils with its own pattern, and both forms write the same field. Identity rests on
 * doubtId alone: equals, hashCode and isNew read only that field, so it must not change while an
 * instance sits in a hash-based collection.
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

public class ExamQuestionDoubt extends PrdBaseEntity implements Serializable{
	/**
	 * An explicit serialVersionUID stops Java serialization from deriving one from the class
	 * shape, so adding a field does not by itself make older serialized streams unreadable.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_QUESTION_DOUBT";
    
    /**
     * The pattern has only year, month and day fields, so getCreatedateString drops the time of
     * day, and passing that string back to setCreatedateString cannot restore it.
     */
    public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
    
    /**
     * Kept apart from FORMAT_CREATEDATE even though the two strings are equal, so the admin date
     * pattern can change without touching the create date.
     */
    public static final String FORMAT_ADMINDATE="yyyy-MM-dd";
    
    
    private Long doubtId;
    
    private Long arrangeId;
    
    private Long paperId;
    
    private Long questionId;
    
    private Long resultId;
    
    private Long studentId;
    
    private Integer status;
    
    private String note;
    
    private Date createdate;
    
    private Integer adminstatus;
    
    private String adminnote;
    
    private Date admindate;
    
    
    /**
     * Leaves every field null, including the doubtId that equals, hashCode and isNew depend on.
     */
    public ExamQuestionDoubt(){}
    
    public ExamQuestionDoubt(Long doubtId) {
        this.doubtId=doubtId;
    }

    
    public void setDoubtId(Long value) {
        this.doubtId = value;
    }
    
    public Long getDoubtId() {
        return this.doubtId;
    }
    
    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }
    
    public Long getArrangeId() {
        return this.arrangeId;
    }
    
    public void setPaperId(Long value) {
        this.paperId = value;
    }
    
    public Long getPaperId() {
        return this.paperId;
    }
    
    public void setQuestionId(Long value) {
        this.questionId = value;
    }
    
    public Long getQuestionId() {
        return this.questionId;
    }
    
    public void setResultId(Long value) {
        this.resultId = value;
    }
    
    public Long getResultId() {
        return this.resultId;
    }
    
    public void setStudentId(Long value) {
        this.studentId = value;
    }
    
    public Long getStudentId() {
        return this.studentId;
    }
    
    public void setStatus(Integer value) {
        this.status = value;
    }
    
    public Integer getStatus() {
        return this.status;
    }
    
    public void setNote(String value) {
        this.note = value;
    }
    
    public String getNote() {
        return this.note;
    }
    
    /**
     * Formats through DateConvertUtils with FORMAT_CREATEDATE; the result for a null createdate is
     * whatever that utility returns.
     */
    public String getCreatedateString() {
    	return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    /**
     * Parses with the same pattern and stores the result through setCreatedate, so the string and
     * Date setters always write one field.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }
    
    public void setCreatedate(Date value) {
        this.createdate = value;
    }
    
    public Date getCreatedate() {
        return this.createdate;
    }
    
    public void setAdminstatus(Integer value) {
        this.adminstatus = value;
    }
    
    public Integer getAdminstatus() {
        return this.adminstatus;
    }
    
    public void setAdminnote(String value) {
        this.adminnote = value;
    }
    
    public String getAdminnote() {
        return this.adminnote;
    }
    
    /**
     * Admin counterpart of getCreatedateString, reading admindate with FORMAT_ADMINDATE.
     */
    public String getAdmindateString() {
    	return DateConvertUtils.format(getAdmindate(), FORMAT_ADMINDATE);
    }
    
    public void setAdmindateString(String value) {
        setAdmindate(DateConvertUtils.parse(value, FORMAT_ADMINDATE, Date.class));
    }
    
    public void setAdmindate(Date value) {
        this.admindate = value;
    }
    
    public Date getAdmindate() {
        return this.admindate;
    }
    
    
    /**
     * Lists every field in MULTI_LINE_STYLE, one per line; dates print through Date.toString, not
     * through the yyyy-MM-dd string helpers.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("DoubtId",getDoubtId())
			.append("ArrangeId",getArrangeId())
			.append("PaperId",getPaperId())
			.append("QuestionId",getQuestionId())
			.append("ResultId",getResultId())
			.append("StudentId",getStudentId())
			.append("Status",getStatus())
			.append("Note",getNote())
			.append("Createdate",getCreatedate())
			.append("Adminstatus",getAdminstatus())
			.append("Adminnote",getAdminnote())
			.append("Admindate",getAdmindate())
            .toString();
    }
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before each append. A doubtId of 5
		// gives 17*37+5 = 634, and a null doubtId gives 629. Because only doubtId feeds in, equal
		// objects always get equal hashes.
		return new HashCodeBuilder()
			.append(getDoubtId())
			.toHashCode();
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false before the cast; instances
		// of subclasses pass this check.
		if(!(obj instanceof ExamQuestionDoubt)) {
			return false;
		}if(this == obj) {
			return true;
		}
		ExamQuestionDoubt other = (ExamQuestionDoubt)obj;
		// Compares doubtId only, so two instances that both have a null doubtId compare equal.
		return new EqualsBuilder()
			.append(getDoubtId(),other.getDoubtId())
			.isEquals();
	}

    /**
     * The answer depends only on the inherited isNullOrEmpty check applied to doubtId; no other
     * field affects it.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getDoubtId())) {
            return true;
        }
        return false;
    }
}
