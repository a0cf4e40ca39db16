/*
 * Holds one row of EXAM_REPLY_READ as a mutable bean with ids for arrangement, paper, question,
 * result, reply, student and reader, together with creation and read dates, three score fields, a
 * weight, a read status and a note. Identity rests on examreplyreadId alone, because equals,
 * hashCode and isNew read only that field. The two dates each have a Date accessor pair and a
 * day-precision string pair, and each pair writes one field. No value is derived here; every
 * score, the weight and the status are stored exactly as callers set them.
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

public class ExamReplyRead extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXAM_REPLY_READ";


    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    /**
     * Day-only pattern for the readdate string accessors, so a read date set through
     * setReaddateString carries no time of day.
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
     * Kept separate from userscore, weight and userweightscore; nothing in this class derives any
     * of them from the others.
     */
    private Double score;

    /**
     * 阅卷人打分
     */
    private Double userscore;

    /**
     * Stored as given with no range check; userweightscore is not updated when this changes.
     */
    private Integer weight;

    /**
     * 阅卷状态  0  未阅卷，1 已阅卷
     */
    private Long readstatus;

    private String note;

    /**
     * 平均分计算后的分数
     */
    private Double userweightscore;

    /**
     * Constructor
     */
    public ExamReplyRead() {
    }

    /**
     * Constructor
     */
    public ExamReplyRead(Long examreplyreadId) {
        // Setting only the id is enough for equals, hashCode and isNew; every other field,
        // including readstatus, stays null.
        this.examreplyreadId = examreplyreadId;
    }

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
     * Formats whatever setCreatedate last stored, using the day-only FORMAT_CREATEDATE.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        // Parses with the same pattern and stores through setCreatedate, so the Date and text
        // setters write one field.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public String getReaddateString() {
        // Formats the stored readdate with FORMAT_READDATE, so any time of day is left out of the
        // text.
        return DateConvertUtils.format(getReaddate(), FORMAT_READDATE);
    }

    public void setReaddateString(String value) {
        // Parses with FORMAT_READDATE and stores through setReaddate.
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

    /**
     * Accepts any Long; the 0 and 1 meanings in the field comment are not checked here.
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
     * Stored as given; it is not recalculated from userscore or weight here.
     */
    public void setUserweightscore(Double value) {
        this.userweightscore = value;
    }

    public Double getUserweightscore() {
        return userweightscore;
    }

    public String toString() {
        // Lists every field in multi-line style, including the note text and all score fields.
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
                .append("Readstatus", getReadstatus())
                .append("Note", getNote())
                .append("Userweightscore", getUserweightscore())
                .toString();
    }

    /**
     * Hashes only examreplyreadId to match equals; with HashCodeBuilder's default seed 17 and
     * multiplier 37, an id of 12 gives 17*37+12 = 641 and a null id gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getExamreplyreadId()).toHashCode();
    }

    public boolean equals(Object obj) {

        // The type test runs before the identity shortcut and also rejects null.
        if (!(obj instanceof ExamReplyRead)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        ExamReplyRead lhs = (ExamReplyRead) obj;
        // Compares only the ids; EqualsBuilder treats two null ids as equal, so two records not
        // yet given an id compare equal even with different students or scores.
        return new EqualsBuilder()
                .append(getExamreplyreadId(), lhs.getExamreplyreadId())
                .isEquals();
    }

    public boolean isNew() {
        // A record counts as new exactly when the inherited isNullOrEmpty check accepts its id;
        // the other fields play no part.
        if (isNullOrEmpty(getExamreplyreadId())) {
            return true;
        }
        return false;
    }

}
