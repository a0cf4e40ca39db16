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
 * Difficulty mix for one knowledge point within one paper, optionally narrowed to one question
 * type. Identity is pkdId alone; paperId, typeId, knowledgeId and the five percentage fields play
 * no part in equals or hashCode.
 */
public class ExamPaperKnowledgeDiffi extends BaseEntity implements Serializable {

	/**
	 * 默认的串行化ID
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 表名
	 */
	public static final String	TABLE_NAME           = "EXAM_PAPER_KNOWLEDGE_DIFFI";

	/**
	 * 别名
	 */
	public static final String	TABLE_ALIAS          = "知识点难度比例设置，用于相对评价组卷 如果有的知识点没被选择，难度记录为0";

	/**
	 * 主键ID的别名
	 */
	public static final String	ALIAS_PKD_ID         = "主键ID";

	/**
	 * 试卷ID的别名
	 */
	public static final String	ALIAS_PAPER_ID       = "试卷ID";

	/**
	 * 题型ID的别名
	 */
	public static final String	ALIAS_TYPE_ID        = "题型ID，如果为空表示整个试卷的比例";

	/**
	 * 知识点ID的别名
	 */
	public static final String	ALIAS_KNOWLEDGE_ID   = "知识点ID";

	/**
	 * 难所占比例值的别名
	 */
	public static final String	ALIAS_DIFF5_PERCENT  = "难所占比例值";

	/**
	 * 较难所占比例值的别名
	 */
	public static final String	ALIAS_DIFF4_PERCENT  = "较难所占比例值";

	/**
	 * 中所占比例值的别名
	 */
	public static final String	ALIAS_DIFF3_PERCENT  = "中所占比例值";

	/**
	 * 较易所占比例值的别名
	 */
	public static final String	ALIAS_DIFF2_PERCENT  = "较易所占比例值";

	/**
	 * 易所占比例值的别名
	 */
	public static final String	ALIAS_DIFF1_PERCENT  = "易所占比例值";

	/**
	 * 创建日期的别名
	 */
	public static final String	ALIAS_CREATE_DATE    = "创建日期";

	/**
	 * 创建日期输出格式
	 */
	public static final String	FORMAT_CREATE_DATE   = "yyyy-MM-dd";

	// Fields
	/**
	 * 主键ID
	 */
	private Long				pkdId;

	/**
	 * 试卷ID
	 */
	private Long				paperId;

	/**
	 * 题型ID，如果为空表示整个试卷的比例
	 */
	private Long				typeId;

	/**
	 * 知识点ID
	 */
	private Long				knowledgeId;

	/**
	 * 难所占比例值
	 */
	private Integer				diff5Percent;

	/**
	 * 较难所占比例值
	 */
	private Integer				diff4Percent;

	/**
	 * 中所占比例值
	 */
	private Integer				diff3Percent;

	/**
	 * 较易所占比例值
	 */
	private Integer				diff2Percent;

	/**
	 * 易所占比例值
	 */
	private Integer				diff1Percent;

	/**
	 * 创建日期
	 */
	private Date				createDate;

	/**
	 * default constructor
	 */
	public ExamPaperKnowledgeDiffi() {
	}

	/**
	 * 量构造器
	 * 
	 * @param	pkdId	主键ID
	 */
	public ExamPaperKnowledgeDiffi(Long pkdId) {
		this.pkdId = pkdId;
	}

	/**
	 * set the id.
	 * 
	 * @param 	value the id to set
	 */
	public void setPkdId(Long value) {
		this.pkdId = value;
	}

	/**
	 * get the id.
	 * 
	 * @return Long
	 */
	public Long getPkdId() {
		return this.pkdId;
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
	 * set the 题型ID，如果为空表示整个试卷的比例.
	 * 
	 * @param 	value the 题型ID，如果为空表示整个试卷的比例 to set
	 */
	public void setTypeId(Long value) {
		// A null typeId means the ratios cover the whole paper rather than one question type, so
		// null here carries meaning and must be kept, not filled in.
		this.typeId = value;
	}

	/**
	 * get the 题型ID，如果为空表示整个试卷的比例.
	 * 
	 * @return Long
	 */
	public Long getTypeId() {
		return this.typeId;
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
	 * set the 难所占比例值.
	 * 
	 * @param 	value the 难所占比例值 to set
	 */
	public void setDiff5Percent(Integer value) {
		// Level 5 is 难, the hardest, down to level 1, 易, the easiest. No setter checks the range
		// or the sum. A mix of 10, 20, 40, 20 and 10 from diff1 to diff5 adds up to 100, but any
		// value, null included, is stored as given.
		this.diff5Percent = value;
	}

	/**
	 * get the 难所占比例值.
	 * 
	 * @return Integer
	 */
	public Integer getDiff5Percent() {
		// The table alias says a knowledge point that was not selected is recorded with difficulty
		// 0. The getter still returns a boxed Integer that can be null, and unboxing a null into
		// an int throws NullPointerException.
		return this.diff5Percent;
	}

	/**
	 * set the 较难所占比例值.
	 * 
	 * @param 	value the 较难所占比例值 to set
	 */
	public void setDiff4Percent(Integer value) {
		this.diff4Percent = value;
	}

	/**
	 * get the 较难所占比例值.
	 * 
	 * @return Integer
	 */
	public Integer getDiff4Percent() {
		return this.diff4Percent;
	}

	/**
	 * set the 中所占比例值.
	 * 
	 * @param 	value the 中所占比例值 to set
	 */
	public void setDiff3Percent(Integer value) {
		this.diff3Percent = value;
	}

	/**
	 * get the 中所占比例值.
	 * 
	 * @return Integer
	 */
	public Integer getDiff3Percent() {
		return this.diff3Percent;
	}

	/**
	 * set the 较易所占比例值.
	 * 
	 * @param 	value the 较易所占比例值 to set
	 */
	public void setDiff2Percent(Integer value) {
		this.diff2Percent = value;
	}

	/**
	 * get the 较易所占比例值.
	 * 
	 * @return Integer
	 */
	public Integer getDiff2Percent() {
		return this.diff2Percent;
	}

	/**
	 * set the 易所占比例值.
	 * 
	 * @param 	value the 易所占比例值 to set
	 */
	public void setDiff1Percent(Integer value) {
		this.diff1Percent = value;
	}

	/**
	 * get the 易所占比例值.
	 * 
	 * @return Integer
	 */
	public Integer getDiff1Percent() {
		return this.diff1Percent;
	}

	/**
	 * get the 创建日期 for display in WEB page.
	 * 
	 * @return String
	 */
	public String getCreateDateString() {
		// Only year, month and day are formatted, so the time of day in createDate is dropped and
		// does not survive a parse back through setCreateDateString.
		return DateConvertUtils.format(this.getCreateDate(), FORMAT_CREATE_DATE);

	}

	/**
	 * set the 创建日期 with the String.
	 * 
	 * @param 	value the createDate to set
	 */
	public void setCreateDateString(String value) {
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
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("PkdId", getPkdId())
			.append("PaperId", getPaperId()).append("TypeId", getTypeId())
			.append("KnowledgeId", getKnowledgeId()).append("Diff5Percent", getDiff5Percent())
			.append("Diff4Percent", getDiff4Percent()).append("Diff3Percent",
				getDiff3Percent()).append("Diff2Percent", getDiff2Percent()).append("Diff1Percent",
				getDiff1Percent()).append("CreateDate", getCreateDate())
			.toString();
	}

	/**
	 * hashCode
	 * 
	 * @return int
	 */
	public int hashCode() {
		// The hash depends on pkdId only and changes once an ID is assigned. Keep unsaved
		// instances out of hash-based collections across that change.
		return new HashCodeBuilder().append(getPkdId()).toHashCode();
	}

	/**
	 * equals
	 * 
	 * @param 	obj 
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		// Null fails the instanceof test, so it returns false before the cast is reached.
		if (!(obj instanceof ExamPaperKnowledgeDiffi)) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		ExamPaperKnowledgeDiffi other = (ExamPaperKnowledgeDiffi) obj;

		// A null pkdId on both sides counts as equal, so two unsaved settings rows are equal to
		// each other even when their percentages differ.
		return new EqualsBuilder().append(getPkdId(), other.getPkdId()).isEquals();
	}

	/**
	 * 判断此对象是否是新建的。 主要是判断主键ID是否为空
	 * 
	 * @return boolean 如果没有主键ID，则返回true,本对象是新建的；如果有主键ID，则返回false
	 */
	public boolean isNew() {
		// True when isNullOrEmpty accepts pkdId; any other ID counts as an existing row.
		if (isNullOrEmpty(this.getPkdId())) {

			return true;
		} else {

			return false;
		}
	}

}
