/*
 * Entity for one TGROUP_USERLIST row placing a user on a group's white or black list, with an
 * order number and creation audit. equals, hashCode and isNew rely on groupId and userId together;
 * type is outside the key, so two rows for one user in one group, one per list, still compare
 * equal.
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
 * Link row in TGROUP_USERLIST: a user on a group's white list (type 0) or black list (type 1). The pair (groupId, userId) is the identity.
 */
public class GroupUserlist extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "TGROUP_USERLIST"; // 表TGROUP_USERLIST

    /**
     * Composite key part with userId; both are needed before isNew turns false.
     */
    private Long groupId; // 用户组ID
    private Long userId; // 用户ID
    private Integer type; // 类型~ 0:白名单 1:黑名单
    /**
     * Order within the list; GroupUserlistPlusService.batchInsert copies it unchanged from the
     * caller.
     */
    private Integer ordernum; // 排序号
    private Long creatorId; // 创建人
    private Date createdate; // 创建时间

    public GroupUserlist() {
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long value) {
        this.groupId = value;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer value) {
        this.type = value;
    }

    public Integer getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(Integer value) {
        this.ordernum = value;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("GroupId", getGroupId())
                .append("UserId", getUserId())
                .append("Type", getType())
                .append("Ordernum", getOrdernum())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    /**
     * Hash from the two key parts in the same order equals compares them.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGroupId()).append(getUserId()).toHashCode();
    }

    /**
     * Null and other types are unequal; otherwise groupId and userId must both match, null
     * matching null.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GroupUserlist)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        GroupUserlist other = (GroupUserlist) obj;
        return new EqualsBuilder().append(getGroupId(), other.getGroupId()).append(getUserId(), other.getUserId()).isEquals();
    }

    /**
     * New when either key part is missing, checked through the inherited isNullOrEmpty.
     */
    public boolean isNew() {
        return isNullOrEmpty(getGroupId()) || isNullOrEmpty(getUserId());
    }
}
