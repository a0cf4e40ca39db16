/*
 * Holds one row of the EXAM_PAPER_TYPE table as a serializable bean keyed by ptId, with a paper
 * id, a type id, an Integer bigsequence, a Double score, an Integer num, notes and a creation
 * date. equals, hashCode and isNew all read only ptId, so changing any other column leaves
 * hash-based membership intact. The creation date is exposed both as a Date and as a yyyy-MM-dd
 * string converted by DateConvertUtils.
 */
package com.lorlanor.prd.exam.exampaper.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamPaperType extends PrdBaseEntity implements Serializable{
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	
	public static final String TABLE_NAME = "EXAM_PAPER_TYPE";
	public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
	
	//columns START
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.PT_ID
	 */
    private Long ptId;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.PAPER_ID
	 */
    private Long paperId;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.TYPE_ID
	 */
    private Long typeId;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.BIGSEQUENCE
	 */
    private Integer bigsequence;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.SCORE
	 */
    private Double score;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.NUM
	 */
    private Integer num;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.NOTES
	 */
    private String notes;
	/**
	 * tableName.columnName : EXAM_PAPER_TYPE.CREATEDATE
	 */
    private Date createdate;
	//columns END

	public ExamPaperType(){
	}

	public ExamPaperType(
		Long ptId
	){
		// Sets only the key and leaves every other column null, which is enough to look the row up
		// by equality.
		this.ptId = ptId;
	}

	 
	public void setPtId(Long value) {
		this.ptId = value;
	}
	
	public Long getPtId() {
		return this.ptId;
	}
	 
	public void setPaperId(Long value) {
		this.paperId = value;
	}
	
	public Long getPaperId() {
		return this.paperId;
	}
	 
	public void setTypeId(Long value) {
		this.typeId = value;
	}
	
	public Long getTypeId() {
		return this.typeId;
	}
	 
	public void setBigsequence(Integer value) {
		this.bigsequence = value;
	}
	
	public Integer getBigsequence() {
		return this.bigsequence;
	}
	 
	public void setScore(Double value) {
		this.score = value;
	}
	
	public Double getScore() {
		return this.score;
	}
	 
	public void setNum(Integer value) {
		this.num = value;
	}
	
	public Integer getNum() {
		return this.num;
	}
	 
	public void setNotes(String value) {
		this.notes = value;
	}
	
	public String getNotes() {
		return this.notes;
	}
	
	/**
	 * Formats with the day-only pattern, so a time of day held in createdate does not appear in
	 * the string.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	public void setCreatedateString(String value) {
			// Writes through setCreatedate, so the string and Date setters store the value the
			// same way.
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
		// Multi-line style puts each column on its own line, and createdate appears as the raw
		// Date rather than the formatted string.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("PtId", getPtId())
			.append("PaperId", getPaperId())
			.append("TypeId", getTypeId())
			.append("Bigsequence", getBigsequence())
			.append("Score", getScore())
			.append("Num", getNum())
			.append("Notes", getNotes())
			.append("Createdate", getCreatedate())
			.toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getPtId())
			.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test rejects null and accepts subclasses; two instances with null ptId
		// compare equal because EqualsBuilder matches two nulls.
		if(!(obj instanceof ExamPaperType)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		ExamPaperType other = (ExamPaperType)obj;
		return new EqualsBuilder()
			.append(getPtId(), other.getPtId())
			.isEquals();
	}
	
	public boolean isNew() {
		// True while ptId is null or counts as empty under the base class's isNullOrEmpty test.
		if(isNullOrEmpty(getPtId())) {
			return true;
		}
		return false;
	}


}
