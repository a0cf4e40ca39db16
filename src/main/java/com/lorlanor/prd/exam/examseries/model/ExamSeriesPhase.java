/*
 * Holds one row of the EXAM_SERIES_PHASE table, a phase within an exam series, as a serializable
 * bean with a getter and setter per column. Dates are kept as Date fields and are also offered as
 * strings through paired String accessors that format and parse with the class's date pattern
 * constants. Identity rests on phaseId alone: equals, hashCode and isNew read only that key, so
 * the other fields can change without changing equality.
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
 * table：EXAM_SERIES_PHASE，主键：PHASE_ID - 考试系列阶段。
 */
public class ExamSeriesPhase extends PrdBaseEntity implements Serializable {

    /**
     * 序列化对象的id
     */
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "EXAM_SERIES_PHASE";    //表名
    /**
     * Both patterns have only year, month and day fields and no time fields, so the string
     * accessors carry no time of day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";    //createdate（创建日期）的日期格式
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";    //deletedate（作废日期）的日期格式

    //主键
    private Long phaseId;

    private String phasename;    //阶段名
    private Long seriesId;    //所属系列
    /**
     * Kept as one String rather than a list; this class never splits or checks it, so callers get
     * back exactly what they stored.
     */
    private String beforephaseids;    //前置阶段
    private Integer ordernum;    //单元偏好值
    /**
     * An Integer rather than a boolean, so it may also be null; this class puts no limit on its
     * values.
     */
    private Integer isorder;    //必须按顺序完成
    private Long createId;    //创建人
    private Date createdate;    //创建日期
    private Long deleteId;    //作废人
    /**
     * The deleted flag, deleteId and deletedate are separate fields, and nothing in this class
     * keeps them consistent with each other.
     */
    private Integer deleted;    //是否作废
    private Date deletedate;    //作废日期
    private String note;    //阶段备注
    private Integer passnum;    //阅卷次数

    public ExamSeriesPhase() {
    }

    /**
     * Sets only the key, which is enough for equals and hashCode because both compare phaseId
     * alone.
     */
    public ExamSeriesPhase(Long phaseId) {
        this.phaseId = phaseId;
    }

    public void setPhaseId(Long phaseId) {
        this.phaseId = phaseId;
    }

    public Long getPhaseId() {
        return this.phaseId;
    }

    public void setPhasename(String phasename) {
        this.phasename = phasename;
    }

    public String getPhasename() {
        return this.phasename;
    }

    /**
     * 设置系列id
     */
    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * 获取系列id
     */
    public Long getSeriesId() {
        return this.seriesId;
    }

    /**
     * 设置前置阶段集合
     */
    public void setBeforephaseids(String beforephaseids) {
        this.beforephaseids = beforephaseids;
    }

    /**
     * 获取前置阶段集合
     */
    public String getBeforephaseids() {
        return this.beforephaseids;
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
     * 设置是否必须按顺序完成
     */
    public void setIsorder(Integer isorder) {
        this.isorder = isorder;
    }

    /**
     * 获取是否必须按顺序完成
     */
    public Integer getIsorder() {
        return this.isorder;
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
        // Goes through the getter rather than the field, so a subclass override of getCreatedate
        // is also seen here.
        return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 创建日期
     *
     * @param createdateString With the format as FORMAT_CREATEDATE
     */
    public void setCreatedateString(String createdateString) {
        // Parses with the same pattern and stores the result through setCreatedate, so the Date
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

    /**
     * 阶段备注
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 阶段备注
     */
    public String getNote() {
        return this.note;
    }

    /**
     * 阅卷次数
     */
    public void setPassnum(Integer passnum) {
        this.passnum = passnum;
    }

    /**
     * 阅卷次数
     */
    public Integer getPassnum() {
        return this.passnum;
    }

    @Override
    public String toString() {
        // Prints each column on its own line; dates appear as raw Date values, not in the FORMAT_
        // patterns.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("PhaseId", getPhaseId())
                .append("Phasename", getPhasename())
                .append("SeriesId", getSeriesId())
                .append("Beforephaseids", getBeforephaseids())
                .append("Ordernum", getOrdernum())
                .append("Isorder", getIsorder())
                .append("CreateId", getCreateId())
                .append("Createdate", getCreatedate())
                .append("DeleteId", getDeleteId())
                .append("Deleted", getDeleted())
                .append("Deletedate", getDeletedate())
                .append("Note", getNote())
                .append("Passnum", getPassnum())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only phaseId, in line with equals. HashCodeBuilder starts at 17 and multiplies by
        // 37 before adding the value's hash, so phaseId 5 gives 17*37+5 = 634 and a null id gives
        // 629.
        return new HashCodeBuilder().append(getPhaseId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so the cast below cannot fail; subclasses also pass this
        // test.
        if (!(obj instanceof ExamSeriesPhase)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamSeriesPhase other = (ExamSeriesPhase) obj;
        // Compares keys only; EqualsBuilder treats two null keys as equal, so two phases without
        // an id are equal to each other.
        return new EqualsBuilder().append(getPhaseId(), other.getPhaseId()).isEquals();
    }

    public boolean isNew() {
        // A phase counts as new only when the inherited isNullOrEmpty check holds for its key; no
        // other column is looked at.
        if (isNullOrEmpty(getPhaseId())) {
            return true;
        }
        return false;
    }
}
