/*
 * Holds one row of TUSER_POSITION, linking a user id to a position id, with creator and creation
 * date. The pair (userId, positionId) is the key: the two-argument constructor sets it, and
 * equals, hashCode and isNew read only it. createdate also has String accessors, which convert
 * through DateConvertUtils with the day-only FORMAT_CREATEDATE pattern.
 */
package com.lorlanor.prd.appsecurity.user.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 人员职位实体
 *
 */
public class UserPosition extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "TUSER_POSITION"; // 表TUSER_POSITION
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"

    // Fields
    private Long userId; // 用户
    private Long positionId; // 职位
    private Long creatorId; // 创建人，保存创建人的用户id
    private Date createdate; // 创建时间

    // Constructors
    /** 默认的构造器 */
    public UserPosition() {
    }

    /** 适合主键的构造器，必填字段 */
    public UserPosition(Long userId, Long positionId) {
        // Sets the two key parts only; creatorId and createdate remain null.
        this.userId = userId;
        this.positionId = positionId;
    }

    // Property accessors
    /**
     * 设置property，对应表字段列名：USER_ID，用户
     *
     * @param value
     *            对应属性userId
     */
    public void setUserId(Long value) {
        this.userId = value;
    }

    /**
     * 得到property，对应表字段列名：USER_ID。用户
     *
     * @return 对应属性userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * 设置property，对应表字段列名：POSITION_ID，职位
     *
     * @param value
     *            对应属性positionId
     */
    public void setPositionId(Long value) {
        // positionId is half of the key. Changing it gives the object a new identity in equals and
        // hashCode.
        this.positionId = value;
    }

    /**
     * 得到property，对应表字段列名：POSITION_ID。职位
     *
     * @return 对应属性positionId
     */
    public Long getPositionId() {
        return this.positionId;
    }

    /**
     * 设置property，对应表字段列名：CREATOR_ID，创建人，保存创建人的用户id
     *
     * @param value
     *            对应属性creatorId
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    /**
     * 得到property，对应表字段列名：CREATOR_ID。创建人，保存创建人的用户id
     *
     * @return 对应属性creatorId
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * 取得创建时间，字符格式，对应表字段列名：CREATEDATE，创建时间
     *
     * @return 对应属性createdate
     */
    public String getCreatedateString() {
        // Formats through getCreatedate with FORMAT_CREATEDATE, so the time of day is dropped.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 设置创建时间，字符格式，对应表字段列名：CREATEDATE，创建时间
     *
     * @param value
     *            对应属性createdate
     */
    public void setCreatedateString(String value) {
        // Parses with FORMAT_CREATEDATE and passes the result to setCreatedate; the null and
        // malformed-text behaviour comes from DateConvertUtils.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    /**
     * 设置property，对应表字段列名：CREATEDATE，创建时间
     *
     * @param value
     *            对应属性createdate
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    /**
     * 得到property，对应表字段列名：CREATEDATE。创建时间
     *
     * @return 对应属性createdate
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /** toString */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("UserId", getUserId()).append("PositionId", getPositionId()).append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    /** hashCode */
    @Override
    public int hashCode() {
        // Order is userId then positionId. For ids 1 and 2: (17*37+1)*37+2 = 23312. Reversing the
        // values changes the result.
        return new HashCodeBuilder().append(getUserId()).append(getPositionId()).toHashCode();
    }

    /** equals */
    @Override
    public boolean equals(Object obj) {
        // null and any non-UserPosition value fail here, so the cast below is reached only with a
        // UserPosition.
        if (!(obj instanceof UserPosition)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        UserPosition other = (UserPosition) obj;
        // Equal when both ids match pairwise, consistent with hashCode, which hashes the same two
        // fields.
        return new EqualsBuilder().append(getUserId(), other.getUserId()).append(getPositionId(), other.getPositionId()).isEquals();
    }

    /** 是否新建立的实体 */
    public boolean isNew() {
        // Checks userId, then positionId, and reports new as soon as isNullOrEmpty flags either of
        // them.
        if (isNullOrEmpty(getUserId())) {
            return true;
        }
        if (isNullOrEmpty(getPositionId())) {
            return true;
        }
        return false;
    }
}
