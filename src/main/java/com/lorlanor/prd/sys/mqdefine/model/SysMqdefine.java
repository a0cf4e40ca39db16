/*
 * Entity for the SYS_MQDEFINE table: each row has a key, a parent id and a level, plus name,
 * value, status, send code and audit fields. Identity rests on the key alone, since equals and
 * hashCode use only mqdefineId and isNew treats a missing key as an unsaved row. The two dates
 * also have string accessors that format and parse them with a day-only pattern.
 */
package com.lorlanor.prd.sys.mqdefine.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * SYS_MQDEFINE Entity Model
 * </p>
 */
public class SysMqdefine extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "SYS_MQDEFINE";
    /**
     * Both patterns are day-only, so the string getters drop the time of day and the string
     * setters can supply only a date.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd";

    public SysMqdefine() {
    }

    /**
     * Builds an instance carrying just the key; the service uses this to update a few columns of
     * an existing row.
     */
    public SysMqdefine(Long mqdefineId) {
        this.mqdefineId = mqdefineId;
    }

    private Long mqdefineId;
    private String name;
    private String mqvalue;
    /**
     * Key of the parent entry; the service queries parent 0 for top-level entries.
     */
    private Long parentId;
    /**
     * The service handles level 1 as a topic and level 2 as an action under a topic.
     */
    private Integer mqlevel;
    /**
     * The service starts handler enabling when this becomes 0 and lists public entries only with
     * status 1.
     */
    private Integer status;
    private Long creatorId;
    private java.util.Date createdate;
    private java.util.Date updatedate;
    private String sendcode;

    public void setMqdefineId(Long value) {
        this.mqdefineId = value;
    }

    public Long getMqdefineId() {
        return mqdefineId;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return name;
    }

    public void setMqvalue(String value) {
        this.mqvalue = value;
    }

    public String getMqvalue() {
        return mqvalue;
    }

    public void setParentId(Long value) {
        this.parentId = value;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setMqlevel(Integer value) {
        this.mqlevel = value;
    }

    public Integer getMqlevel() {
        return mqlevel;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

    public Integer getStatus() {
        return status;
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
     * Parses a day-pattern string and stores it through the typed setter.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    public void setCreatedate(java.util.Date value) {
        this.createdate = value;
    }

    public java.util.Date getCreatedate() {
        return createdate;
    }

    public String getUpdatedateString() {
        return DateConvertUtils.format(getUpdatedate(), FORMAT_UPDATEDATE);
    }

    public void setUpdatedateString(String value) {
        setUpdatedate(DateConvertUtils.parse(value, FORMAT_UPDATEDATE, java.util.Date.class));
    }

    public void setUpdatedate(java.util.Date value) {
        this.updatedate = value;
    }

    public java.util.Date getUpdatedate() {
        return updatedate;
    }

    public void setSendcode(String value) {
        this.sendcode = value;
    }

    public String getSendcode() {
        return sendcode;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("MqdefineId", getMqdefineId()).append("Name", getName())
                .append("Mqvalue", getMqvalue()).append("ParentId", getParentId())
                .append("Mqlevel", getMqlevel()).append("Status", getStatus())
                .append("CreatorId", getCreatorId()).append("Createdate", getCreatedate())
                .append("Updatedate", getUpdatedate()).append("Sendcode", getSendcode())
                .toString();
    }

    @Override
    public int hashCode() {
        // Only the key feeds the hash, matching equals, so two instances with null keys hash
        // alike.
        return new HashCodeBuilder().append(getMqdefineId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, and subclass instances pass it, so they can equal
        // this type when keys match.
        if (!(obj instanceof SysMqdefine))
            return false;
        if (this == obj)
            return true;
        SysMqdefine other = (SysMqdefine) obj;
        // EqualsBuilder treats two null keys as equal, so any two unsaved instances compare equal.
        return new EqualsBuilder().append(getMqdefineId(), other.getMqdefineId()).isEquals();
    }

    public boolean isNew() {
        // isNullOrEmpty is inherited from the base entity; a missing key marks a row not yet
        // inserted, since insert assigns the key.
        if (isNullOrEmpty(getMqdefineId())) return true;

        return false;
    }

}
