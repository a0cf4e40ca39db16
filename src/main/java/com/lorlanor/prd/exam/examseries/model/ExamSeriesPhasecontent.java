/*
 * Holds one row of the EXAM_SERIES_PHASECONTENT table as a serializable bean. The row ties a phase
 * key (phaseId) to a content key (contentId) and adds a must-do flag, an ordering value and
 * soft-delete columns. Dates are stored as Date and are mirrored by String accessors that format
 * and parse with the class date patterns. Equality, hashing and isNew depend only on the Id key,
 * so the phase and content references can change without affecting identity.
 */
package com.lorlanor.prd.exam.examseries.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * table：EXAM_SERIES_PHASECONTENT，主键：ID - 考试系列阶段内容。
 */
public class ExamSeriesPhasecontent extends PrdBaseEntity implements Serializable {

    /**
     * 序列化对象的id
     */
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_SERIES_PHASECONTENT";    //表名
    /**
     * Both patterns have no time fields, so the string accessors carry only the calendar day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";    //createdate（创建日期）的日期格式
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";    //deletedate（作废日期）的日期格式

    //主键
    private Long Id;

    /**
     * Refers to the phase by key only; this class holds no object link and makes no existence
     * check.
     */
    private Long phaseId;    //阶段id
    private Long contentId;    //内容id
    /**
     * Nullable Integer flag; this class places no limit on its values.
     */
    private Integer ismust;    //是否必做
    private Integer ordernum;    //单元偏好值
    private Long createId;    //创建人
    private Date createdate;    //创建日期
    private Long deleteId;    //作废人
    /**
     * The deleted flag, deleteId and deletedate are separate fields that this class does not keep
     * consistent with each other.
     */
    private Integer deleted;    //是否作废
    private Date deletedate;    //作废日期

    public ExamSeriesPhasecontent() {
    }

    /**
     * Sets only the key, which is all that equals and hashCode compare.
     */
    public ExamSeriesPhasecontent(Long Id) {
        this.Id = Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getId() {
        return this.Id;
    }

    /**
     * 设置阶段id
     */
    public void setPhaseId(Long phaseId) {
        this.phaseId = phaseId;
    }

    /**
     * 获取阶段id
     */
    public Long getPhaseId() {
        return this.phaseId;
    }

    /**
     * 设置内容id
     */
    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    /**
     * 获取内容id
     */
    public Long getContentId() {
        return this.contentId;
    }

    /**
     * 设置是否必做
     */
    public void setIsmust(Integer ismust) {
        this.ismust = ismust;
    }

    /**
     * 获取是否必做
     */
    public Integer getIsmust() {
        return this.ismust;
    }

    /**
     * 设置单元偏好值
     */
    public void setOrdernum(Integer ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * 获取单元偏好值
     */
    public Integer getOrdernum() {
        return this.ordernum;
    }

    /**
     * 创建人
     */
    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    /**
     * 创建人
     */
    public Long getCreateId() {
        return this.createId;
    }

    /**
     * 创建日期
     *
     * @return 日期型字符串，格式如类的FORMAT_CREATEDATE一样
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 创建日期
     *
     * @param createdateString With the format as FORMAT_CREATEDATE
     */
    public void setCreatedateString(String createdateString) {
        // Parses with FORMAT_CREATEDATE and stores the result through setCreatedate, so the Date
        // field and its string form share one source.
        this.setCreatedate(DateConvertUtils.parse(createdateString, FORMAT_CREATEDATE, Date.class));
    }

    /**
     * 创建日期
     */
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    /**
     * 创建日期
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 作废人
     */
    public void setDeleteId(Long deleteId) {
        this.deleteId = deleteId;
    }

    /**
     * 作废人
     */
    public Long getDeleteId() {
        return this.deleteId;
    }

    /**
     * 是否作废
     */
    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    /**
     * 是否作废
     */
    public Integer getDeleted() {
        return this.deleted;
    }

    /**
     * 作废日期
     *
     * @return 日期型字符串，格式如类的FORMAT_DELETEDATE一样
     */
    public String getDeletedateString() {
        return DateConvertUtils.format(this.getDeletedate(), FORMAT_DELETEDATE);
    }

    /**
     * 作废日期
     *
     * @param deletedateString With the format as FORMAT_DELETEDATE
     */
    public void setDeletedateString(String deletedateString) {
        // Uses FORMAT_DELETEDATE in the same way and routes the result through setDeletedate.
        this.setDeletedate(DateConvertUtils.parse(deletedateString, FORMAT_DELETEDATE, Date.class));
    }

    /**
     * 作废日期
     */
    public void setDeletedate(Date deletedate) {
        this.deletedate = deletedate;
    }

    /**
     * 作废日期
     */
    public Date getDeletedate() {
        return this.deletedate;
    }

    @Override
    public String toString() {
        // Prints each column on its own line; dates appear as raw Date values, not as formatted
        // strings.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("Id", getId())
                .append("PhaseId", getPhaseId())
                .append("ContentId", getContentId())
                .append("Ismust", getIsmust())
                .append("Ordernum", getOrdernum())
                .append("CreateId", getCreateId())
                .append("Createdate", getCreatedate())
                .append("DeleteId", getDeleteId())
                .append("Deleted", getDeleted())
                .append("Deletedate", getDeletedate())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only Id: 17*37 plus the key's hash, so Id 12 gives 629+12 = 641 and a null Id
        // gives 629.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so the cast below is always valid.
        if (!(obj instanceof ExamSeriesPhasecontent)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamSeriesPhasecontent other = (ExamSeriesPhasecontent) obj;
        // Compares Id only; two instances that both have a null Id are treated as equal.
        return new EqualsBuilder().append(getId(), other.getId()).isEquals();
    }

    public boolean isNew() {
        // Counts as new only when the inherited isNullOrEmpty check holds for Id.
        if (isNullOrEmpty(getId())) {
            return true;
        }
        return false;
    }
}
