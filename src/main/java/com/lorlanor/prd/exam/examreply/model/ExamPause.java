/*
 * Holds one timed operation record within a candidate's exam result. It is identified by the pair
 * resultId and createdate rather than by a single id. The two-argument constructor sets exactly
 * that pair, and equals, hashCode and isNew read only those two fields. The other fields never
 * affect identity: arrangeId, studentId, operatetype, useragenttype, enterdate, leavedate and
 * spentseconds. Setters store values without checks.
 */
package com.lorlanor.prd.exam.examreply.model;

import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamPause extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_PAUSE";


	/** 
     * 考生的resultId
     */
	private Long resultId;

	/** 
     * 考试id
     */
	private Long arrangeId;

	/** 
     * 考生id
     */
	private Long studentId;

	/**
	 * 操作类型
	 */
	private Integer operatetype;

	/**
	 * Useragenttype
	 */
	private Integer useragenttype;

	/**
	 * 操作执行时间
	 */
	private Date createdate;

	/**
	 * 进入考试时间
	 */
	private Date enterdate;

	/**
	 * 离开时间
	 */
	private Date leavedate;

	/**
	 * 该操作停留时间
	 */
	private Integer spentseconds;

	public ExamPause() {
	}

	/**
	 * Fills only the two key fields; the rest stay null until set.
	 */
	public ExamPause(Long resultId, Date createdate) {
		this.resultId = resultId;
		this.createdate = createdate;
	}
	
	  /**
     * 考生的resultId
     * @param value
     */
	public void setResultId(Long value) {
		this.resultId = value;
	}

	/**
     * 考生的resultId
     * @return
     */
	public Long getResultId() {
		return this.resultId;
	}

	  /**
     * 考试id
     * @param value
     */
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	/**
     * 考试id
     * @return
     */
	public Long getArrangeId() {
		return this.arrangeId;
	}

	  /**
     * 考生id
     * @param value
     */
	public void setStudentId(Long value) {
		this.studentId = value;
	}

	/**
     * 考生id
     * @return
     */
	public Long getStudentId() {
		return this.studentId;
	}

	  /**
     * 操作类型
     * @param value
     */
	public void setOperatetype(Integer value) {
		this.operatetype = value;
	}

	/**
     * 操作类型
     * @return
     */
	public Integer getOperatetype() {
		return this.operatetype;
	}

	  /**
     * Useragenttype
     * @param value
     */
	public void setUseragenttype(Integer value) {
		this.useragenttype = value;
	}

	/**
     * Useragenttype
     * @return
     */
	public Integer getUseragenttype() {
		return this.useragenttype;
	}

	  /**
     * 操作执行时间
     * @param value
     */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
     * 操作执行时间
     * @return
     */
	public Date getCreatedate() {
		return this.createdate;
	}

	  /**
     * 进入考试时间
     * @param value
     */
	public void setEnterdate(Date value) {
		this.enterdate = value;
	}

	/**
     * 进入考试时间
     * @return
     */
	public Date getEnterdate() {
		return this.enterdate;
	}

	  /**
     * 离开时间
     * @param value
     */
	public void setLeavedate(Date value) {
		this.leavedate = value;
	}

	/**
     * 离开时间
     * @return
     */
	public Date getLeavedate() {
		return this.leavedate;
	}

	  /**
     * 该操作停留时间
     * @param value
     */
	public void setSpentseconds(Integer value) {
		// No range check is made here: any Integer, including null or a negative value, is stored.
		this.spentseconds = value;
	}

	/**
     * 该操作停留时间
     * @return
     */
	public Integer getSpentseconds() {
		return this.spentseconds;
	}

	@Override
	public String toString() {
		// Lists every field, not just the key, one per line.
		return new ToStringBuilder(
				this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ResultId", getResultId())
                .append("ArrangeId", getArrangeId())
                .append("StudentId", getStudentId())
                .append("Operatetype", getOperatetype())
                .append("Useragenttype", getUseragenttype())
                .append("Createdate", getCreatedate())
                .append("Enterdate", getEnterdate())
                .append("Leavedate", getLeavedate())
                .append("Spentseconds", getSpentseconds())
				.toString();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 per field. A pause with both key
		// fields null therefore hashes to 17*37*37 = 23273.
		return new HashCodeBuilder()
				.append(this.getResultId())
                .append(this.getCreatedate())
				.toHashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// The type test comes first, so a null argument returns false before the identity shortcut
		// is reached.
		if (!(obj instanceof ExamPause))
			return false;
		if (this == obj)
			return true;
		ExamPause other = (ExamPause) obj;
		// Only resultId and createdate are compared. Two pauses with equal keys but different
		// spentseconds are equal, and so are two pauses whose key fields are both null.
		return new EqualsBuilder()
				.append(this.getResultId(), other.getResultId())
                .append(this.getCreatedate(), other.getCreatedate())
				.isEquals();
	}

	/**
	 * check this entity object is new or not
	 * it is new when any part of the key (resultId, createdate) is empty
	 */	
	public boolean isNew(){
		// Either key part missing marks the record as new, as judged by the inherited
		// isNullOrEmpty.
		if (isNullOrEmpty(this.getResultId())) {
			return true;
		}
		if (isNullOrEmpty(this.getCreatedate())) {
			return true;
		}
		// Reached only when both key parts are present, so the record counts as not new.
		return false;
	}
}
