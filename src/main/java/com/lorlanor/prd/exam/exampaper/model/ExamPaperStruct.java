/*
 * Holds one row of the EXAM_PAPER_STRUCT table as a serializable bean keyed by paperstructId, with
 * an arrange id, a paper id, three Integer columns, text content and a creation date. Identity
 * rests on the key alone, because equals, hashCode and isNew read nothing else. So other columns
 * can change while the object sits in a hash set or map. The creation date can be handled as a
 * Date or as a day-precision string that DateConvertUtils formats and parses with
 * FORMAT_CREATEDATE.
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

public class ExamPaperStruct extends PrdBaseEntity implements Serializable{
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	
	public static final String TABLE_NAME = "EXAM_PAPER_STRUCT";
	/**
	 * A day-only pattern shared by both createdate string accessors, so text written by one reads
	 * back through the other; any time of day held in createdate is left out of the string.
	 */
	public static final String FORMAT_CREATEDATE="yyyy-MM-dd";
	
	//columns START
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.PAPERSTRUCT_ID
	 */
    private Long paperstructId;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.ARRANGE_ID
	 */
    private Long arrangeId;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.PAPER_ID
	 */
    private Long paperId;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.DISQUES
	 */
    private Integer disques;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.DISCHOICE
	 */
    private Integer dischoice;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.DISRANDOM
	 */
    private Integer disrandom;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.CONTENT
	 */
    private String content;
	/**
	 * tableName.columnName : EXAM_PAPER_STRUCT.CREATEDATE
	 */
    private Date createdate;
	//columns END

	public ExamPaperStruct(){
	}

	/**
	 * Sets only the key and leaves every other column null, which is enough for equality lookups
	 * since equals and hashCode compare nothing else.
	 */
	public ExamPaperStruct(
		Long paperstructId
	){
		this.paperstructId = paperstructId;
	}

	 
	public void setPaperstructId(Long value) {
		this.paperstructId = value;
	}
	
	public Long getPaperstructId() {
		return this.paperstructId;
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
	 
	public void setDisques(Integer value) {
		this.disques = value;
	}
	
	public Integer getDisques() {
		return this.disques;
	}
	 
	public void setDischoice(Integer value) {
		this.dischoice = value;
	}
	
	public Integer getDischoice() {
		return this.dischoice;
	}
	 
	public void setDisrandom(Integer value) {
		this.disrandom = value;
	}
	
	public Integer getDisrandom() {
		return this.disrandom;
	}
	 
	public void setContent(String value) {
		this.content = value;
	}
	
	public String getContent() {
		return this.content;
	}
	
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Writes through setCreatedate rather than the field, so both setters store the date the same
	 * way.
	 */
	public void setCreatedateString(String value) {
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
			.append("PaperstructId", getPaperstructId())
			.append("ArrangeId", getArrangeId())
			.append("PaperId", getPaperId())
			.append("Disques", getDisques())
			.append("Dischoice", getDischoice())
			.append("Disrandom", getDisrandom())
			.append("Content", getContent())
			.append("Createdate", getCreatedate())
			.toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getPaperstructId())
			.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null and accepts subclasses; two instances whose
		// paperstructId are both null compare equal, because EqualsBuilder treats two nulls as
		// matching.
		if(!(obj instanceof ExamPaperStruct)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		ExamPaperStruct other = (ExamPaperStruct)obj;
		return new EqualsBuilder()
			.append(getPaperstructId(), other.getPaperstructId())
			.isEquals();
	}
	
	/**
	 * True while the key is null or counts as empty under the base class's isNullOrEmpty test.
	 */
	public boolean isNew() {
		if(isNullOrEmpty(getPaperstructId())) {
			return true;
		}
		return false;
	}


}
