/*
 * Holds one result record keyed by resultId. It ties a student, exercise and paper id to a Double
 * objective score, entry and submit dates, and four Integer fields. Setters store values as given,
 * with no checks, and enterdate and submitdate each have string accessors that convert through
 * DateConvertUtils with day-only patterns. Identity rests on resultId alone, because equals,
 * hashCode and isNew read only that field. The id should therefore be set before an instance
 * enters a hash-based collection and left unchanged while it is there.
 */
package com.lorlanor.prd.exercise.exerciseresult.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExerciseResult extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXERCISE_RESULT";

    /**
     * The enterdate string pair uses this pattern. It has no time fields, so a text round trip
     * keeps only the calendar day, and an entry and a submission on the same day give the same
     * text.
     */
    public static final String FORMAT_ENTERDATE = "yyyy-MM-dd";

    /**
     * Kept separate from the enter pattern so each date's text form can change on its own.
     */
    public static final String FORMAT_SUBMITDATE = "yyyy-MM-dd";

    /**
     * This is the only key for equality, hashing and isNew; no other field affects them.
     */
    private Long resultId;

    private Long studentId;

    private Long exerciseId;

    private Long paperId;

    private Double objectivescore;

    private Date enterdate;

    private Date submitdate;

    private Integer stusubmit;

    private Integer ismobile;

    private Integer exercisetype;

    /**
     * Stored apart from enterdate. setEnterdate does not update this field, and nothing in this
     * class derives one from the other.
     */
    private Integer enterymd;

    public ExerciseResult() {
    }

    /**
     * Builds a key-only instance, which is enough for equals and hashCode to match a loaded
     * instance with the same resultId.
     */
    public ExerciseResult(Long resultId) {
        this.resultId = resultId;
    }

    public void setResultId(Long value) {
        this.resultId = value;
    }

    public Long getResultId() {
        return resultId;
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

    public void setObjectivescore(Double value) {
        this.objectivescore = value;
    }

    public Double getObjectivescore() {
        return objectivescore;
    }

    public String getEnterdateString() {
        return DateConvertUtils.format(getEnterdate(), FORMAT_ENTERDATE);
    }

    public void setEnterdateString(String value) {
        setEnterdate(DateConvertUtils.parse(value, FORMAT_ENTERDATE, Date.class));
    }

    public void setEnterdate(Date value) {
        this.enterdate = value;
    }

    public Date getEnterdate() {
        return enterdate;
    }

    public String getSubmitdateString() {
        return DateConvertUtils.format(getSubmitdate(), FORMAT_SUBMITDATE);
    }

    /**
     * Parses with the submit pattern and then goes through setSubmitdate, so the Date form and the
     * string form share one field.
     */
    public void setSubmitdateString(String value) {
        setSubmitdate(DateConvertUtils.parse(value, FORMAT_SUBMITDATE, Date.class));
    }

    public void setSubmitdate(Date value) {
        this.submitdate = value;
    }

    public Date getSubmitdate() {
        return submitdate;
    }

    public void setStusubmit(Integer value) {
        this.stusubmit = value;
    }

    public Integer getStusubmit() {
        return stusubmit;
    }

    public void setIsmobile(Integer value) {
        this.ismobile = value;
    }

    public Integer getIsmobile() {
        return ismobile;
    }

    public void setExercisetype(Integer value) {
        this.exercisetype = value;
    }

    public Integer getExercisetype() {
        return exercisetype;
    }

    public void setEnterymd(Integer value) {
        this.enterymd = value;
    }

    public Integer getEnterymd() {
        return enterymd;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ResultId", getResultId()).append(
                "StudentId", getStudentId()).append("ExerciseId", getExerciseId()).append("PaperId", getPaperId())
                .append("Objectivescore", getObjectivescore()).append("Enterdate", getEnterdate()).append("Submitdate",
                        getSubmitdate()).append("Stusubmit", getStusubmit()).append("Ismobile", getIsmobile()).append(
                        "Exercisetype", getExercisetype()).append("Enterymd", getEnterymd()).toString();
    }

    public int hashCode() {
        // Hashes resultId alone, in step with equals, so instances with null ids share a hash.
        return new HashCodeBuilder().append(getResultId()).toHashCode();
    }

    public boolean equals(Object obj) {

        // This test rejects null before the cast, and a subclass instance passes it.
        if (!(obj instanceof ExerciseResult)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        ExerciseResult other = (ExerciseResult) obj;

        // EqualsBuilder treats two null ids as equal, so two instances without an id compare
        // equal.
        return new EqualsBuilder().append(getResultId(), other.getResultId()).isEquals();
    }

    public boolean isNew() {
        // Applies the isNullOrEmpty check inherited from PrdBaseEntity to resultId. The record
        // counts as new exactly when that check accepts the id.
        if (this.isNullOrEmpty(getResultId())) {
            return true;
        }
        return false;
    }
}
