/*
 * Stores, for one question type within one paper, a numeric setting for each of five difficulty
 * levels. Each level has its own nullable Integer, and the bean follows the same pattern as the
 * paper entity. It has a setter and getter per column and a yyyy-MM-dd string view of createDate,
 * and its identity rests only on pdId.
 */
package com.lorlanor.app.exam.exampaper.model;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 组卷时每种题型中题目数量和难度
 */
public class ExamPaperDifficulty extends BaseEntity implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_PAPER_DIFFICULTY";
	public static final String TABLE_ALIAS = "组卷题型难度数值设置";
	public static final String ALIAS_PD_ID = "主键ID";
	public static final String ALIAS_PAPER_ID = "试卷ID";
	public static final String ALIAS_TYPE_ID = "题型ID";
	public static final String ALIAS_DIFF5_NUM = "难所占数值";
	public static final String ALIAS_DIFF4_NUM = "较难所占数值";
	public static final String ALIAS_DIFF3_NUM = "中所占数值";
	public static final String ALIAS_DIFF2_NUM = "较易所占数值";
	public static final String ALIAS_DIFF1_NUM = "易所占数值";
	public static final String ALIAS_CREATE_DATE = "创建日期";

	public static final String FORMAT_CREATE_DATE = "yyyy-MM-dd";

	/**
	 * Own primary key, separate from paperId and typeId; two rows for the same paper and type with
	 * different pdId values are not equal.
	 */
	private Long pdId;

	private Long paperId;

	private Long typeId;

	/**
	 * diff5Num through diff1Num hold one value per difficulty level, numbered 5 down to 1 as in
	 * the ALIAS_DIFFn_NUM labels; each may be null independently.
	 */
	private Integer diff5Num;

	private Integer diff4Num;

	private Integer diff3Num;

	private Integer diff2Num;

	private Integer diff1Num;

	private Date createDate;

	public ExamPaperDifficulty() {
	}

	/**
	 * Sets only pdId, enough for equals and hashCode to match another instance with the same key.
	 */
	public ExamPaperDifficulty(Long pdId) {
		this.pdId = pdId;
	}

	public void setPdId(Long value) {
		this.pdId = value;
	}

	public Long getPdId() {
		return pdId;
	}

	public void setPaperId(Long value) {
		this.paperId = value;
	}

	public Long getPaperId() {
		return paperId;
	}

	public void setTypeId(Long value) {
		this.typeId = value;
	}

	public Long getTypeId() {
		return typeId;
	}

	public void setDiff5Num(Integer value) {
		this.diff5Num = value;
	}

	public Integer getDiff5Num() {
		return diff5Num;
	}

	public void setDiff4Num(Integer value) {
		this.diff4Num = value;
	}

	public Integer getDiff4Num() {
		return diff4Num;
	}

	public void setDiff3Num(Integer value) {
		this.diff3Num = value;
	}

	public Integer getDiff3Num() {
		return diff3Num;
	}

	public void setDiff2Num(Integer value) {
		this.diff2Num = value;
	}

	public Integer getDiff2Num() {
		return diff2Num;
	}

	public void setDiff1Num(Integer value) {
		this.diff1Num = value;
	}

	public Integer getDiff1Num() {
		return diff1Num;
	}

	public String getCreateDateString() {
		// Formats createDate with FORMAT_CREATE_DATE, so the time of day is not shown.
		return DateConvertUtils.format(getCreateDate(), FORMAT_CREATE_DATE);
	}

	public void setCreateDateString(String value) {
		// Parses with the same pattern and replaces createDate, so a round trip keeps only year,
		// month and day.
		setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));
	}

	public void setCreateDate(Date value) {
		this.createDate = value;
	}

	public Date getCreateDate() {
		return createDate;
	}

	@Override
	public String toString() {
		// Prints every field, all five difficulty values included, in multi-line style.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("PdId", getPdId())
				.append("PaperId", getPaperId()).append("TypeId", getTypeId())
				.append("Diff5Num", getDiff5Num()).append("Diff4Num", getDiff4Num())
				.append("Diff3Num", getDiff3Num()).append("Diff2Num", getDiff2Num())
				.append("Diff1Num", getDiff1Num()).append("CreateDate", getCreateDate()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes pdId alone to stay consistent with equals.
		return new HashCodeBuilder().append(getPdId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ExamPaperDifficulty)) {
			return false;
		} else if (this == obj) {
			return true;
		}
		ExamPaperDifficulty other = (ExamPaperDifficulty) obj;
		// EqualsBuilder treats two null ids as equal, so rows without a pdId compare equal
		// regardless of their values.
		return new EqualsBuilder().append(getPdId(), other.getPdId()).isEquals();
	}

	/**
	 * is new entity.
	 */
	public boolean isNew() {
		// Delegates to the inherited isNullOrEmpty check on pdId.
		if (isNullOrEmpty(getPdId())) {
			return true;
		}
		return false;
	}

}
