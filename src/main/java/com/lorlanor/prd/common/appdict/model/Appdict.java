/*
 * Persistent model for one dictionary item, holding its domain and category, a parent link and
 * full path for tree placement, an order number, a validity flag and creation details. Identity
 * rests on appdictId alone, because equals, hashCode and isNew read nothing else. The creation
 * date can also be read or written as a day-only string through DateConvertUtils with
 * FORMAT_CREATEDATE.
 */
package com.lorlanor.prd.common.appdict.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 字典明细PO对象。
 */
public class Appdict extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "COMMON_APPDICT";
    /**
     * Shared by getCreatedateString and setCreatedateString. The pattern carries only year, month
     * and day, so a time of day is not represented in the string form.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    public Appdict() {}

    /**
     * Sets only the id, which is enough for equals and hashCode because both compare appdictId
     * alone.
     */
    public Appdict(Long appdictId) {
        this.appdictId = appdictId;
    }

    private Long appdictId;
    private Long domainId;
    private String code;
    private String name;
    private Long val;
    private Integer ordernum;
    private Long categoryId;
    private Long parentId;
    /**
     * When a parent's path changes, the fullpath of its descendants is rewritten by the DAO's
     * updateChildrenFullpath.
     */
    private String fullpath;
    private Date createdate;
    private Integer createway;
    private Integer isvalId;
    private String comments;
    private Long creatorId;

    public void setAppdictId(Long value) {
        this.appdictId = value;
    }

    public Long getAppdictId() {
        return appdictId;
    }

    public void setDomainId(Long value) {
        this.domainId = value;
    }

    public Long getDomainId() {
        return domainId;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getCode() {
        return code;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return name;
    }

    public void setVal(Long value) {
        this.val = value;
    }

    public Long getVal() {
        return val;
    }

    public void setOrdernum(Integer value) {
        this.ordernum = value;
    }

    public Integer getOrdernum() {
        return ordernum;
    }

    public void setCategoryId(Long value) {
        this.categoryId = value;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setParentId(Long value) {
        this.parentId = value;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setFullpath(String value) {
        this.fullpath = value;
    }

    public String getFullpath() {
        return fullpath;
    }

    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    public void setCreatedateString(String value) {
        // Parses with the same pattern, casts the Object result to Date and stores it through
        // setCreatedate, so a subclass override of that setter also applies here.
        setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreateway(Integer value) {
        this.createway = value;
    }

    public Integer getCreateway() {
        return createway;
    }

    public void setIsvalId(Integer value) {
        this.isvalId = value;
    }

    public Integer getIsvalId() {
        return isvalId;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getComments() {
        return comments;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields by hand, one per line in MULTI_LINE_STYLE, so a field added to
        // the class must be appended here too.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("AppdictId", getAppdictId())
                .append("DomainId", getDomainId()).append("Code", getCode()).append("Name", getName())
                .append("Val", getVal()).append("Ordernum", getOrdernum()).append("CategoryId", getCategoryId())
                .append("ParentId", getParentId()).append("Fullpath", getFullpath())
                .append("Createdate", getCreatedate()).append("Createway", getCreateway())
                .append("IsvalId", getIsvalId()).append("Comments", getComments()).append("CreatorId", getCreatorId())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only appdictId to stay consistent with equals, so items that both have a null id
        // get the same hash.
        return new HashCodeBuilder().append(getAppdictId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null and lets subclasses through; the
        // identity check after it short-circuits a same-object comparison.
        if (!(obj instanceof Appdict))
            return false;
        if (this == obj)
            return true;
        Appdict other = (Appdict) obj;
        // Two items count as equal whenever their ids are equal, including when both ids are null.
        return new EqualsBuilder().append(getAppdictId(), other.getAppdictId()).isEquals();
    }

    public boolean isNew() {
        // isNullOrEmpty comes from PrdBaseEntity, so an item with no id yet counts as new, e.g.
        // one built by the no-argument constructor.
        if (isNullOrEmpty(getAppdictId())) {
            return true;
        } else {
            return false;
        }
    }
}
