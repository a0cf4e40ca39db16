/*
 * Entity for one TUSER_GROUP row recording that a user belongs to a group, holding only a creation
 * time beyond the key. The composite key is userId then groupId, read in that order by hashCode
 * and equals and checked by isNew.
 */
package com.lorlanor.prd.appsecurity.group.model;

import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Link row in TUSER_GROUP: a user found in a group. The pair (userId, groupId) is the identity.
 */
public class UserGroup extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "TUSER_GROUP"; // 表TUSER_GROUP

    /**
     * First key part; together with groupId it identifies the row.
     */
    private Long userId; // 用户ID
    private Long groupId; // 用户组ID
    private Date createdate; // 创建时间

    public UserGroup() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long value) {
        this.groupId = value;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("UserId", getUserId())
                .append("GroupId", getGroupId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    /**
     * Hash over userId then groupId, matching the field order equals uses.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getUserId()).append(getGroupId()).toHashCode();
    }

    /**
     * Null and non-UserGroup objects are unequal; two rows are equal when both ids match, a null
     * id matching only null.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof UserGroup)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        UserGroup other = (UserGroup) obj;
        return new EqualsBuilder().append(getUserId(), other.getUserId()).append(getGroupId(), other.getGroupId()).isEquals();
    }

    /**
     * New when either id is missing per the inherited isNullOrEmpty.
     */
    public boolean isNew() {
        return isNullOrEmpty(getUserId()) || isNullOrEmpty(getGroupId());
    }
}
