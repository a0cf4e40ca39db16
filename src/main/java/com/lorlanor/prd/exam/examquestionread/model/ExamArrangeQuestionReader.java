/*
 * Holds one row of EXAM_ARRANGE_QUESTION_READER as a mutable bean with ids for an arrangement, a
 * question, a reader and a creator, plus the reader's name, a creation date, a reader flag and a
 * weight. Identity rests on aqrId alone, because equals, hashCode and isNew read only that field.
 * The other fields can therefore change while an instance sits in a hash set or map. The creation
 * date can be set as a Date or as day-precision text, and both paths end in the same field.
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

public class ExamArrangeQuestionReader extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXAM_ARRANGE_QUESTION_READER";


    /**
     * Day-only pattern, so a createdate written through setCreatedateString carries no time of
     * day, and getCreatedateString drops any time that is present.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    private Long aqrId;

    private Long arrangeId;

    private Long questionId;

    private Long readerId;
    /**
     * real name
     */
    private String readername;

    private Long creatorId;

    private Date createdate;

    /**
     * Stored without a range check; ExamReplyReadEnum.isReader and isReviewer both return false
     * for null or any value other than 0 and 1.
     */
    private Integer readerflag;

    private Integer weight;

    /**
     * Constructor
     */
    public ExamArrangeQuestionReader() {
    }

    /**
     * Constructor
     */
    public ExamArrangeQuestionReader(Long aqrId) {
        // Setting only the id is enough for equals, hashCode and isNew; every other field stays
        // null.
        this.aqrId = aqrId;
    }

    public void setAqrId(Long value) {
        this.aqrId = value;
    }

    public Long getAqrId() {
        return aqrId;
    }

    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }

    public Long getArrangeId() {
        return arrangeId;
    }

    public void setQuestionId(Long value) {
        this.questionId = value;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setReaderId(Long value) {
        this.readerId = value;
    }

    public Long getReaderId() {
        return readerId;
    }

    public void setReadername(String value) {
        this.readername = value;
    }

    public String getReadername() {
        return readername;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses with the same pattern and stores through setCreatedate, so both setters write one
     * field.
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

    public void setReaderflag(Integer value) {
        this.readerflag = value;
    }

    public Integer getReaderflag() {
        return readerflag;
    }

    public void setWeight(Integer value) {
        this.weight = value;
    }

    public Integer getWeight() {
        return weight;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("AqrId", getAqrId())
                .append("ArrangeId", getArrangeId())
                .append("QuestionId", getQuestionId())
                .append("ReaderId", getReaderId())
                .append("Readername", getReadername())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("Readerflag", getReaderflag())
                .append("Weight", getWeight())
                .toString();
    }

    /**
     * Hashes only aqrId to stay consistent with equals; with HashCodeBuilder's default seed 17 and
     * multiplier 37, an id of 5 gives 17*37+5 = 634 and a null id gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getAqrId()).toHashCode();
    }

    public boolean equals(Object obj) {

        // The type test runs before the identity shortcut and also rejects null.
        if (!(obj instanceof ExamArrangeQuestionReader)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        ExamArrangeQuestionReader lhs = (ExamArrangeQuestionReader) obj;
        // EqualsBuilder treats two null ids as equal, so any two readers not yet given an aqrId
        // compare equal.
        return new EqualsBuilder()
                .append(getAqrId(), lhs.getAqrId())
                .isEquals();
    }

    public boolean isNew() {
        if (isNullOrEmpty(getAqrId())) {
            return true;
        }
        return false;
    }

}
