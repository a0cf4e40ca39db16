/*
 * Entity for one row of the TGROUP table: a named user group in a domain, with a type, an optional
 * match rule, an on or off status, a comma separated list of places that use it, and audit,
 * deletion and sync fields. Identity rests on groupId alone: equals, hashCode and isNew all read
 * only that key, so two rows with the same id compare equal whatever their other fields hold.
 * Instances are plain mutable beans filled through the setters.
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
 * Group model: a user group of a domain. type 0 is a common group of members, type 1 a dynamic group that also matches users by its matchrule and keeps a white list.
 */
public class Group extends PrdBaseEntity implements Serializable {
    /**
     * Fixed serialization version; changing it makes earlier serialized Group instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Table name exposed as a constant so other code can refer to TGROUP without a literal.
     */
    public static final String TABLE_NAME = "TGROUP"; // 表TGROUP

    /**
     * Sole identity field, read by equals, hashCode and isNew; changing it while an instance is a
     * HashSet element or HashMap key breaks lookups for that instance.
     */
    private Long groupId; // 主键ID
    private String name; // 名称
    private Integer type; // 类型~ 0:普通组 1:动态组
    private String matchrule; // 匹配规则
    private Integer status; // 状态~ 0:停用 1:启用
    private String whereused; // 使用位置,多个用逗号分隔
    private Long domainId; // 所属域
    private Long creatorId; // 创建人
    private Date createdate; // 创建时间
    private Long updaterId; // 修改人
    private Date updatedate; // 修改时间
    private Integer deleted; // 是否已删除
    private Date deletedate; // 删除时间
    private Integer syncstatus; // 同步状态~ 0:未同步 1:已同步
    private Date syncdate; // 同步时间

    /**
     * No-argument constructor leaves every field null; callers fill the bean through the setters.
     */
    public Group() {
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long value) {
        this.groupId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer value) {
        this.type = value;
    }

    public String getMatchrule() {
        return matchrule;
    }

    public void setMatchrule(String value) {
        this.matchrule = value;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

    public String getWhereused() {
        return whereused;
    }

    public void setWhereused(String value) {
        this.whereused = value;
    }

    public Long getDomainId() {
        return domainId;
    }

    public void setDomainId(Long value) {
        this.domainId = value;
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

    public Long getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(Long value) {
        this.updaterId = value;
    }

    public Date getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(Date value) {
        this.updatedate = value;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer value) {
        this.deleted = value;
    }

    public Date getDeletedate() {
        return deletedate;
    }

    public void setDeletedate(Date value) {
        this.deletedate = value;
    }

    public Integer getSyncstatus() {
        return syncstatus;
    }

    public void setSyncstatus(Integer value) {
        this.syncstatus = value;
    }

    public Date getSyncdate() {
        return syncdate;
    }

    public void setSyncdate(Date value) {
        this.syncdate = value;
    }

    /**
     * Prints every field on its own line via MULTI_LINE_STYLE, reading through the getters rather
     * than the fields.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("GroupId", getGroupId())
                .append("Name", getName())
                .append("Type", getType())
                .append("Matchrule", getMatchrule())
                .append("Status", getStatus())
                .append("Whereused", getWhereused())
                .append("DomainId", getDomainId())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("UpdaterId", getUpdaterId())
                .append("Updatedate", getUpdatedate())
                .append("Deleted", getDeleted())
                .append("Deletedate", getDeletedate())
                .append("Syncstatus", getSyncstatus())
                .append("Syncdate", getSyncdate())
                .toString();
    }

    /**
     * Hash from groupId only, consistent with equals; every group with a null id gets the same
     * hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGroupId()).toHashCode();
    }

    /**
     * Null and any non-Group are unequal; otherwise only groupId decides, and since EqualsBuilder
     * treats two nulls as equal, two unsaved groups compare equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Group)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Group other = (Group) obj;
        return new EqualsBuilder().append(getGroupId(), other.getGroupId()).isEquals();
    }

    /**
     * Delegates the key check to the inherited isNullOrEmpty, so a group without an assigned
     * groupId counts as new.
     */
    public boolean isNew() {
        return isNullOrEmpty(getGroupId());
    }
}
