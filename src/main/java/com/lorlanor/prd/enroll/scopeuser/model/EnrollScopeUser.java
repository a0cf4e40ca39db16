/*
 * Holds one row of ENROLL_SCOPE_USER, linking an enroll id to a user id along with a creation
 * date, a link type and a related id. Equality and hash code use only enrollId and userId, so two
 * objects for the same pair but with different type or relativeId compare equal and collapse to
 * one entry in a HashSet. The creation date can also be read and written as a yyyy-MM-dd string
 * through DateConvertUtils.
 */
package com.lorlanor.prd.enroll.scopeuser.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 符合条件用户 EnrollScopeUser
 * 
 *
 */
public class EnrollScopeUser extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "ENROLL_SCOPE_USER";
    /**
     * Pattern shared by the string getter and setter for createdate; it carries no time part.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    private Long      enrollId;                                          // 关联报名
    private Long      userId;                                            // 用户ID
    private Date      createdate;                                        // 数据创建日期
    private Integer   type;                                              // 关联类型
    private Long      relativeId;                                        // 关联ID

    public void setEnrollId(Long value) {
        this.enrollId = value;
    }

    public Long getEnrollId() {
        return this.enrollId;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * Any two createdate values on the same day format to the same string, because the pattern has
     * no hours or minutes.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public void setType(Integer value) {
        this.type = value;
    }

    public Integer getType() {
        return this.type;
    }

    public void setRelativeId(Long value) {
        this.relativeId = value;
    }

    public Long getRelativeId() {
        return this.relativeId;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("EnrollId", getEnrollId()).append("UserId", getUserId())
                .append("Createdate", getCreatedate()).append("Type", getType()).append("RelativeId", getRelativeId()).toString();
    }

    /**
     * Built from the same two fields that equals compares, which keeps the hash code consistent
     * with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getEnrollId()).append(getUserId()).toHashCode();
    }

    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast below.
        if (!(obj instanceof EnrollScopeUser))
            return false;
        if (this == obj)
            return true;
        EnrollScopeUser other = (EnrollScopeUser) obj;
        return new EqualsBuilder().append(getEnrollId(), other.getEnrollId()).append(getUserId(), other.getUserId()).isEquals();
    }

    /**
     * Ignores every field and returns false for each instance.
     */
    public boolean isNew() {
        return false;
    }

}
