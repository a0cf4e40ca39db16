/*
 * Holds one row of TUSER_ORG_ROLE, assigning a role id to a user id within an organisation id,
 * plus creator and creation date. The triple (userId, orgId, roleId) is the key: the constructor
 * sets it, and equals, hashCode and isNew read nothing else. The same user and role in two orgs
 * are therefore two different rows. createdate has both Date and String accessors, and the String
 * ones go through DateConvertUtils with the day-only FORMAT_CREATEDATE pattern.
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

public class UserOrgRole extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "TUSER_ORG_ROLE"; // 表TUSER_ORG_ROLE
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"

    // Fields
    private Long userId; // 用户ID
    private Long orgId; // 组织ID
    private Long roleId; // 角色ID
    private Long creatorId; // 创建人，保存创建人的用户id
    private Date createdate; // 创建时间

    // Constructors
    /** 默认的构造器 */
    public UserOrgRole() {
    }

    /** 适合主键的构造器，必填字段 */
    public UserOrgRole(Long userId, Long orgId, Long roleId) {
        // Fills exactly the three key parts; creatorId and createdate stay null until set.
        this.userId = userId;
        this.orgId = orgId;
        this.roleId = roleId;
    }

    // Property accessors
    /**
     * 设置property，对应表字段列名：USER_ID，用户ID
     *
     * @param value
     *            对应属性userId
     */
    public void setUserId(Long value) {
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
     * 设置property，对应表字段列名：ORG_ID，组织ID
     *
     * @param value
     *            对应属性orgId
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     * 得到property，对应表字段列名：ORG_ID。组织ID
     *
     * @return 对应属性orgId
     */
    public Long getOrgId() {
        return this.orgId;
    }

    /**
     * 设置property，对应表字段列名：ROLE_ID，角色ID
     *
     * @param value
     *            对应属性roleId
     */
    public void setRoleId(Long value) {
        // roleId is the third key part. Changing it after insertion into a hash-based collection
        // leaves the object under its old hash.
        this.roleId = value;
    }

    /**
     * 得到property，对应表字段列名：ROLE_ID。角色ID
     *
     * @return 对应属性roleId
     */
    public Long getRoleId() {
        return this.roleId;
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
        // Formats through getCreatedate using FORMAT_CREATEDATE; only the day appears.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 设置创建时间，字符格式，对应表字段列名：CREATEDATE，创建时间
     *
     * @param value
     *            对应属性createdate
     */
    public void setCreatedateString(String value) {
        // Parses with FORMAT_CREATEDATE, then stores via setCreatedate. DateConvertUtils decides
        // how null or badly formed text is handled.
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
                .append("UserId", getUserId()).append("OrgId", getOrgId()).append("RoleId", getRoleId())
                .append("CreatorId", getCreatorId()).append("Createdate", getCreatedate())
                .toString();
    }

    /** hashCode */
    @Override
    public int hashCode() {
        // Combined in order userId, orgId, roleId. Ids 1, 2 and 3 yield 630, then 23312, then
        // 862547, the same as UserOrg for the same numbers.
        return new HashCodeBuilder().append(getUserId()).append(getOrgId()).append(getRoleId()).toHashCode();
    }

    /** equals */
    @Override
    public boolean equals(Object obj) {
        // Handles null and other types, including UserOrg, by returning false before the cast.
        if (!(obj instanceof UserOrgRole)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        UserOrgRole other = (UserOrgRole) obj;
        // All three ids must match pairwise, and a null part matches only a null. This agrees with
        // hashCode, which uses the same fields.
        return new EqualsBuilder().append(getUserId(), other.getUserId()).append(getOrgId(), other.getOrgId()).append(getRoleId(), other.getRoleId()).isEquals();
    }

    /** 是否新建立的实体 */
    public boolean isNew() {
        // Returns true at the first key part isNullOrEmpty flags, checking userId, then orgId,
        // then roleId. Only a fully filled key counts as not new.
        if (isNullOrEmpty(getUserId())) {
            return true;
        }
        if (isNullOrEmpty(getOrgId())) {
            return true;
        }
        if (isNullOrEmpty(getRoleId())) {
            return true;
        }
        return false;
    }
}
