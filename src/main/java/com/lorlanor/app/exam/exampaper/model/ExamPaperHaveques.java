package com.lorlanor.app.exam.exampaper.model;

import com.lorlanor.app.base.BaseEntityBean;
import com.lorlanor.framework.common.util.DateConvertUtils;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Links a paper ID to a question ID. Identity is the primary key phId alone, so paperId,
 * questionId and createDate play no part in equals or hashCode.
 */
public class ExamPaperHaveques extends BaseEntityBean implements Serializable {

	/**
	 * 默认的串行化ID
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 表名
	 */
	public static final String	TABLE_NAME							= "EXAM_PAPER_HAVEQUES";

	/**
	 * 别名
	 */
	public static final String	TABLE_ALIAS							= "保存组卷必考题";

	/**
	 * 主键ID的别名
	 */
	public static final String	ALIAS_PH_ID							= "主键ID";

	/**
	 * 试卷ID的别名
	 */
	public static final String	ALIAS_PAPER_ID						= "试卷ID";

	/**
	 * 试题ID的别名
	 */
	public static final String	ALIAS_QUESTION_ID					= "试题ID";

	/**
	 * 创建日期的别名
	 */
	public static final String	ALIAS_CREATE_DATE					= "创建日期";

	/**
	 * 创建日期输出格式
	 */
	public static final String	FORMAT_CREATE_DATE					= "yyyy-MM-dd";

	// Fields
	/**
	 * 主键ID
	 */
	private Long				phId;

	/**
	 * 试卷ID
	 */
	private Long				paperId;

	/**
	 * 试题ID
	 */
	private Long				questionId;

	/**
	 * 创建日期
	 */
	private Date				createDate;

	/**
	 * default constructor
	 */
	public ExamPaperHaveques() {
	}

	/**
	 * 量构造器
	 * 
	 * @param	phId	主键ID
	 */
	public ExamPaperHaveques(Long phId) {
		this.phId = phId;
	}

	/**
	 * set the id.
	 * 
	 * @param 	value the id to set
	 */
	public void setPhId(Long value) {
		this.phId = value;
	}

	/**
	 * get the id.
	 * 
	 * @return Long
	 */
	public Long getPhId() {
		return this.phId;
	}

	/**
	 * set the 试卷ID.
	 * 
	 * @param 	value the 试卷ID to set
	 */
	public void setPaperId(Long value) {
		this.paperId = value;
	}

	/**
	 * get the 试卷ID.
	 * 
	 * @return Long
	 */
	public Long getPaperId() {
		return this.paperId;
	}

	/**
	 * set the 试题ID.
	 * 
	 * @param 	value the 试题ID to set
	 */
	public void setQuestionId(Long value) {
		this.questionId = value;
	}

	/**
	 * get the 试题ID.
	 * 
	 * @return Long
	 */
	public Long getQuestionId() {
		return this.questionId;
	}

	/**
	 * get the 创建日期 for display in WEB page.
	 * 
	 * @return String
	 */
	public String getCreateDateString() {
		// The pattern holds only year, month and day, so any time of day in createDate is not
		// shown and does not survive a round trip through setCreateDateString.
		return DateConvertUtils.format(this.getCreateDate(), FORMAT_CREATE_DATE);

	}

	/**
	 * set the 创建日期 with the String.
	 * 
	 * @param 	value the createDate to set
	 */
	public void setCreateDateString(String value) {
		// Uses the same yyyy-MM-dd pattern as getCreateDateString, so that getter's output parses
		// back as it stands.
		this.setCreateDate(DateConvertUtils.parse(value, FORMAT_CREATE_DATE, Date.class));

	}

	/**
	 * set the 创建日期.
	 * 
	 * @param 	value the createDate to set
	 */
	public void setCreateDate(Date value) {
		this.createDate = value;
	}

	/**
	 * get the 创建日期.
	 * 
	 * @return Date
	 */
	public Date getCreateDate() {
		return this.createDate;
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("PhId", getPhId())
			.append("PaperId", getPaperId()).append("QuestionId",
				getQuestionId()).append("CreateDate", getCreateDate())
			.toString();
	}

	/**
	 * hashCode
	 * 
	 * @return int
	 */
	public int hashCode() {
		// Hashes phId only, so the hash changes once an ID is assigned. Do not keep unsaved
		// instances in a hash set or map across that change.
		return new HashCodeBuilder().append(getPhId()).toHashCode();
	}

	/**
	 * equals
	 * 
	 * @param 	obj 
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, so it has to stay ahead of the cast below.
		if (!(obj instanceof ExamPaperHaveques)) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		ExamPaperHaveques other = (ExamPaperHaveques) obj;

		// Two instances whose phId is null compare equal here, so distinct unsaved rows collapse
		// into one in a set.
		return new EqualsBuilder().append(getPhId(), other.getPhId()).isEquals();
	}

	/**
	 * 判断此对象是否是新建的。 主要是判断主键ID是否为空
	 * 
	 * @return boolean 如果没有主键ID，则返回true,本对象是新建的；如果有主键ID，则返回false
	 */
	public boolean isNew() {
		// True while isNullOrEmpty accepts phId; any other ID counts as an existing row.
		if (isNullOrEmpty(this.getPhId())) {

			return true;
		} else {

			return false;
		}
	}

}
