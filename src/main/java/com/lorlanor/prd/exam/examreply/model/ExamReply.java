/*
 * Holds one candidate's answer to one question within an exam result, with the awarded and full
 * scores, the marking and review details and the statistics flags. Identity rests on replyId
 * alone: the one-argument constructor sets it, and equals, hashCode and isNew read nothing else.
 * Four Date fields also have String accessors that format or parse through DateConvertUtils with
 * their FORMAT_ pattern. Each String setter routes back through the Date setter, so the Date field
 * is the only stored value. The ALIAS_ constants hold one display label per field, and no method
 * here reads them.
 */
package com.lorlanor.prd.exam.examreply.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamReply extends PrdBaseEntity implements Serializable {

	/**
	 * A fixed serial version means Java serialization does not reject stored instances after a
	 * recompile that keeps the fields compatible.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Table name for this entity, kept as a constant for callers; no method here uses it.
	 */
	public static final String TABLE_NAME = "EXAM_REPLY";
	/**
	 * Display label for the table as a whole. The ALIAS_ constants that follow give one label per
	 * field, in the same order as the field declarations.
	 */
	public static final String TABLE_ALIAS = "记录每个试题的答题信息";
	public static final String ALIAS_REPLY_ID = "主键ID";
	public static final String ALIAS_STUDENT_ID = "答卷人ID";
	public static final String ALIAS_ARRANGE_ID = "考试ID";
	public static final String ALIAS_PAPER_ID = "试卷ID";
	public static final String ALIAS_RESULT_ID = "resultId";
	public static final String ALIAS_QUESTION_ID = "试题ID";
	public static final String ALIAS_USERANSWER = "用户回答";
	public static final String ALIAS_USERSCORE = "用户得分";
	public static final String ALIAS_SCORE = "试题分数";
	public static final String ALIAS_CHOICEANSWER = "选择题答案";
	public static final String ALIAS_ANSWERDATE = "答题时间";
	public static final String ALIAS_DISORDER = "选项打乱顺序";
	public static final String ALIAS_READER_ID = "阅卷人";
	public static final String ALIAS_READERNAME = "阅卷人姓名";
	public static final String ALIAS_READDATE = "阅卷时间";
	public static final String ALIAS_EVALUATE = "阅卷备注";
	/**
	 * Like ALIAS_RESULT_ID, the labels from here through ALIAS_OLDRECORD_ID repeat the property
	 * name rather than describe it; the last two are descriptive again.
	 */
	public static final String ALIAS_RECORD_ID = "recordId";
	public static final String ALIAS_REVIEWER_ID = "reviewerId";
	public static final String ALIAS_REVIEWERNAME = "reviewername";
	public static final String ALIAS_REVIEWDATE = "reviewdate";
	public static final String ALIAS_PART_ID = "partId";
	public static final String ALIAS_READSTATUS = "readstatus";
	public static final String ALIAS_ANSWERMS = "answerms";
	public static final String ALIAS_OLDRECORD_ID = "oldrecordId";
	public static final String ALIAS_ISSTATISTICS = "是否已经记录统计";
	public static final String ALIAS_STATISTICSDATE = "记录统计的日期";
	/**
	 * Pattern for getAnswerdateString and setAnswerdateString. It holds only year, month and day,
	 * so the string form drops any time of day held in answerdate.
	 */
	public static final String FORMAT_ANSWERDATE = "yyyy-MM-dd";
		/**
		 * The read, review and statistics dates use the same date-only pattern, each through its
		 * own constant and its own pair of String accessors.
		 */
		public static final String FORMAT_READDATE = "yyyy-MM-dd";
		public static final String FORMAT_REVIEWDATE = "yyyy-MM-dd";
		public static final String FORMAT_STATISTICSDATE = "yyyy-MM-dd";

	/** 
     * 主键ID
     */
	private Long replyId;

	/** 
     * 答卷人ID
     */
	private Long studentId;

	/** 
     * 考试ID
     */
	private Long arrangeId;

	/** 
     * 试卷ID
     */
	private Long paperId;

	/** 
     * resultId
     */
	private Long resultId;

	/** 
     * 试题ID
     */
	private Long questionId;

	/** 
     * 用户回答
     */
	private String useranswer;

	/** 
     * 用户得分
     */
	private Double userscore;

	/** 
     * 试题分数
     */
	private Double score;

	/** 
     * 选择题答案
     */
	private Long choiceanswer;

	/** 
     * 答题时间
     */
	private Date answerdate;

	/** 
     * 选项打乱顺序
     */
	private String disorder;

	/** 
     * 阅卷人
     */
	private Long readerId;

	/** 
     * 阅卷人姓名
     */
	private String readername;

	/** 
     * 阅卷时间
     */
	private Date readdate;

	/** 
     * 阅卷备注
     */
	private String evaluate;

	/** 
     * recordId
     */
	private Long recordId;

	/** 
     * reviewerId
     */
	private Long reviewerId;

	/** 
     * reviewername
     */
	private String reviewername;

	/** 
     * reviewdate
     */
	private Date reviewdate;

	/** 
     * partId
     */
	private Long partId;

	/** 
     * readstatus
     */
	private Long readstatus;

	/** 
     * answerms
     */
	private Long answerms;

	/** 
     * oldrecordId
     */
	private Long oldrecordId;

	/** 
     * 是否已经记录统计
     */
	private Integer isstatistics;

	/** 
     * 记录统计的日期
     */
	private Date statisticsdate;

	/**
	 * Leaves every field null, replyId included.
	 */
	public ExamReply() {
	}

	/**
	 * Sets only the key, which is enough for equals and hashCode to match any other instance
	 * carrying the same replyId.
	 */
	public ExamReply(Long replyId) {
		this.replyId = replyId;
	}
	
	  /**
     * 主键ID
     * @param value
     */
	public void setReplyId(Long value) {
		// replyId is the only field equals and hashCode read. Changing it on an instance already
		// held in a HashSet, or used as a HashMap key, leaves the instance filed under its old
		// hash.
		this.replyId = value;
	}

	/**
     * 主键ID
     * @return
     */
	public Long getReplyId() {
		return this.replyId;
	}

	  /**
     * 答卷人ID
     * @param value
     */
	public void setStudentId(Long value) {
		this.studentId = value;
	}

	/**
     * 答卷人ID
     * @return
     */
	public Long getStudentId() {
		return this.studentId;
	}

	  /**
     * 考试ID
     * @param value
     */
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	/**
     * 考试ID
     * @return
     */
	public Long getArrangeId() {
		return this.arrangeId;
	}

	  /**
     * 试卷ID
     * @param value
     */
	public void setPaperId(Long value) {
		this.paperId = value;
	}

	/**
     * 试卷ID
     * @return
     */
	public Long getPaperId() {
		return this.paperId;
	}

	  /**
     * resultId
     * @param value
     */
	public void setResultId(Long value) {
		// Links the reply to one exam result; the DAOs in this package take this id for per-result
		// calls such as deleteReplies and getReplyUserscoreSumVO.
		this.resultId = value;
	}

	/**
     * resultId
     * @return
     */
	public Long getResultId() {
		return this.resultId;
	}

	  /**
     * 试题ID
     * @param value
     */
	public void setQuestionId(Long value) {
		this.questionId = value;
	}

	/**
     * 试题ID
     * @return
     */
	public Long getQuestionId() {
		return this.questionId;
	}

	  /**
     * 用户回答
     * @param value
     */
	public void setUseranswer(String value) {
		this.useranswer = value;
	}

	/**
     * 用户回答
     * @return
     */
	public String getUseranswer() {
		return this.useranswer;
	}

	  /**
     * 用户得分
     * @param value
     */
	public void setUserscore(Double value) {
		// No check against score is made here; any Double, including null, is stored as given.
		this.userscore = value;
	}

	/**
     * 用户得分
     * @return
     */
	public Double getUserscore() {
		return this.userscore;
	}

	  /**
     * 试题分数
     * @param value
     */
	public void setScore(Double value) {
		this.score = value;
	}

	/**
     * 试题分数
     * @return
     */
	public Double getScore() {
		return this.score;
	}

	  /**
     * 选择题答案
     * @param value
     */
	public void setChoiceanswer(Long value) {
		this.choiceanswer = value;
	}

	/**
     * 选择题答案
     * @return
     */
	public Long getChoiceanswer() {
		return this.choiceanswer;
	}

	public String getAnswerdateString() {
     	// Has no field of its own: each call formats the current answerdate, so it always agrees
     	// with getAnswerdate.
     	return DateConvertUtils.format(getAnswerdate(), FORMAT_ANSWERDATE);
	}	

    public void setAnswerdateString(String value) {
     	// Parses with the same pattern and passes the result to setAnswerdate. The cast narrows
     	// the value that parse returns for the Date.class target down to Date.
     	setAnswerdate((Date) DateConvertUtils.parse(value, FORMAT_ANSWERDATE, Date.class));
    }
	  /**
     * 答题时间
     * @param value
     */
	public void setAnswerdate(Date value) {
		// Stores the caller's Date reference, not a copy. Later changes to that Date object show
		// through getAnswerdate and the String form.
		this.answerdate = value;
	}

	/**
     * 答题时间
     * @return
     */
	public Date getAnswerdate() {
		return this.answerdate;
	}

	  /**
     * 选项打乱顺序
     * @param value
     */
	public void setDisorder(String value) {
		this.disorder = value;
	}

	/**
     * 选项打乱顺序
     * @return
     */
	public String getDisorder() {
		return this.disorder;
	}

	  /**
     * 阅卷人
     * @param value
     */
	public void setReaderId(Long value) {
		this.readerId = value;
	}

	/**
     * 阅卷人
     * @return
     */
	public Long getReaderId() {
		return this.readerId;
	}

	  /**
     * 阅卷人姓名
     * @param value
     */
	public void setReadername(String value) {
		this.readername = value;
	}

	/**
     * 阅卷人姓名
     * @return
     */
	public String getReadername() {
		return this.readername;
	}

	public String getReaddateString() {
     	// Same scheme as the answer date string, driven by readdate and FORMAT_READDATE.
     	return DateConvertUtils.format(getReaddate(), FORMAT_READDATE);
	}	

    public void setReaddateString(String value) {
     	// Parses with FORMAT_READDATE and stores through setReaddate, so readdate stays the single
     	// stored value.
     	setReaddate((Date) DateConvertUtils.parse(value, FORMAT_READDATE, Date.class));
    }
	  /**
     * 阅卷时间
     * @param value
     */
	public void setReaddate(Date value) {
		this.readdate = value;
	}

	/**
     * 阅卷时间
     * @return
     */
	public Date getReaddate() {
		return this.readdate;
	}

	  /**
     * 阅卷备注
     * @param value
     */
	public void setEvaluate(String value) {
		this.evaluate = value;
	}

	/**
     * 阅卷备注
     * @return
     */
	public String getEvaluate() {
		return this.evaluate;
	}

	  /**
     * recordId
     * @param value
     */
	public void setRecordId(Long value) {
		this.recordId = value;
	}

	/**
     * recordId
     * @return
     */
	public Long getRecordId() {
		return this.recordId;
	}

	  /**
     * reviewerId
     * @param value
     */
	public void setReviewerId(Long value) {
		this.reviewerId = value;
	}

	/**
     * reviewerId
     * @return
     */
	public Long getReviewerId() {
		return this.reviewerId;
	}

	  /**
     * reviewername
     * @param value
     */
	public void setReviewername(String value) {
		this.reviewername = value;
	}

	/**
     * reviewername
     * @return
     */
	public String getReviewername() {
		return this.reviewername;
	}

	public String getReviewdateString() {
     	// Formats reviewdate with FORMAT_REVIEWDATE, read afresh on each call.
     	return DateConvertUtils.format(getReviewdate(), FORMAT_REVIEWDATE);
	}	

    public void setReviewdateString(String value) {
     	// Parses with FORMAT_REVIEWDATE and stores through setReviewdate.
     	setReviewdate((Date) DateConvertUtils.parse(value, FORMAT_REVIEWDATE, Date.class));
    }
	  /**
     * reviewdate
     * @param value
     */
	public void setReviewdate(Date value) {
		this.reviewdate = value;
	}

	/**
     * reviewdate
     * @return
     */
	public Date getReviewdate() {
		return this.reviewdate;
	}

	  /**
     * partId
     * @param value
     */
	public void setPartId(Long value) {
		this.partId = value;
	}

	/**
     * partId
     * @return
     */
	public Long getPartId() {
		return this.partId;
	}

	  /**
     * readstatus
     * @param value
     */
	public void setReadstatus(Long value) {
		this.readstatus = value;
	}

	/**
     * readstatus
     * @return
     */
	public Long getReadstatus() {
		return this.readstatus;
	}

	  /**
     * answerms
     * @param value
     */
	public void setAnswerms(Long value) {
		this.answerms = value;
	}

	/**
     * answerms
     * @return
     */
	public Long getAnswerms() {
		return this.answerms;
	}

	  /**
     * oldrecordId
     * @param value
     */
	public void setOldrecordId(Long value) {
		this.oldrecordId = value;
	}

	/**
     * oldrecordId
     * @return
     */
	public Long getOldrecordId() {
		return this.oldrecordId;
	}

	  /**
     * 是否已经记录统计
     * @param value
     */
	public void setIsstatistics(Integer value) {
		// Held as a nullable Integer, so an unset flag reads back as null rather than 0.
		this.isstatistics = value;
	}

	/**
     * 是否已经记录统计
     * @return
     */
	public Integer getIsstatistics() {
		return this.isstatistics;
	}

	public String getStatisticsdateString() {
     	// Formats statisticsdate with FORMAT_STATISTICSDATE on each call.
     	return DateConvertUtils.format(getStatisticsdate(), FORMAT_STATISTICSDATE);
	}	

    public void setStatisticsdateString(String value) {
     	// Parses with FORMAT_STATISTICSDATE and stores through setStatisticsdate.
     	setStatisticsdate((Date) DateConvertUtils.parse(value, FORMAT_STATISTICSDATE, Date.class));
    }
	  /**
     * 记录统计的日期
     * @param value
     */
	public void setStatisticsdate(Date value) {
		this.statisticsdate = value;
	}

	/**
     * 记录统计的日期
     * @return
     */
	public Date getStatisticsdate() {
		return this.statisticsdate;
	}

	@Override
	public String toString() {
		// Prints all 26 fields, not just the key, one per line in MULTI_LINE_STYLE. Date fields
		// appear through their own toString, not in the FORMAT_ patterns.
		return new ToStringBuilder(
				this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ReplyId", getReplyId())
                .append("StudentId", getStudentId())
                .append("ArrangeId", getArrangeId())
                .append("PaperId", getPaperId())
                .append("ResultId", getResultId())
                .append("QuestionId", getQuestionId())
                .append("Useranswer", getUseranswer())
                .append("Userscore", getUserscore())
                .append("Score", getScore())
                .append("Choiceanswer", getChoiceanswer())
                .append("Answerdate", getAnswerdate())
                .append("Disorder", getDisorder())
                .append("ReaderId", getReaderId())
                .append("Readername", getReadername())
                .append("Readdate", getReaddate())
                .append("Evaluate", getEvaluate())
                .append("RecordId", getRecordId())
                .append("ReviewerId", getReviewerId())
                .append("Reviewername", getReviewername())
                .append("Reviewdate", getReviewdate())
                .append("PartId", getPartId())
                .append("Readstatus", getReadstatus())
                .append("Answerms", getAnswerms())
                .append("OldrecordId", getOldrecordId())
                .append("Isstatistics", getIsstatistics())
                .append("Statisticsdate", getStatisticsdate())
				.toString();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before adding the field's hash. A
		// replyId of 5 gives 17*37+5 = 634, and a null replyId gives 17*37 = 629.
		return new HashCodeBuilder()
				.append(this.getReplyId())
				.toHashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// The type test comes before the identity shortcut, so a null argument returns false.
		// Instances of subclasses also pass this test.
		if (!(obj instanceof ExamReply))
			return false;
		if (this == obj)
			return true;
		ExamReply other = (ExamReply) obj;
		// Compares replyId only, so replies that differ in every other field are equal. Two
		// unsaved replies with null ids are also equal and share the hash 629, so a HashSet keeps
		// only one of them.
		return new EqualsBuilder()
				.append(this.getReplyId(), other.getReplyId())
				.isEquals();
	}

	/**
	 * check this entity object is new or not
	 * it based on whether id primary key is null to check	 
	 */	
	public boolean isNew(){
		// Only replyId is consulted, through the inherited isNullOrEmpty. No other field, not even
		// resultId or questionId, makes a reply count as stored.
		if (isNullOrEmpty(this.getReplyId())) {
			return true;
		}
		return false;
	}
}
