/*
 * Holds one question placed on one exam paper as a plain mutable bean: paper and question IDs,
 * order, score, answer time, media settings, and copies of the question text, answer and options.
 * Identity rests on pqId alone, and equals, hashCode and isNew read only that field. paperId is
 * the key that ExamPaperQuestionPlusDao uses to list a paper's questions and total their scores.
 * The createdate can also be read and written as a day-only string, and toString prints every
 * field declared here, one per line.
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

/**
 * 试卷-试题关联
 */
public class ExamPaperQuestion extends PrdBaseEntity implements Serializable {

	/**
	 * Same number as ExamPaper's serialVersionUID. Each class's serial form is checked separately,
	 * so sharing the number has no effect across the two.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

    /**
     * 对应数据库表名
     */
    public static final String TABLE_NAME = "EXAM_PAPER_QUESTION";

    /**
     * 日期格式
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * 属性
     */
    private Long pqId;

    /**
     * The DAO's getPaperAllQuestions and getQuestionSumScore take this paper ID as their main
     * argument.
     */
    private Long paperId;

    /**
     * typeId and ptId are separate Long fields; this class ties neither to the other.
     */
    private Long typeId;

    private Long questionId;

    /**
     * An ordering number. Nothing in this class stops two rows from sharing a value or leaving
     * gaps.
     */
    private Integer sequence;

    private Integer ismedia;

    /**
     * ismedia, mediafilepath, mediafiletype and playcount are independent fields, and nothing here
     * keeps them consistent with one another.
     */
    private String mediafilepath;

    /**
     * answertime and score are Double, so fractional values such as 2.5 are kept, unlike
     * ExamPaper's Integer fullmark.
     */
    private Double answertime;

    private Double score;

    private Date createdate;

    private Integer difficulty;

    private String mediafiletype;

    private Integer playcount;

    /**
     * content, detailanswer, answer and options are plain Strings with no format or length check
     * here.
     */
    private String content;

    private String detailanswer;

    private String answer;

    private String options;

    private Integer disorder;

    private Integer useclob;

    /**
     * parentId and isbigquestion are stored as given; no link between them is enforced in this
     * class.
     */
    private Long parentId;

    private Integer isbigquestion;

    private String briefcontent;

    /**
     * Unlike the other IDs, sectionId is a Double, so a whole-number ID such as 12 prints as 12.0
     * in toString.
     */
    private Double sectionId;

    private Long domainId;

    /**
     * An Integer stored as given; this class applies it to no answer text.
     */
    private Integer answercharlimit;

    /**
     * Uses the same key name, ptId, that ExamPaperTypePlusDao.updateBatchQuestionScore passes to
     * its update statement.
     */
    private Long ptId;

    /**
     * 构造方法
     */
    public ExamPaperQuestion() {
    }

    /**
     * 构造方法
     */
    public ExamPaperQuestion(Long pqId) {
        // Sets only pqId, the one field that equals and hashCode compare.
        this.pqId = pqId;
    }

    /**
     * 设置PQ_ID
     *
     * @param value
     */
    public void setPqId(Long value) {
        // Changing pqId while the object is a key in a hash map, or sits inside a hash set, leaves
        // it filed under its old hash.
        this.pqId = value;
    }

    /**
     * 获取PQ_ID
     *
     * @return Long
     */
    public Long getPqId() {
        // Read by equals, hashCode, isNew and toString, so overriding it changes identity for all
        // four.
        return this.pqId;
    }

    /**
     * 设置试卷ID
     *
     * @param value
     */
    public void setPaperId(Long value) {
        this.paperId = value;
    }

    /**
     * 获取试卷ID
     *
     * @return Long
     */
    public Long getPaperId() {
        return this.paperId;
    }

    /**
     * 设置TYPE_ID
     *
     * @param value
     */
    public void setTypeId(Long value) {
        this.typeId = value;
    }

    /**
     * 获取TYPE_ID
     *
     * @return Long
     */
    public Long getTypeId() {
        return this.typeId;
    }

    /**
     * 设置试题ID
     *
     * @param value
     */
    public void setQuestionId(Long value) {
        this.questionId = value;
    }

    /**
     * 获取试题ID
     *
     * @return Long
     */
    public Long getQuestionId() {
        return this.questionId;
    }

    /**
     * 设置顺序号
     *
     * @param value
     */
    public void setSequence(Integer value) {
        this.sequence = value;
    }

    /**
     * 获取顺序号
     *
     * @return Integer
     */
    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * 设置是否流媒体
     *
     * @param value
     */
    public void setIsmedia(Integer value) {
        this.ismedia = value;
    }

    /**
     * 获取是否流媒体
     *
     * @return Integer
     */
    public Integer getIsmedia() {
        return this.ismedia;
    }

    /**
     * 设置媒体路径
     *
     * @param value
     */
    public void setMediafilepath(String value) {
        this.mediafilepath = value;
    }

    /**
     * 获取媒体路径
     *
     * @return String
     */
    public String getMediafilepath() {
        return this.mediafilepath;
    }

    /**
     * 设置answertime
     *
     * @param value
     */
    public void setAnswertime(Double value) {
        this.answertime = value;
    }

    /**
     * 获取answertime
     *
     * @return Double
     */
    public Double getAnswertime() {
        return this.answertime;
    }

    /**
     * 设置score
     *
     * @param value
     */
    public void setScore(Double value) {
        this.score = value;
    }

    /**
     * 获取score
     *
     * @return Double
     */
    public Double getScore() {
        return this.score;
    }

    /**
     * 获得createdate 属性的字符串类型
     *
     * @return
     */
    public String getCreatedateString() {
        // Reads through getCreatedate and formats with FORMAT_CREATEDATE, a pattern with only
        // year, month and day fields.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 设置createdate 属性的字符串类型
     *
     * @param value
     */
    public void setCreatedateString(String value) {
        // Parses with the same pattern and stores the result through setCreatedate.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    /**
     * 设置createdate
     *
     * @param value
     */
    public void setCreatedate(Date value) {
        // Stores the caller's Date object itself, not a copy, so later changes to it show up here.
        this.createdate = value;
    }

    /**
     * 获取createdate
     *
     * @return Date
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 设置difficulty
     *
     * @param value
     */
    public void setDifficulty(Integer value) {
        this.difficulty = value;
    }

    /**
     * 获取difficulty
     *
     * @return Integer
     */
    public Integer getDifficulty() {
        return this.difficulty;
    }

    /**
     * 设置mediafiletype
     *
     * @param value
     */
    public void setMediafiletype(String value) {
        this.mediafiletype = value;
    }

    /**
     * 获取mediafiletype
     *
     * @return String
     */
    public String getMediafiletype() {
        return this.mediafiletype;
    }

    /**
     * 设置playcount
     *
     * @param value
     */
    public void setPlaycount(Integer value) {
        this.playcount = value;
    }

    /**
     * 获取playcount
     *
     * @return Integer
     */
    public Integer getPlaycount() {
        return this.playcount;
    }

    /**
     * 设置试题内容
     *
     * @param value
     */
    public void setContent(String value) {
        this.content = value;
    }

    /**
     * 获取试题内容
     *
     * @return String
     */
    public String getContent() {
        return this.content;
    }

    /**
     * 设置detailanswer
     *
     * @param value
     */
    public void setDetailanswer(String value) {
        this.detailanswer = value;
    }

    /**
     * 获取detailanswer
     *
     * @return String
     */
    public String getDetailanswer() {
        return this.detailanswer;
    }

    /**
     * 设置answer
     *
     * @param value
     */
    public void setAnswer(String value) {
        this.answer = value;
    }

    /**
     * 获取answer
     *
     * @return String
     */
    public String getAnswer() {
        return this.answer;
    }

    /**
     * 设置options
     *
     * @param value
     */
    public void setOptions(String value) {
        this.options = value;
    }

    /**
     * 获取options
     *
     * @return String
     */
    public String getOptions() {
        return this.options;
    }

    /**
     * 设置disorder
     *
     * @param value
     */
    public void setDisorder(Integer value) {
        this.disorder = value;
    }

    /**
     * 获取disorder
     *
     * @return Integer
     */
    public Integer getDisorder() {
        return this.disorder;
    }

    /**
     * 设置useclob
     *
     * @param value
     */
    public void setUseclob(Integer value) {
        this.useclob = value;
    }

    /**
     * 获取useclob
     *
     * @return Integer
     */
    public Integer getUseclob() {
        return this.useclob;
    }

    /**
     * 设置parent_id
     *
     * @param value
     */
    public void setParentId(Long value) {
        this.parentId = value;
    }

    /**
     * 获取parent_id
     *
     * @return Long
     */
    public Long getParentId() {
        return this.parentId;
    }

    /**
     * 设置isbigquestion
     *
     * @param value
     */
    public void setIsbigquestion(Integer value) {
        this.isbigquestion = value;
    }

    /**
     * 获取isbigquestion
     *
     * @return Integer
     */
    public Integer getIsbigquestion() {
        return this.isbigquestion;
    }

    /**
     * 设置briefcontent
     *
     * @param value
     */
    public void setBriefcontent(String value) {
        this.briefcontent = value;
    }

    /**
     * 获取briefcontent
     *
     * @return String
     */
    public String getBriefcontent() {
        return this.briefcontent;
    }

    /**
     * 设置模块ID
     *
     * @param value
     */
    public void setSectionId(Double value) {
        this.sectionId = value;
    }

    /**
     * 获取模块ID
     *
     * @return Double
     */
    public Double getSectionId() {
        return this.sectionId;
    }

    /**
     * 设置领域id
     *
     * @param value
     */
    public void setDomainId(Long value) {
        this.domainId = value;
    }

    /**
     * 获取领域id
     *
     * @return Long
     */
    public Long getDomainId() {
        return this.domainId;
    }

    /**
     * 设置answercharlimit
     *
     * @param value
     */
    public void setAnswercharlimit(Integer value) {
        this.answercharlimit = value;
    }

    /**
     * 获取answercharlimit
     *
     * @return Integer
     */
    public Integer getAnswercharlimit() {
        return this.answercharlimit;
    }

    /**
     * 设置PT_ID
     *
     * @param value
     */
    public void setPtId(Long value) {
        this.ptId = value;
    }

    /**
     * 获取PT_ID
     *
     * @return Long
     */
    public Long getPtId() {
        return this.ptId;
    }

    /**
     * toString
     *
     * @return String
     */
    public String toString() {
        // Every field declared in this class appears, one per line, including the full content,
        // answer and options text.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("PqId", getPqId())
                .append("PaperId", getPaperId())
                .append("TypeId", getTypeId())
                .append("QuestionId", getQuestionId())
                .append("Sequence", getSequence())
                .append("Ismedia", getIsmedia())
                .append("Mediafilepath", getMediafilepath())
                .append("Answertime", getAnswertime())
                .append("Score", getScore())
                .append("Createdate", getCreatedate())
                .append("Difficulty", getDifficulty())
                .append("Mediafiletype", getMediafiletype())
                .append("Playcount", getPlaycount())
                .append("Content", getContent())
                .append("Detailanswer", getDetailanswer())
                .append("Answer", getAnswer())
                .append("Options", getOptions())
                .append("Disorder", getDisorder())
                .append("Useclob", getUseclob())
                .append("ParentId", getParentId())
                .append("Isbigquestion", getIsbigquestion())
                .append("Briefcontent", getBriefcontent())
                .append("SectionId", getSectionId())
                .append("DomainId", getDomainId())
                .append("Answercharlimit", getAnswercharlimit())
                .append("PtId", getPtId())
                .toString();
    }

    /**
     * hashCode
     *
     * @return int
     */
    public int hashCode() {
        // Hashes pqId only, matching equals. All rows without a pqId share one hash.
        return new HashCodeBuilder().append(getPqId()).toHashCode();
    }

    /**
     * equals
     *
     * @return boolean
     */
    public boolean equals(Object obj) {
        // null fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof ExamPaperQuestion)) {
            return false;
        }
        // The identity check comes after the type check, so it only skips the ID comparison.
        if (this == obj) {
            return true;
        }
        ExamPaperQuestion other = (ExamPaperQuestion) obj;
        // Compares pqId only. Two rows with pqId 5 are equal even if they name different papers,
        // and two rows that both lack a pqId are equal too.
        return new EqualsBuilder().append(getPqId(), other.getPqId()).isEquals();
    }

    /**
     * 判断是否为新增
     *
     * @return boolean
     */
    public boolean isNew() {
        // A null pqId makes this true; what else counts as empty is up to the inherited
        // isNullOrEmpty.
        if (isNullOrEmpty(getPqId())) {
            return true;
        }
        return false;
    }
}
