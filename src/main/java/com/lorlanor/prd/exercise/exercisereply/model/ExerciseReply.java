/*
 * Holds one reply record keyed by replyId. It ties a student, exercise, paper, result, question
 * and qbank id to the entered answer text, two Double scores and a creation date. Setters store
 * values as given, with no checks, and the createdate string pair converts through
 * DateConvertUtils using a day-only pattern. Identity rests on replyId alone, because equals,
 * hashCode and isNew read only that field. The id should therefore be set before an instance
 * enters a hash-based collection and left unchanged while it is there.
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

public class ExerciseReply extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXERCISE_REPLY";

    /**
     * Both createdate string accessors use this pattern. It has no hour, minute or second fields,
     * so text written by getCreatedateString and read back by setCreatedateString keeps only the
     * calendar day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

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

    private Long qbankId;

    public ExerciseReply() {
    }

    /**
     * Builds an instance that carries only its key, which is enough for equals and hashCode to
     * match a fully loaded instance with the same replyId.
     */
    public ExerciseReply(Long replyId) {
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

    /**
     * Parses with the same pattern and then goes through setCreatedate, so the Date form and the
     * string form share one field.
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
                        "Createdate", getCreatedate()).append("QbankId", getQbankId()).toString();
    }

    public int hashCode() {
        // Hashes replyId alone, in step with equals, so two instances with null ids get the same
        // hash.
        return new HashCodeBuilder().append(getReplyId()).toHashCode();
    }

    public boolean equals(Object obj) {

        // The instanceof test also returns false for a null argument before any cast, and a
        // subclass instance passes it.
        if (!(obj instanceof ExerciseReply)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        ExerciseReply other = (ExerciseReply) obj;

        // EqualsBuilder treats two null ids as equal, so two instances that have no id compare
        // equal to each other.
        return new EqualsBuilder().append(getReplyId(), other.getReplyId()).isEquals();
    }

    public boolean isNew() {
        // Uses the isNullOrEmpty check inherited from PrdBaseEntity. The reply counts as new
        // exactly when that check accepts its replyId.
        if (this.isNullOrEmpty(getReplyId())) {
            return true;
        }
        return false;
    }
}
