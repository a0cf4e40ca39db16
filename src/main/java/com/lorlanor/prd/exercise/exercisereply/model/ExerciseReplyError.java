/*
 * Holds one reply-error record keyed by replyId. It has the same id, answer, score and createdate
 * fields as ExerciseReply, plus a title string, an Integer error count and a last-error date.
 * Setters store values as given, with no checks, and both date fields have string accessors that
 * convert through DateConvertUtils with their own day-only patterns. Identity rests on replyId
 * alone, because equals, hashCode and isNew read only that field. Each type's equals accepts only
 * its own type and subtypes, so an ExerciseReply and an ExerciseReplyError with the same id are
 * never equal.
 */
package com.lorlanor.prd.exercise.exercisereply.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExerciseReplyError extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXERCISE_REPLY_ERROR";

    /**
     * The createdate string pair uses this pattern. It has no time fields, so a string round trip
     * keeps only the calendar day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * A separate pattern for the lasterrordate pair, so that field's text form can change without
     * touching createdate.
     */
    public static final String FORMAT_LASTERRORDATE = "yyyy-MM-dd";

    /**
     * This is the only key for equality, hashing and isNew; no other field affects them.
     */
    private Long replyId;

    private Long studentId;

    private Long exerciseId;

    private Long paperId;

    private Long resultId;

    private Long questionId;

    private String useranswer;

    private Double userscore;

    private Double score;

    private Date createdate;

    private String arrangetitle;

    /**
     * A boxed Integer, so it may be null. The class does no counting itself and stores whatever
     * value the caller sets.
     */
    private Integer errornum;

    private Date lasterrordate;

    private Long qbankId;

    public ExerciseReplyError() {
    }

    /**
     * Builds a key-only instance, which is enough for equals and hashCode to match a loaded
     * instance with the same replyId.
     */
    public ExerciseReplyError(Long replyId) {
        this.replyId = replyId;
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

    public void setExerciseId(Long value) {
        this.exerciseId = value;
    }

    public Long getExerciseId() {
        return exerciseId;
    }

    public void setPaperId(Long value) {
        this.paperId = value;
    }

    public Long getPaperId() {
        return paperId;
    }

    public void setResultId(Long value) {
        this.resultId = value;
    }

    public Long getResultId() {
        return resultId;
    }

    public void setQuestionId(Long value) {
        this.questionId = value;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setUseranswer(String value) {
        this.useranswer = value;
    }

    public String getUseranswer() {
        return useranswer;
    }

    public void setUserscore(Double value) {
        this.userscore = value;
    }

    public Double getUserscore() {
        return userscore;
    }

    public void setScore(Double value) {
        this.score = value;
    }

    public Double getScore() {
        return score;
    }

    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setArrangetitle(String value) {
        this.arrangetitle = value;
    }

    public String getArrangetitle() {
        return arrangetitle;
    }

    public void setErrornum(Integer value) {
        this.errornum = value;
    }

    public Integer getErrornum() {
        return errornum;
    }

    public String getLasterrordateString() {
        return DateConvertUtils.format(getLasterrordate(), FORMAT_LASTERRORDATE);
    }

    /**
     * Parses with the last-error pattern and then goes through setLasterrordate, so the Date form
     * and the string form share one field.
     */
    public void setLasterrordateString(String value) {
        setLasterrordate(DateConvertUtils.parse(value, FORMAT_LASTERRORDATE, Date.class));
    }

    public void setLasterrordate(Date value) {
        this.lasterrordate = value;
    }

    public Date getLasterrordate() {
        return lasterrordate;
    }

    public void setQbankId(Long value) {
        this.qbankId = value;
    }

    public Long getQbankId() {
        return qbankId;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ReplyId", getReplyId()).append(
                "StudentId", getStudentId()).append("ExerciseId", getExerciseId()).append("PaperId", getPaperId())
                .append("ResultId", getResultId()).append("QuestionId", getQuestionId()).append("Useranswer",
                        getUseranswer()).append("Userscore", getUserscore()).append("Score", getScore()).append(
                        "Createdate", getCreatedate()).append("Arrangetitle", getArrangetitle()).append("Errornum",
                        getErrornum()).append("Lasterrordate", getLasterrordate()).append("QbankId", getQbankId())
                .toString();
    }

    public int hashCode() {
        // Hashes replyId alone, in step with equals, so instances with null ids share a hash.
        return new HashCodeBuilder().append(getReplyId()).toHashCode();
    }

    public boolean equals(Object obj) {

        // This test rejects null before the cast, and a subclass instance passes it.
        if (!(obj instanceof ExerciseReplyError)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        ExerciseReplyError other = (ExerciseReplyError) obj;

        // EqualsBuilder treats two null ids as equal, so two instances without an id compare
        // equal.
        return new EqualsBuilder().append(getReplyId(), other.getReplyId()).isEquals();
    }

    public boolean isNew() {
        // Applies the isNullOrEmpty check inherited from PrdBaseEntity to replyId. The record
        // counts as new exactly when that check accepts the id.
        if (this.isNullOrEmpty(getReplyId())) {
            return true;
        }
        return false;
    }
}
