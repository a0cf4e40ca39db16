package com.lorlanor.prd.exam.examaudience.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考试受众实体
 */
public class ExamAudience extends PrdBaseEntity implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "EXAM_AUDIENCE";
    /**
     * These day-only patterns drive the String accessors, so a value set through setXxxString
     * keeps only the day. For example, 14:30 on a date is not kept.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    public static final String FORMAT_REFRESHDATE = "yyyy-MM-dd";
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";
    public static final String FORMAT_NEXTREFRESHDATE = "yyyy-MM-dd";

    // 主键id
    private Long examaudienceId;

    // 考试或练习id
    private Long arrangeId;

    // 受众id
    private Long audienceId;

    // 受众类型~1:关联报名，2：关联机构，3：关联域
    private Integer audiencetype;

    // 创建时间
    private Date createdate;

    // 上次刷新时间
    private Date refreshdate;

    // 删除时间
    private Date deletedate;

    // 创建人id
    private Long creatorId;

    // 受众名称
    private String audiencename;

    // 是否删除
    private Integer deleted;

    // 状态~1正在刷新,2刷新成功,3刷新失败
    private Integer status;

    // 刷新耗时毫秒
    private Long refreshspentms;

    // 下次刷新时间
    private Date nextrefreshdate;


    /**
     * constructor
     */
    public ExamAudience() {
        // Do nothing
    }


    /**
     * constructor
     * @param examaudienceId
     */
    public ExamAudience(Long examaudienceId) {

        // Only the id is set here. The instance then counts as not new, and it equals any other
        // instance with the same id.
        this.examaudienceId = examaudienceId;
    }


    /**
     * set examaudienceId value
     *
     * @param value
     */
    public void setExamaudienceId(Long value) {

        this.examaudienceId = value;
    }


    /**
     * get examaudienceId value
     *
     * @return
     */
    public Long getExamaudienceId() {

        return this.examaudienceId;
    }


    /**
     * set arrangeId value
     *
     * @param value
     */
    public void setArrangeId(Long value) {

        this.arrangeId = value;
    }


    /**
     * get arrangeId value
     *
     * @return
     */
    public Long getArrangeId() {

        return this.arrangeId;
    }


    /**
     * set audienceId value
     *
     * @param value
     */
    public void setAudienceId(Long value) {

        this.audienceId = value;
    }


    /**
     * get audienceId value
     *
     * @return
     */
    public Long getAudienceId() {

        return this.audienceId;
    }


    /**
     * set audiencetype value
     *
     * @param value
     */
    public void setAudiencetype(Integer value) {

        this.audiencetype = value;
    }


    /**
     * get audiencetype value
     *
     * @return
     */
    public Integer getAudiencetype() {

        return this.audiencetype;
    }


    /**
     * get createdate string value
     *
     * @return
     */
    public String getCreatedateString() {

        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }


    /**
     * set createdate string value
     *
     * @param value
     */
    public void setCreatedateString(String value) {

        // The text must follow FORMAT_CREATEDATE, for example "2020-01-31". Any time part is not
        // part of the pattern.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }


    /**
     * set createdate value
     *
     * @param value
     */
    public void setCreatedate(Date value) {

        this.createdate = value;
    }


    /**
     * get createdate value
     *
     * @return
     */
    public Date getCreatedate() {

        return this.createdate;
    }


    /**
     * get refreshdate string value
     *
     * @return
     */
    public String getRefreshdateString() {

        return DateConvertUtils.format(getRefreshdate(), FORMAT_REFRESHDATE);
    }


    /**
     * set refreshdate string value
     *
     * @param value
     */
    public void setRefreshdateString(String value) {

        setRefreshdate(DateConvertUtils.parse(value, FORMAT_REFRESHDATE, java.util.Date.class));
    }


    /**
     * set refreshdate value
     *
     * @param value
     */
    public void setRefreshdate(Date value) {

        this.refreshdate = value;
    }


    /**
     * get refreshdate value
     *
     * @return
     */
    public Date getRefreshdate() {

        return this.refreshdate;
    }


    /**
     * get deletedate string value
     *
     * @return
     */
    public String getDeletedateString() {

        return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
    }


    /**
     * set deletedate string value
     *
     * @param value
     */
    public void setDeletedateString(String value) {

        setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, java.util.Date.class));
    }


    /**
     * set deletedate value
     *
     * @param value
     */
    public void setDeletedate(Date value) {

        this.deletedate = value;
    }


    /**
     * get deletedate value
     *
     * @return
     */
    public Date getDeletedate() {

        return this.deletedate;
    }


    /**
     * set creatorId value
     *
     * @param value
     */
    public void setCreatorId(Long value) {

        this.creatorId = value;
    }


    /**
     * get creatorId value
     *
     * @return
     */
    public Long getCreatorId() {

        return this.creatorId;
    }


    /**
     * set audiencename value
     *
     * @param value
     */
    public void setAudiencename(String value) {

        this.audiencename = value;
    }


    /**
     * get audiencename value
     *
     * @return
     */
    public String getAudiencename() {

        return this.audiencename;
    }


    /**
     * set deleted value
     *
     * @param value
     */
    public void setDeleted(Integer value) {

        this.deleted = value;
    }


    /**
     * get deleted value
     *
     * @return
     */
    public Integer getDeleted() {

        return this.deleted;
    }


    /**
     * set status value
     *
     * @param value
     */
    public void setStatus(Integer value) {

        this.status = value;
    }


    /**
     * get status value
     *
     * @return
     */
    public Integer getStatus() {

        return this.status;
    }


    /**
     * set refreshspentms value
     *
     * @param value
     */
    public void setRefreshspentms(Long value) {

        this.refreshspentms = value;
    }


    /**
     * get refreshspentms value
     *
     * @return
     */
    public Long getRefreshspentms() {

        return this.refreshspentms;
    }


    /**
     * get nextrefreshdate string value
     *
     * @return
     */
    public String getNextrefreshdateString() {

        return DateConvertUtils.format(getNextrefreshdate(), FORMAT_NEXTREFRESHDATE);
    }


    /**
     * set nextrefreshdate string value
     *
     * @param value
     */
    public void setNextrefreshdateString(String value) {

        setNextrefreshdate(DateConvertUtils.parse(value, FORMAT_NEXTREFRESHDATE, java.util.Date.class));
    }


    /**
     * set nextrefreshdate value
     *
     * @param value
     */
    public void setNextrefreshdate(Date value) {

        this.nextrefreshdate = value;
    }


    /**
     * get nextrefreshdate value
     *
     * @return
     */
    public Date getNextrefreshdate() {

        return this.nextrefreshdate;
    }


    /**
     * toString()
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Dates are printed as Date objects here, not through the FORMAT_ patterns.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ExamaudienceId", getExamaudienceId())
                .append("ArrangeId", getArrangeId()).append("AudienceId", getAudienceId())
                .append("Audiencetype", getAudiencetype()).append("Createdate", getCreatedate())
                .append("Refreshdate", getRefreshdate()).append("Deletedate", getDeletedate())
                .append("CreatorId", getCreatorId()).append("Audiencename", getAudiencename())
                .append("Deleted", getDeleted()).append("Status", getStatus())
                .append("Refreshspentms", getRefreshspentms()).append("Nextrefreshdate", getNextrefreshdate())
                .toString();
    }


    /**
     * hashCode()
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // The hash uses only examaudienceId, which keeps it consistent with equals. All unsaved
        // instances share the hash of a null id.
        return new HashCodeBuilder().append(getExamaudienceId()).toHashCode();
    }


    /**
     * equals()
     *
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {

        // This check also returns false for a null argument. Subclasses such as ExamAudienceQuery
        // pass it, so a query can equal an entity with the same id.
        if (!(obj instanceof ExamAudience)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExamAudience castOther = (ExamAudience) obj;
        // Only the id is compared. Two instances with a null id are equal even if every other
        // field differs, so unsaved entities collapse in a HashSet.
        return new EqualsBuilder().append(getExamaudienceId(), castOther.getExamaudienceId()).isEquals();
    }


    public boolean isNew() {

        // An instance without an id is treated as not yet inserted. Setting an id by hand makes it
        // count as existing.
        if (isNullOrEmpty(getExamaudienceId())) {
            return true;
        }

        return false;
    }
}
