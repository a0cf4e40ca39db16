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
 * Row of EXAM_REPLYATTACH keyed by replyattachId alone. equals, hashCode and isNew use only that
 * id, so two attachments with the same id but different paths compare equal.
 */
public class ExamReplyattach extends PrdBaseEntity implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * The constant TABLE_NAME
	 */
	public static final String TABLE_NAME = "EXAM_REPLYATTACH";

	/**
	 * The constant FORMAT_CREATEDATE
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	
	
	// ************************ Feilds
	
	//[REQUIRED]答卷Id
	private Long replyattachId;

	//答卷ExamId
	private Long examId;

	//[OPTIONAL]答卷ResultId
	private Long resultId;

	/**
	 * 题目Id
	 */
	private Long questionId;

	//[OPTIONAL]提交人Id
	private Long userId;

	//相对路径
	private String pathname;

	//文件大小
	private Integer filesize;

	//附件类型
	private String filetype;

	//提交时间
	private Date createdate;
	
	
	// *********************************************************************
	// Constructor
	// *********************************************************************
	public ExamReplyattach() {
	}

	/**
	 * Sets only the key, which is enough for equality and for isNew to return false.
	 */
	public ExamReplyattach(Long replyattachId) {
		this.replyattachId = replyattachId;
	}
	
	// *********************************************************************
	// Main Property
	// *********************************************************************

	/**
	 * 〖Property〗 ReplyattachId (replyattachId, Long) : [REQUIRED]答卷Id
	 * @param value the replyattachId to set
	 */
	public void setReplyattachId(Long value) {
		this.replyattachId = value;
	}

	/**
	 * 〖Property〗 ReplyattachId (replyattachId, Long) : [REQUIRED]答卷Id
	 * @return the replyattachId
	 */
	public Long getReplyattachId() {
		return replyattachId;
	}

	/**
	 * 〖Property〗 ExamId (examId, Long) : 答卷ExamId
	 * @param value the examId to set
	 */
	public void setExamId(Long value) {
		this.examId = value;
	}

	/**
	 * 〖Property〗 ExamId (examId, Long) : 答卷ExamId
	 * @return the examId
	 */
	public Long getExamId() {
		return examId;
	}

	/**
	 * 〖Property〗 ResultId (resultId, Long) : [OPTIONAL]答卷ResultId
	 * @param value the resultId to set
	 */
	public void setResultId(Long value) {
		this.resultId = value;
	}

	/**
	 * 〖Property〗 ResultId (resultId, Long) : [OPTIONAL]答卷ResultId
	 * @return the resultId
	 */
	public Long getResultId() {
		return resultId;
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
	 * 〖Property〗 UserId (userId, Long) : [OPTIONAL]提交人Id
	 * @param value the userId to set
	 */
	public void setUserId(Long value) {
		this.userId = value;
	}

	/**
	 * 〖Property〗 UserId (userId, Long) : [OPTIONAL]提交人Id
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * 〖Property〗 Pathname (pathname, String) : 相对路径
	 * @param value the pathname to set
	 */
	public void setPathname(String value) {
		this.pathname = value;
	}

	/**
	 * 〖Property〗 Pathname (pathname, String) : 相对路径
	 * @return the pathname
	 */
	public String getPathname() {
		return pathname;
	}

	/**
	 * 〖Property〗 Filesize (filesize, Integer) : 文件大小
	 * @param value the filesize to set
	 */
	public void setFilesize(Integer value) {
		this.filesize = value;
	}

	/**
	 * 〖Property〗 Filesize (filesize, Integer) : 文件大小
	 * @return the filesize
	 */
	public Integer getFilesize() {
		return filesize;
	}

	/**
	 * 〖Property〗 Filetype (filetype, String) : 附件类型
	 * @param value the filetype to set
	 */
	public void setFiletype(String value) {
		this.filetype = value;
	}

	/**
	 * 〖Property〗 Filetype (filetype, String) : 附件类型
	 * @return the filetype
	 */
	public String getFiletype() {
		return filetype;
	}

	/**
	 * 〖Property〗 getCreatedateString () : DATE字符串
	 * @return the String
	 */
	public String getCreatedateString() {
		// The pattern keeps only the date, so createdate formats without its submit time.
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 〖Property〗 setCreatedateString (createdate, String) : DATE字符串
	 * @param value the createdate to set
	 */
	public void setCreatedateString(String value) {
		// Setting createdate from a string leaves the time of day out, losing the order of
		// attachments submitted on the same day.
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	/**
	 * 〖Property〗 Createdate (createdate, Date) : 提交时间
	 * @param value the createdate to set
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
	 * 〖Property〗 Createdate (createdate, Date) : 提交时间
	 * @return the createdate
	 */
	public Date getCreatedate() {
		return createdate;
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
				.append("ReplyattachId", getReplyattachId())
				.append("ExamId", getExamId())
				.append("ResultId", getResultId())
				.append("QuestionId", getQuestionId())
				.append("UserId", getUserId())
				.append("Pathname", getPathname())
				.append("Filesize", getFilesize())
				.append("Filetype", getFiletype())
				.append("Createdate", getCreatedate())
				.toString();
	}

	/**
	 * Override hashCode method.
	 * @return int - object's identity code
	 */
	@Override
	public int hashCode() {
		// Hashes only replyattachId, matching equals. Objects without an id all share one hash.
		return new HashCodeBuilder().append(getReplyattachId())
				.toHashCode();
	}

	/**
	 * Override equals method.
	 * @param obj the need verify object
	 * @return boolean - true if the passed object is equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// Null and other types return false here, before any cast.
		if (!(obj instanceof ExamReplyattach)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamReplyattach other = (ExamReplyattach) obj;
		// Identity rests on replyattachId only. Pathname, filesize and the other fields are not
		// compared.
		return new EqualsBuilder().append(getReplyattachId(), other.getReplyattachId())
				.isEquals();
	}
	
	/**
	 * Is new object after deserialized from data store.
	 * @return boolean - if is new object is true, otherwise is false.
	 */
	public boolean isNew() {
		// Without replyattachId the attachment counts as new. No other field is consulted.
		if (isNullOrEmpty(getReplyattachId())) {
			return true;
		}
		return false;
	}
}
