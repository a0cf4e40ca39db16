/*
 * Holds one row of TUSER_LEADER, linking a user id to a leader id, plus who created the link and
 * when. The pair (userId, leaderId) is the key: the two-argument constructor sets exactly those
 * fields, and equals, hashCode and isNew read only them. createdate has both Date and String
 * accessors, and the String ones convert through DateConvertUtils with the day-only yyyy-MM-dd
 * pattern.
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

public class UserLeader extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "TUSER_LEADER"; // 表TUSER_LEADER
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"

    // Fields
    private Long userId; // 用户ID
    private Long leaderId; // 领导ID
    private Long creatorId; // 创建人，保存创建人的用户id
    private Date createdate; // 创建时间

    // Constructors
    /** 默认的构造器 */
    public UserLeader() {
    }

    /** 适合主键的构造器，必填字段 */
    public UserLeader(Long userId, Long leaderId) {
        // Sets both key parts and leaves creatorId and createdate null.
        this.userId = userId;
        this.leaderId = leaderId;
    }

    // Property accessors
    /**
     * 设置property，对应表字段列名：USER_ID，用户ID
     *
     * @param value
     *            对应属性userId
     */
    public void setUserId(Long value) {
        // Part of the composite key. Changing it, or leaderId, while the object sits in a
        // hash-based collection strands it under its old hash.
        this.userId = value;
    }

    /**
     * 得到property，对应表字段列名：USER_ID。用户ID
     *
     * @return 对应属性userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * 设置property，对应表字段列名：LEADER_ID，领导ID
     *
     * @param value
     *            对应属性leaderId
     */
    public void setLeaderId(Long value) {
        this.leaderId = value;
    }

    /**
     * 得到property，对应表字段列名：LEADER_ID。领导ID
     *
     * @return 对应属性leaderId
     */
    public Long getLeaderId() {
        return this.leaderId;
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
        // Formats through getCreatedate with FORMAT_CREATEDATE, so the result holds the day only.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 设置创建时间，字符格式，对应表字段列名：CREATEDATE，创建时间
     *
     * @param value
     *            对应属性createdate
     */
    public void setCreatedateString(String value) {
        // Parses with FORMAT_CREATEDATE and stores through setCreatedate; DateConvertUtils decides
        // the outcome for null or malformed text.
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
                .append("UserId", getUserId()).append("LeaderId", getLeaderId()).append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    /** hashCode */
    @Override
    public int hashCode() {
        // Hashes the key in order userId then leaderId. For ids 1 and 2 this gives (17*37+1)*37+2
        // = 23312. Swapping the two values gives a different hash.
        return new HashCodeBuilder().append(getUserId()).append(getLeaderId()).toHashCode();
    }

    /** equals */
    @Override
    public boolean equals(Object obj) {
        // null and other types fail this test, so equals returns false for them before the cast.
        if (!(obj instanceof UserLeader)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        UserLeader other = (UserLeader) obj;
        // Both key parts must match. A null part counts as equal only to another null in the same
        // position.
        return new EqualsBuilder().append(getUserId(), other.getUserId()).append(getLeaderId(), other.getLeaderId()).isEquals();
    }

    /** 是否新建立的实体 */
    public boolean isNew() {
        // Checks userId first, then leaderId, and returns true at the first part isNullOrEmpty
        // flags. The link counts as new if either part is missing.
        if (isNullOrEmpty(getUserId())) {
            return true;
        }
        if (isNullOrEmpty(getLeaderId())) {
            return true;
        }
        return false;
    }
}
