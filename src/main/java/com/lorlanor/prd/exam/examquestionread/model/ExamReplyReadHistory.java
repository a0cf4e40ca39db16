/*
 * Holds one serializable history row of a graded reply: ids that link it to an arrangement, paper,
 * question, result, reply, student and reader, plus two dates, several scores, a weight, a status
 * and a note. Each setter stores its value unchecked, and each getter returns the stored value.
 * The string date accessors convert through DateConvertUtils with a date-only pattern. toString,
 * hashCode and equals each walk the same sixteen properties in declaration order, so the three
 * stay consistent as long as a new field is added to all of them.
 */
package com.lorlanor.prd.exam.examquestionread.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Row of EXAM_REPLY_READ_HISTORY. Its properties match ExamReplyRead one for one in name and type,
 * so a copy by property name carries every field across, including examreplyreadId. Only the
 * implicit no-argument constructor exists.
 */
public class ExamReplyReadHistory extends PrdBaseEntity implements Serializable {

    /**
     * Fixed so that serialized instances still deserialize after the class is recompiled; changing
     * it makes old serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXAM_REPLY_READ_HISTORY";


    /**
     * Only getCreatedateString and setCreatedateString in this class read this pattern.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    /**
     * Both patterns are date-only; the string getters and setters keep no time of day.
     */
    public static final String FORMAT_READDATE = "yyyy-MM-dd";

    private Long examreplyreadId;

    private Long arrangeId;

    private Long paperId;

    private Long questionId;

    /**
     * 	试题成绩
     */
    private Long resultId;

    /**
     * 	答案
     */
    private Long replyId;

    private Long studentId;

    private Long readerId;

    private Date createdate;

    /**
     * 阅卷时间
     */
    private Date readdate;

    /**
     * No rule here ties score, userscore, weight and userweightscore together; each is stored
     * exactly as given.
     */
    private Double score;

    /**
     * 阅卷人打分
     */
    private Double userscore;

    /**
     * userweightscore is never derived from weight and userscore in this class, so a caller that
     * changes either one must also set userweightscore itself.
     */
    private Integer weight;

    /**
     * 平均分计算后的分数
     */
    private Double userweightscore;

    /**
     * 阅卷状态  0  未阅卷，1 已阅卷
     */
    private Long readstatus;

    /**
     * Taking part in equals and hashCode, a note that differs by a single character makes two
     * otherwise identical rows unequal.
     */
    private String note;

    public void setExamreplyreadId(Long value) {
        this.examreplyreadId = value;
    }

    public Long getExamreplyreadId() {
        return examreplyreadId;
    }

    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }

    public Long getArrangeId() {
        return arrangeId;
    }

    public void setPaperId(Long value) {
        this.paperId = value;
    }

    public Long getPaperId() {
        return paperId;
    }

    public void setQuestionId(Long value) {
        this.questionId = value;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setResultId(Long value) {
        this.resultId = value;
    }

    public Long getResultId() {
        return resultId;
    }

    public void setReplyId(Long value) {
        this.replyId = value;
    }

    public Long getReplyId() {
        return replyId;
    }

    public void setStudentId(Long value) {
        this.studentId = value;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setReaderId(Long value) {
        this.readerId = value;
    }

    public Long getReaderId() {
        return readerId;
    }

    /**
     * Reads through getCreatedate() rather than the field, so a subclass override of the getter
     * decides what gets formatted.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * The text must follow yyyy-MM-dd; the parsed value goes through setCreatedate, so an override
     * of that setter also applies here.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return createdate;
    }

    /**
     * Mirrors the createdate string pair, but uses FORMAT_READDATE and the readdate accessors.
     */
    public String getReaddateString() {
        return DateConvertUtils.format(getReaddate(), FORMAT_READDATE);
    }

    public void setReaddateString(String value) {
        setReaddate(DateConvertUtils.parse(value, FORMAT_READDATE, Date.class));
    }

    public void setReaddate(Date value) {
        this.readdate = value;
    }

    public Date getReaddate() {
        return readdate;
    }

    public void setScore(Double value) {
        this.score = value;
    }

    public Double getScore() {
        return score;
    }

    public void setUserscore(Double value) {
        this.userscore = value;
    }

    public Double getUserscore() {
        return userscore;
    }

    public void setWeight(Integer value) {
        this.weight = value;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setUserweightscore(Double value) {
        this.userweightscore = value;
    }

    public Double getUserweightscore() {
        return userweightscore;
    }

    /**
     * Any Long is accepted; nothing here limits the value to 0 or 1.
     */
    public void setReadstatus(Long value) {
        this.readstatus = value;
    }

    public Long getReadstatus() {
        return readstatus;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public String getNote() {
        return note;
    }

    /**
     * Lists fields in declaration order, each on its own line, including note.
     */
    public String toString() {
        // Labels are capitalised property names, and null values are printed by the builder rather
        // than skipped.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("ExamreplyreadId", getExamreplyreadId())
                .append("ArrangeId", getArrangeId())
                .append("PaperId", getPaperId())
                .append("QuestionId", getQuestionId())
                .append("ResultId", getResultId())
                .append("ReplyId", getReplyId())
                .append("StudentId", getStudentId())
                .append("ReaderId", getReaderId())
                .append("Createdate", getCreatedate())
                .append("Readdate", getReaddate())
                .append("Score", getScore())
                .append("Userscore", getUserscore())
                .append("Weight", getWeight())
                .append("Userweightscore", getUserweightscore())
                .append("Readstatus", getReadstatus())
                .append("Note", getNote())
                .toString();
    }

    /**
     * Uses the same properties as equals, so equal rows hash alike; changing any field while the
     * object sits in a HashSet or HashMap key strands it under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getExamreplyreadId())
                .append(getArrangeId())
                .append(getPaperId())
                .append(getQuestionId())
                .append(getResultId())
                .append(getReplyId())
                .append(getStudentId())
                .append(getReaderId())
                .append(getCreatedate())
                .append(getReaddate())
                .append(getScore())
                .append(getUserscore())
                .append(getWeight())
                .append(getUserweightscore())
                .append(getReadstatus())
                .append(getNote())
                .toHashCode();
    }

    public boolean equals(Object obj) {

        // Done before the identity check, this also returns false for null; subclass instances
        // pass it.
        if (!(obj instanceof ExamReplyReadHistory)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        ExamReplyReadHistory lhs = (ExamReplyReadHistory) obj;
        // Each pair is compared with equals, so two null values count as equal. Dates compare to
        // the millisecond, so two rows with the same createdate string but different times of day
        // are unequal. Scores compare as Double objects, where NaN equals NaN but 0.0 and -0.0
        // differ.
        return new EqualsBuilder()
                .append(getExamreplyreadId(), lhs.getExamreplyreadId())
                .append(getArrangeId(), lhs.getArrangeId())
                .append(getPaperId(), lhs.getPaperId())
                .append(getQuestionId(), lhs.getQuestionId())
                .append(getResultId(), lhs.getResultId())
                .append(getReplyId(), lhs.getReplyId())
                .append(getStudentId(), lhs.getStudentId())
                .append(getReaderId(), lhs.getReaderId())
                .append(getCreatedate(), lhs.getCreatedate())
                .append(getReaddate(), lhs.getReaddate())
                .append(getScore(), lhs.getScore())
                .append(getUserscore(), lhs.getUserscore())
                .append(getWeight(), lhs.getWeight())
                .append(getUserweightscore(), lhs.getUserweightscore())
                .append(getReadstatus(), lhs.getReadstatus())
                .append(getNote(), lhs.getNote())
                .isEquals();
    }

    /**
     * Always false, whatever examreplyreadId holds, unlike ExamReplyRead whose isNew checks its
     * id.
     */
    public boolean isNew() {
        return false;
    }

}
