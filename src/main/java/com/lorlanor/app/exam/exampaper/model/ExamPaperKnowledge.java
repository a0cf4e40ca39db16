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
 * Links a paper ID to a knowledge-point ID. Equality and hashing use pkId alone. Unlike
 * ExamPaperHaveques, this extends BaseEntity.
 */
public class ExamPaperKnowledge extends BaseEntity implements Serializable {

	/**
	 * 默认的串行化ID
	 */
	private static final long serialVersionUID     = 5454155825314635342L;

	/**
	 * 表名
	 */
	public static final String	TABLE_NAME         = "EXAM_PAPER_KNOWLEDGE";

	/**
	 * 别名
	 */
	public static final String	TABLE_ALIAS        = "ExamPaperKnowledge";

	/**
	 * 主键ID的别名
	 */
	public static final String	ALIAS_PK_ID        = "主键ID";

	/**
	 * 试卷ID的别名
	 */
	public static final String	ALIAS_PAPER_ID     = "试卷ID";

	/**
	 * 知识点ID的别名
	 */
	public static final String	ALIAS_KNOWLEDGE_ID = "知识点ID";

	/**
	 * 创建日期的别名
	 */
	public static final String	ALIAS_CREATE_DATE  = "创建日期";

	/**
	 * 创建日期输出格式
	 */
	public static final String	FORMAT_CREATE_DATE = "yyyy-MM-dd";

	// Fields
	/**
	 * 主键ID
	 */
	private Long				pkId;

	/**
	 * 试卷ID
	 */
	private Long				paperId;

	/**
	 * 知识点ID
	 */
	private Long				knowledgeId;

	/**
	 * 创建日期
	 */
	private Date				createDate;
	
	/**
	 * 知识点名
	 */
	private String	knowledgeTitle;

	/**
	 * default constructor
	 */
	public ExamPaperKnowledge() {
	}

	/**
	 * 量构造器
	 * 
	 * @param	pkId	主键ID
	 */
	public ExamPaperKnowledge(Long pkId) {
		this.pkId = pkId;
	}

	/**
	 * set the id.
	 * 
	 * @param 	value the id to set
	 */
	public void setPkId(Long value) {
		this.pkId = value;
	}

	/**
	 * get the id.
	 * 
	 * @return Long
	 */
	public Long getPkId() {
		return this.pkId;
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
	 * set the 知识点ID.
	 * 
	 * @param 	value the 知识点ID to set
	 */
	public void setKnowledgeId(Long value) {
		this.knowledgeId = value;
	}

	/**
	 * get the 知识点ID.
	 * 
	 * @return Long
	 */
	public Long getKnowledgeId() {
		return this.knowledgeId;
	}

	/**
	 * get the 创建日期 for display in WEB page.
	 * 
	 * @return String
	 */
	public String getCreateDateString() {
		// Only year, month and day are formatted, so the time of day in createDate is dropped from
		// the string and lost if it is parsed back.
		return DateConvertUtils.format(this.getCreateDate(), FORMAT_CREATE_DATE);

	}

	/**
	 * set the 创建日期 with the String.
	 * 
	 * @param 	value the createDate to set
	 */
	public void setCreateDateString(String value) {
		// Parses with the same pattern the getter formats with, so the getter's output is accepted
		// as it stands.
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
	 * knowledgeTitle is left out of toString, equals and hashCode, so setting it never changes
	 * which row an instance is taken to be.
	 */
	public String getKnowledgeTitle() {
		return knowledgeTitle;
	}

	public void setKnowledgeTitle(String knowledgeTitle) {
		this.knowledgeTitle = knowledgeTitle;
	}
	/**
	 * toString
	 * 
	 * @return String
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("PkId", getPkId())
			.append("PaperId", getPaperId()).append("KnowledgeId",
				getKnowledgeId()).append("CreateDate", getCreateDate())
			.toString();
	}

	/**
	 * hashCode
	 * 
	 * @return int
	 */
	public int hashCode() {
		// The hash depends on pkId only and changes once an ID is assigned. Unsaved instances must
		// not sit in a hash-based collection across that change.
		return new HashCodeBuilder().append(getPkId()).toHashCode();
	}

	/**
	 * equals
	 * 
	 * @param 	obj 
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		// Null fails the instanceof test, so it returns false before the cast is reached.
		if (!(obj instanceof ExamPaperKnowledge)) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		ExamPaperKnowledge other = (ExamPaperKnowledge) obj;

		// A null pkId on both sides counts as equal, so any two unsaved instances are equal to
		// each other.
		return new EqualsBuilder().append(getPkId(), other.getPkId()).isEquals();
	}

	/**
	 * 判断此对象是否是新建的。 主要是判断主键ID是否为空
	 * 
	 * @return boolean 如果没有主键ID，则返回true,本对象是新建的；如果有主键ID，则返回false
	 */
	public boolean isNew() {
		// True when isNullOrEmpty accepts pkId; any other ID counts as an existing row.
		if (isNullOrEmpty(this.getPkId())) {

			return true;
		} else {

			return false;
		}
	}

}
