/*
 * Entity for one TGROUP_MEMBER row linking a group to a member, which per membertype is a user, an
 * org alone or an org with its sub orgs, plus an order number and creation audit. equals, hashCode
 * and isNew all use the composite key groupId plus memberId; membertype is not part of the key, so
 * the same id under two member types counts as one member.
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
 * Link row in TGROUP_MEMBER: a user or an org (with or without its sub orgs) in a group's scope. The pair (groupId, memberId) is the identity.
 */
public class GroupMember extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "TGROUP_MEMBER"; // 表TGROUP_MEMBER

    /**
     * First part of the composite key with memberId; both must be set for isNew to return false.
     */
    private Long groupId; // 用户组ID
    private Long memberId; // 成员ID
    private Integer membertype; // 成员类型~ 0:用户 1:部门(不包含子部门) 2:部门(包含子部门)
    /**
     * Position among the group's members; GroupMemberPlusService numbers appended members after
     * the current largest value.
     */
    private Integer ordernum; // 排序号
    private Long creatorId; // 创建人
    private Date createdate; // 创建时间

    public GroupMember() {
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long value) {
        this.groupId = value;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long value) {
        this.memberId = value;
    }

    public Integer getMembertype() {
        return membertype;
    }

    public void setMembertype(Integer value) {
        this.membertype = value;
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
                .append("MemberId", getMemberId())
                .append("Membertype", getMembertype())
                .append("Ordernum", getOrdernum())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    /**
     * Combines both key parts in a fixed order, matching equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGroupId()).append(getMemberId()).toHashCode();
    }

    /**
     * Null and non-GroupMember objects are unequal; otherwise both key parts must match, with null
     * matching null.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GroupMember)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        GroupMember other = (GroupMember) obj;
        return new EqualsBuilder().append(getGroupId(), other.getGroupId()).append(getMemberId(), other.getMemberId()).isEquals();
    }

    /**
     * New when either key part is missing, per the inherited isNullOrEmpty check.
     */
    public boolean isNew() {
        return isNullOrEmpty(getGroupId()) || isNullOrEmpty(getMemberId());
    }
}
