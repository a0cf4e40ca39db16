/*
 * Represents one row of the EXAM_LOG table: an exam log entry tied to an arrangement and an answer
 * record, with its content, creator and creation time. Identity rests on examlogId alone: equals
 * and hashCode ignore every other field, and isNew reports an entity as unsaved while that id is
 * null or empty. The creation time can also be read and written as a day-only string in the
 * FORMAT_CREATEDATE pattern.
 */
package com.lorlanor.prd.exam.examlog.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 *
 * 考试日志(EXAM_LOG)ExamLog
 *
 */
public class ExamLog extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * 表名常量。
     */
    public static final String TABLE_NAME = "EXAM_LOG";
    /**
     * 创建日期格式化日期格式
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    /**
     * 日志ID
     */
    private String examlogId;
    /**
     * 日志类型
     */
    private Integer type;
    /**
     * 安排id
     */
    private Long arrangeId;
    /**
     * 答案id
     */
    private Long resultId;
    /**
     * 日志内容
     */
    private String logcontent;
    /**
     * 创建人id
     */
    private Long creatorId;
    /**
     * 创建时间
     */
    private Date createdate;

    /**
     * Constructor
     */
    public ExamLog() {
    }

    public ExamLog(String examlogId) {
        this.examlogId = examlogId;
    }

    public void setExamlogId(String value) {
        this.examlogId = value;
    }

    public String getExamlogId() {
        return this.examlogId;
    }

    public void setType(Integer value) {
        this.type = value;
    }

    public Integer getType() {
        return this.type;
    }

    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }

    public Long getArrangeId() {
        return this.arrangeId;
    }

    public void setResultId(Long value) {
        this.resultId = value;
    }

    public Long getResultId() {
        return this.resultId;
    }

    public void setLogcontent(String value) {
        this.logcontent = value;
    }

    public String getLogcontent() {
        return this.logcontent;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * The pattern has no time fields, so the hour, minute and second of createdate are dropped in
     * the returned text.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * The text is parsed with the same day-only pattern, so a value read from getCreatedateString
     * and written back here keeps the day but not the original time of day.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("ExamlogId", getExamlogId())
                .append("Type", getType())
                .append("ArrangeId", getArrangeId())
                .append("ResultId", getResultId())
                .append("Logcontent", getLogcontent())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    /**
     * Built only from examlogId so that it stays consistent with equals; entries that differ only
     * in content or dates share a hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getExamlogId())
                .toHashCode();
    }

    /**
     * Compares only examlogId, so two unsaved entries whose ids are both null count as equal under
     * EqualsBuilder, which treats a pair of nulls as equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ExamLog))
            return false;
        if (this == obj)
            return true;
        ExamLog other = (ExamLog) obj;
        return new EqualsBuilder()
                .append(getExamlogId(), other.getExamlogId())
                .isEquals();
    }

    /**
     * Uses the inherited isNullOrEmpty check, so an empty-string id counts as new just like a null
     * one.
     */
    public boolean isNew() {
        if (isNullOrEmpty(this.getExamlogId())) {
            return true;
        }
        return false;
    }

}
