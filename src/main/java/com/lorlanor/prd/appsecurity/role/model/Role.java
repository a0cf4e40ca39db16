/*
 * Role entity tied to the TROLE table. It holds the role's code, name, creator, creation and
 * deletion dates, domain, and several integer flags. The two dates can also be read and written as
 * strings through DateConvertUtils, using day-only patterns. Identity rests on roleId alone:
 * equals and hashCode look only at that field, and isNew reports whether roleId is null or empty
 * according to the inherited check.
 */
package com.lorlanor.prd.appsecurity.role.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Role模型。
 * 
 * 其中的属性与数据库表字段一一对应。
 */
public class Role 
    extends PrdBaseEntity
    implements Serializable 
{
    
    private static final long  serialVersionUID = 5454155825314635342L;
    
    public static final String TABLE_NAME = "TROLE";

    /**
     * Both patterns hold only year, month and day, so the time of day never appears in the string
     * forms of these dates.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

    private Long roleId;
    private String gkey;
    private String rolecode;
    private String rolename;
    private Long creatorId;
    private Date createdate;
    private Integer deleted;
    private Date deletedate;
    private Long domainId;
    private Integer inheritable;
    private Integer valId;
    private Integer editable;

    /**
    * 默认构造函数
    */
    public Role() {
    }

    /**
     * 根据primary key构造Role对象。
     * @param roleId primary key
     */
    public Role(Long roleId) {
        // Only the key is set and every other field stays null. This suits lookups or equality
        // checks by ID.
        this.roleId = roleId;
    }

    public void setRoleId(Long value) {
        this.roleId = value;
    }
    public Long getRoleId() {
        return this.roleId;
    }
    public void setGkey(String value) {
        this.gkey = value;
    }
    public String getGkey() {
        return this.gkey;
    }
    public void setRolecode(String value) {
        this.rolecode = value;
    }
    public String getRolecode() {
        return this.rolecode;
    }
    public void setRolename(String value) {
        this.rolename = value;
    }
    public String getRolename() {
        return this.rolename;
    }
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * String view of createdate, read through the getter and formatted with the day-only pattern.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        // The parsed result is cast to Date and stored through setCreatedate, so the string form
        // and the Date form share one field.
        setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public void setDeleted(Integer value) {
        this.deleted = value;
    }
    public Integer getDeleted() {
        return this.deleted;
    }

    /**
     * String view of deletedate, formatted the same way as the creation date.
     */
    public String getDeletedateString() {
        return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
    }

    public void setDeletedateString(String value) {
        // Parsed with FORMAT_DELETEDATE and stored through setDeletedate, so this setter and the
        // Date setter write the same field.
        setDeletedate((Date) DateConvertUtils.parse(value, FORMAT_DELETEDATE, java.util.Date.class));
    }

    public void setDeletedate(Date value) {
        this.deletedate = value;
    }

    public Date getDeletedate() {
        return this.deletedate;
    }

    public void setDomainId(Long value) {
        this.domainId = value;
    }
    public Long getDomainId() {
        return this.domainId;
    }

    public void setInheritable(Integer value) {
        this.inheritable = value;
    }
    public Integer getInheritable() {
        return this.inheritable;
    }

    public void setValId(Integer value) {
        this.valId = value;
    }
    public Integer getValId() {
        return this.valId;
    }

    public void setEditable(Integer value) {
        this.editable = value;
    }
    public Integer getEditable() {
        return this.editable;
    }


    /**
     * Lists all twelve fields declared in this class, one per line. Fields inherited from
     * PrdBaseEntity are not included.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("RoleId", getRoleId())
                .append("Gkey", getGkey())
                .append("Rolecode", getRolecode())
                .append("Rolename", getRolename())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("Deleted", getDeleted())
                .append("Deletedate", getDeletedate())
                .append("DomainId", getDomainId())
                .append("Inheritable", getInheritable())
                .append("ValId", getValId())
                .append("Editable", getEditable())
                .toString();
    }

    /**
     * Hashes roleId alone to stay consistent with equals. Two roles with the same ID hash the same
     * whatever their other fields hold, and so do two roles whose IDs are both null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getRoleId())
                .toHashCode();
    }

    public boolean equals (Object obj){
        // The type test runs first, so null or a non-Role object returns false before the cast
        // below can fail.
        if(!(obj instanceof Role)) {
            return false;
        }
        if(this == obj) {
            return true;
        }
        Role other = (Role) obj;
        // Only roleId is compared. Two roles with the same ID are equal even if their names or
        // flags differ, and two roles whose IDs are both null also compare equal.
        return new EqualsBuilder()
                .append(getRoleId(), other.getRoleId())
                .isEquals();
    }

    public boolean isNew() {
        // isNullOrEmpty comes from a parent class. A role counts as new exactly when that check
        // finds no usable roleId.
        if (isNullOrEmpty(getRoleId())) {
            return true;
        } else {
            return false;
        }
    }
          

}
