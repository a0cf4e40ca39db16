/*
 * Holds one row of the EXAM_QUESTION_MUTEX table: a question id, the mutex key that places the
 * question in a group with others, and a creation date. Identity rests on the question id alone,
 * since equals, hashCode and isNew all read only that field. The date can be set or read as
 * yyyy-MM-dd text through DateConvertUtils.
 */
package com.lorlanor.app.exampro.examquestion.model;

import com.lorlanor.app.base.BaseEntityBean;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 试题互斥类.
 */
public class ExamQuestionMutex extends BaseEntityBean implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 表名.
	 */
	public static final String TABLE_NAME = "EXAM_QUESTION_MUTEX";

	/**
	 * 中文名称.
	 */
	public static final String TABLE_ALIAS = "试题互斥";

	/**
	 * 列中文名称:试题Id.
	 */
	public static final String ALIAS_QUESTION_ID = "试题id";

	/**
	 * 列中文名称:互斥标记.
	 */
	public static final String ALIAS_MUTEXKEY = "互斥标记";

	/**
	 * 列中文名称:创建时间.
	 */
	public static final String ALIAS_CREATEDATE = "创建时间";

	/** 格式化(yyyy-MM-dd) : createdate */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/**
	 * 试题ExamQuestionId. 
	 */
	private Long questionId;

	/**
	 * 互斥标记Mutexkey. 
	 */
	private String mutexkey;

	/**
	 * 创建时间Createdate. 
	 */
	private Date createdate;

	/**
	 * 默认构造函数.
	 */
	public ExamQuestionMutex() {
	}

	/**
	 * 主键(PK)构造函数.
	 */
	public ExamQuestionMutex(Long questionId) {
		// Sets only the question id, which serves as the primary key; the mutex key and date stay
		// null.
		this.questionId = questionId;
	}

	public void setQuestionId(Long value) {
		this.questionId = value;
	}

	public Long getQuestionId() {
		return questionId;
	}

	public void setMutexkey(String value) {
		this.mutexkey = value;
	}

	public String getMutexkey() {
		return mutexkey;
	}

	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Parses yyyy-MM-dd text into the creation date, the reverse of getCreatedateString.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE,
				java.util.Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("QuestionId", getQuestionId())
				.append("Mutexkey", getMutexkey())
				.append("Createdate", getCreatedate()).toString();
	}

	/**
	 * Hashes only the question id, matching equals, so two records with the same id but different
	 * keys count as the same entry in a hash set.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getQuestionId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// A null argument fails the instanceof test and returns false before any field is read.
		if (!(obj instanceof ExamQuestionMutex))
			return false;
		if (this == obj)
			return true;
		ExamQuestionMutex other = (ExamQuestionMutex) obj;
		return new EqualsBuilder()
				.append(getQuestionId(), other.getQuestionId()).isEquals();
	}

	public boolean isNew() {
		// A record counts as new when isNullOrEmpty reports that it has no question id.
		if (isNullOrEmpty(getQuestionId())) {
			return true;
		}
		return false;
	}
}
