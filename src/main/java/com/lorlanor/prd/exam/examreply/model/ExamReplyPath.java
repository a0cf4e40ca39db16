package com.lorlanor.prd.exam.examreply.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Row of EXAM_REPLY_PATH keyed by resultId plus begintime. equals, hashCode and isNew all use only
 * this pair, so the other fields never affect identity.
 */
public class ExamReplyPath extends PrdBaseEntity implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * The constant TABLE_NAME
	 */
	public static final String TABLE_NAME = "EXAM_REPLY_PATH";

	/**
	 * The constant FORMAT_BEGINTIME
	 */
	public static final String FORMAT_BEGINTIME = "yyyy-MM-dd";

	/**
	 * The constant FORMAT_ENDTIME
	 */
	public static final String FORMAT_ENDTIME = "yyyy-MM-dd";
	
	
	// ************************ Feilds
	
	/**
	 * 答卷Id
	 */
	private Long resultId;

	/**
	 * 考试安排id
	 */
	private Long arrangeId;

	/**
	 * 考生Id
	 */
	private Long stuentId;

	/**
	 * 题索引
	 */
	private Integer questionsn;

	/**
	 * 题目Id
	 */
	private Long questionId;

	/**
	 * 开始时间
	 */
	private Date begintime;

	/**
	 * 结束时间
	 */
	private Date endtime;

	/**
	 * 有改变
	 */
	private Integer changed;

	//[OPTIONAL]耗时毫秒
	private Integer spentms;

	//[OPTIONAL]ip
	private String ip;
	
	// *********************************************************************
	// Constructor
	// *********************************************************************
	public ExamReplyPath() {
	}

	/**
	 * Sets exactly the two key fields, so with non-empty values the object no longer counts as new
	 * in isNew.
	 */
	public ExamReplyPath(Long resultId, Date begintime) {

		this.resultId = resultId;
		this.begintime = begintime;
	}
	
	// *********************************************************************
	// Main Property
	// *********************************************************************

	/**
	 * 〖Property〗 ResultId (resultId, Long) : 答卷Id
	 * @param value the resultId to set
	 */
	public void setResultId(Long value) {
		this.resultId = value;
	}

	/**
	 * 〖Property〗 ResultId (resultId, Long) : 答卷Id
	 * @return the resultId
	 */
	public Long getResultId() {
		return resultId;
	}

	/**
	 * 〖Property〗 ArrangeId (arrangeId, Long) : 考试安排id
	 * @param value the arrangeId to set
	 */
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	/**
	 * 〖Property〗 ArrangeId (arrangeId, Long) : 考试安排id
	 * @return the arrangeId
	 */
	public Long getArrangeId() {
		return arrangeId;
	}

	/**
	 * 〖Property〗 StuentId (stuentId, Long) : 考生Id
	 * @param value the stuentId to set
	 */
	public void setStuentId(Long value) {
		this.stuentId = value;
	}

	/**
	 * 〖Property〗 StuentId (stuentId, Long) : 考生Id
	 * @return the stuentId
	 */
	public Long getStuentId() {
		return stuentId;
	}

	/**
	 * 〖Property〗 Questionsn (questionsn, Integer) : 题索引
	 * @param value the questionsn to set
	 */
	public void setQuestionsn(Integer value) {
		this.questionsn = value;
	}

	/**
	 * 〖Property〗 Questionsn (questionsn, Integer) : 题索引
	 * @return the questionsn
	 */
	public Integer getQuestionsn() {
		return questionsn;
	}

	/**
	 * 〖Property〗 QuestionId (questionId, Long) : 题目Id
	 * @param value the questionId to set
	 */
	public void setQuestionId(Long value) {
		this.questionId = value;
	}

	/**
	 * 〖Property〗 QuestionId (questionId, Long) : 题目Id
	 * @return the questionId
	 */
	public Long getQuestionId() {
		return questionId;
	}

	/**
	 * 〖Property〗 getBegintimeString () : DATE字符串
	 * @return the String
	 */
	public String getBegintimeString() {
		// The pattern keeps only year, month and day. A begintime at 14:30 formats to its date
		// alone.
		return DateConvertUtils.format(this.getBegintime(), FORMAT_BEGINTIME);
	}

	/**
	 * 〖Property〗 setBegintimeString (begintime, String) : DATE字符串
	 * @param value the begintime to set
	 */
	public void setBegintimeString(String value) {
		// Parsing the date-only pattern cannot restore a time of day, so a string round trip
		// changes begintime and therefore equality and the hash.
		this.setBegintime(DateConvertUtils.parse(value, FORMAT_BEGINTIME, Date.class));
	}

	/**
	 * 〖Property〗 Begintime (begintime, Date) : 开始时间
	 * @param value the begintime to set
	 */
	public void setBegintime(Date value) {
		this.begintime = value;
	}

	/**
	 * 〖Property〗 Begintime (begintime, Date) : 开始时间
	 * @return the begintime
	 */
	public Date getBegintime() {
		return begintime;
	}

	/**
	 * 〖Property〗 getEndtimeString () : DATE字符串
	 * @return the String
	 */
	public String getEndtimeString() {
		// Same date-only pattern as begintime; hours, minutes and seconds are dropped from the
		// string.
		return DateConvertUtils.format(this.getEndtime(), FORMAT_ENDTIME);
	}

	/**
	 * 〖Property〗 setEndtimeString (endtime, String) : DATE字符串
	 * @param value the endtime to set
	 */
	public void setEndtimeString(String value) {
		// An endtime set through this string setter carries no time of day, so durations derived
		// from begintime and endtime lose precision.
		this.setEndtime(DateConvertUtils.parse(value, FORMAT_ENDTIME, Date.class));
	}

	/**
	 * 〖Property〗 Endtime (endtime, Date) : 结束时间
	 * @param value the endtime to set
	 */
	public void setEndtime(Date value) {
		this.endtime = value;
	}

	/**
	 * 〖Property〗 Endtime (endtime, Date) : 结束时间
	 * @return the endtime
	 */
	public Date getEndtime() {
		return endtime;
	}

	/**
	 * 〖Property〗 Changed (changed, Integer) : 有改变
	 * @param value the changed to set
	 */
	public void setChanged(Integer value) {
		this.changed = value;
	}

	/**
	 * 〖Property〗 Changed (changed, Integer) : 有改变
	 * @return the changed
	 */
	public Integer getChanged() {
		return changed;
	}

	/**
	 * 〖Property〗 Spentms (spentms, Integer) : [OPTIONAL]耗时毫秒
	 * @param value the spentms to set
	 */
	public void setSpentms(Integer value) {
		this.spentms = value;
	}

	/**
	 * 〖Property〗 Spentms (spentms, Integer) : [OPTIONAL]耗时毫秒
	 * @return the spentms
	 */
	public Integer getSpentms() {
		return spentms;
	}

	/**
	 * 〖Property〗 Ip (ip, String) : [OPTIONAL]ip
	 * @param value the ip to set
	 */
	public void setIp(String value) {
		this.ip = value;
	}

	/**
	 * 〖Property〗 Ip (ip, String) : [OPTIONAL]ip
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}

	// *********************************************************************
	// Functional Method
	// *********************************************************************

	/**
	 * Override toString method.
	 * @return String - Return all field's value, print format is multiline.
	 */
	@Override
	public String toString() {
		// Multi-line output of every field through its getter, for logs.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ResultId", getResultId())
				.append("ArrangeId", getArrangeId())
				.append("StuentId", getStuentId())
				.append("Questionsn", getQuestionsn())
				.append("QuestionId", getQuestionId())
				.append("Begintime", getBegintime())
				.append("Endtime", getEndtime())
				.append("Changed", getChanged())
				.append("Spentms", getSpentms())
				.append("Ip", getIp())
				.toString();
	}

	/**
	 * Override hashCode method.
	 * @return int - object's identity code
	 */
	@Override
	public int hashCode() {
		// Must hash the same fields equals compares. Changing resultId or begintime while the
		// object sits in a hash collection strands it under its old hash.
		return new HashCodeBuilder().append(getResultId())
				.append(getBegintime())
				.toHashCode();
	}

	/**
	 * Override equals method.
	 * @param obj the need verify object
	 * @return boolean - true if the passed object is equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also returns false for null, before any field is read.
		if (!(obj instanceof ExamReplyPath)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamReplyPath other = (ExamReplyPath) obj;
		// Equal when both resultId and begintime match, even if every other field differs.
		return new EqualsBuilder().append(getResultId(), other.getResultId())
				.append(getBegintime(), other.getBegintime())
				.isEquals();
	}
	
	/**
	 * Is new object after deserialized from data store.
	 * @return boolean - if is new object is true, otherwise is false.
	 */
	public boolean isNew() {
		// Missing either half of the key marks the object as not yet stored.
		if (isNullOrEmpty(getResultId())) {
			return true;
		}
		if (isNullOrEmpty(getBegintime())) {
			return true;
		}
		return false;
	}
}
