/*
 * Entity for a TROLE_RESOURCE row. equals and hashCode use only roleId and resourceId, so two
 * objects with the same pair but a different creator or date count as one in sets and maps. isNew
 * treats a row as unsaved when either id is missing.
 */
package com.lorlanor.prd.appsecurity.role.model;

import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Link row in TROLE_RESOURCE: a menu resource granted to a role. The pair (roleId, resourceId) is
 * the identity.
 */
public class RoleResource extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "TROLE_RESOURCE"; // 表TROLE_RESOURCE

    private Long roleId; // 角色ID
    private Long resourceId; // 资源ID
    private Long creatorId; // 创建人
    private Date createdate; // 创建时间

    public RoleResource() {
    }

    /**
     * Sets only the key pair; creatorId and createdate stay null until they are set.
     */
    public RoleResource(Long roleId, Long resourceId) {
        this.roleId = roleId;
        this.resourceId = resourceId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    /**
     * The multi-line output lists all four fields, not just the key pair.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("RoleId", getRoleId())
                .append("ResourceId", getResourceId())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .toString();
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal objects at equal
        // hashes; a null id is accepted.
        return new HashCodeBuilder().append(getRoleId()).append(getResourceId()).toHashCode();
    }

    public boolean equals(Object obj) {
        // The instanceof test also returns false for null before any cast is made.
        if (!(obj instanceof RoleResource)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RoleResource other = (RoleResource) obj;
        // EqualsBuilder treats two null ids as equal, so two objects whose ids are both unset
        // compare equal.
        return new EqualsBuilder().append(getRoleId(), other.getRoleId())
                .append(getResourceId(), other.getResourceId()).isEquals();
    }

    public boolean isNew() {
        // Either id missing marks the row as new. For example, new RoleResource(5L, null).isNew()
        // is true, and new RoleResource(5L, 7L).isNew() is false.
        return isNullOrEmpty(getRoleId()) || isNullOrEmpty(getResourceId());
    }
}
