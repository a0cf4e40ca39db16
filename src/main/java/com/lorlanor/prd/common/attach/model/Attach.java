/*
 * Maps one row of the COMMON_ATTACH table: an attachment tied to a business record by businessId
 * and businesstype, with its name, file path, type code, creator, creation time, a delete flag and
 * a deletion time. Each column has a plain setter and getter, and the two date columns also have
 * yyyy-MM-dd string forms. Equality and hashing rest on attachId alone, and isNew treats an entity
 * without one as not yet saved.
 */
package com.lorlanor.prd.common.attach.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 数据模型属性类
 * 
 *         公共-附件模块
 */
public class Attach extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    // 表名
    public static final String TABLE_NAME = "COMMON_ATTACH";

    // Column labels
    // 附件表主键
    private Long attachId;

    // 附件对应业务ID
    private Long businessId;

    // 业务类型
    private Integer businesstype;

    // 附件名称
    private String name;

    // 附件文件路径
    private String attachpath;

    // 创建人
    private Long creatorId;

    // 创建时间
    private Date createdate;

    // 是否删除
    private Integer deleted;

    // 删除时间
    private Date deletedate;

    // 附件文件类型,1:视频~2:音频~4:PDF~8:图片
    private Integer attachtype;

    public Attach() {
    }

    /**
     * Builds an entity that holds only the key, as the service does when it flags a row deleted.
     */
    public Attach(Long attachId) {
        this.attachId = attachId;
    }

    // 附件表主键
    public void setAttachId(Long value) {
        this.attachId = value;
    }

    // 附件表主键
    public Long getAttachId() {
        return this.attachId;
    }

    // 附件对应业务ID
    public void setBusinessId(Long value) {
        this.businessId = value;
    }

    // 附件对应业务ID
    public Long getBusinessId() {
        return this.businessId;
    }

    // 业务类型
    public void setBusinesstype(Integer value) {
        this.businesstype = value;
    }

    // 业务类型
    public Integer getBusinesstype() {
        return this.businesstype;
    }

    // 附件名称
    public void setName(String value) {
        this.name = value;
    }

    // 附件名称
    public String getName() {
        return this.name;
    }

    // 附件文件路径
    public void setAttachpath(String value) {
        this.attachpath = value;
    }

    // 附件文件路径
    public String getAttachpath() {
        return this.attachpath;
    }

    // 创建人
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    // 创建人
    public Long getCreatorId() {
        return this.creatorId;
    }

    // 创建时间
    public String getCreatedateString() {
        // The pattern keeps only the date, so any time of day held in createdate is left out of
        // this string.
        return DateConvertUtils.format(getCreatedate(), "yyyy-MM-dd");
    }

    // 创建时间
    public void setCreatedateString(String value) {
        // Parses with the same yyyy-MM-dd pattern, so a value set this way carries no time of day.
        setCreatedate(DateConvertUtils.parse(value, "yyyy-MM-dd", Date.class));
    }

    // 创建时间
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    // 创建时间
    public Date getCreatedate() {
        return this.createdate;
    }

    // 是否删除
    public void setDeleted(Integer value) {
        this.deleted = value;
    }

    // 是否删除
    public Integer getDeleted() {
        return this.deleted;
    }

    // 删除时间
    public String getDeletedateString() {
        // Uses the same date-only form as the creation date, so the time of deletion is dropped
        // here.
        return DateConvertUtils.format(getDeletedate(), "yyyy-MM-dd");
    }

    // 删除时间
    public void setDeletedateString(String value) {
        setDeletedate(DateConvertUtils.parse(value, "yyyy-MM-dd", Date.class));
    }

    // 删除时间
    public void setDeletedate(Date value) {
        this.deletedate = value;
    }

    // 删除时间
    public Date getDeletedate() {
        return this.deletedate;
    }

    // 附件文件类型,1:视频~2:音频~4:PDF~8:图片
    public void setAttachtype(Integer value) {
        this.attachtype = value;
    }

    // 附件文件类型,1:视频~2:音频~4:PDF~8:图片
    public Integer getAttachtype() {
        return this.attachtype;
    }

    @Override
    public String toString() {
        // Writes every column on its own line, and nothing from the PrdBaseEntity parent is
        // appended.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("AttachId", getAttachId())
                .append("BusinessId", getBusinessId()).append("Businesstype", getBusinesstype())
                .append("Name", getName()).append("Attachpath", getAttachpath())
                .append("CreatorId", getCreatorId()).append("Createdate", getCreatedate())
                .append("Deleted", getDeleted()).append("Deletedate", getDeletedate())
                .append("Attachtype", getAttachtype()).toString();
    }

    @Override
    public int hashCode() {
        // Hashes attachId only, matching equals, so entities with the same key hash alike whatever
        // their other fields hold.
        return new HashCodeBuilder().append(getAttachId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Also returns false for null, since null is never an instance of Attach.
        if (!(obj instanceof Attach)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Attach other = (Attach) obj;
        // Compares attachId only, so two unsaved entities whose IDs are both null count as equal,
        // because EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder().append(getAttachId(), other.getAttachId()).isEquals();
    }

    /**
     * 判断是否是新增
     */
    public boolean isNew() {
        // The emptiness check is inherited from PrdBaseEntity, and the service's insert assigns
        // attachId before saving.
        if (isNullOrEmpty(getAttachId())) {
            return true;
        }
        return false;
    }

    /**
     * 创建时间格式化
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * 删除时间格式化
     */
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

}
