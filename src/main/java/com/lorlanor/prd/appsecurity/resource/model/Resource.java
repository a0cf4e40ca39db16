/*
 * Holds one row of the resource table as a Java bean: an id, a parent id linking it into a tree,
 * display and routing fields, and flags for validity and leaf status. Apart from plain getters and
 * setters, it offers a string form of the creation date, a multi-line toString, and identity by
 * resource id alone through equals, hashCode and isNew.
 */
package com.lorlanor.prd.appsecurity.resource.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 资源持久类
 * 
 */
public class Resource extends PrdBaseEntity implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Also used as the sequence key when the service draws a new resource id on insert.
     */
    public static final String TABLE_NAME = "TRESOURCE";// 表名

    /**
     * Pattern shared by getCreatedateString and setCreatedateString; it keeps only the date, so a
     * round trip through the string form drops the time of day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    // columns START
    private Long resourceId;// 主键

    /**
     * Filled from IdUtil.getGkey when the service inserts a resource.
     */
    private String gkey;// 全局唯一码

    private String code;// 编码

    private String name;// 资源名称

    private String urls;// 资源URL

    /**
     * Compared against MenuTypeEnum.OPERATE by the service, which decides the leaf flag
     * differently for that type.
     */
    private Integer type;// 资源类型

    /**
     * Sibling order; the service sorts by it and then by createdate, and reports 0 as the maximum
     * when a parent has no children.
     */
    private Integer ordernum;// 排序号

    private String target;// 跳转方式

    private String icon;// 图标

    private String note;// 备注

    /**
     * The service builds its trees from parent id 0, so top-level resources carry 0 here.
     */
    private Long parentId;// 父节点Id

    private Long creatorId;// 创建人

    private Date createdate;// 创建日期

    /**
     * The service treats 1 as valid; child counts and the selectable tree only include rows with
     * 1.
     */
    private Integer valId;// 是否有效

    private String sessionparam;// session变量

    private Integer equipment;// 设备

    /**
     * 1 marks a leaf and 0 a node with children; the service recomputes it after inserts, moves,
     * deletes and validity changes.
     */
    private Integer isleaf;// 是否为叶子节点
    // columns END

    public Resource() {}

    public Resource(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceId(Long value) {
        this.resourceId = value;
    }

    public Long getResourceId() {
        return this.resourceId;
    }

    public void setGkey(String value) {
        this.gkey = value;
    }

    public String getGkey() {
        return this.gkey;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }

    public void setUrls(String value) {
        this.urls = value;
    }

    public String getUrls() {
        return this.urls;
    }

    public void setType(Integer value) {
        this.type = value;
    }

    public Integer getType() {
        return this.type;
    }

    public void setOrdernum(Integer value) {
        this.ordernum = value;
    }

    public Integer getOrdernum() {
        return this.ordernum;
    }

    public void setTarget(String value) {
        this.target = value;
    }

    public String getTarget() {
        return this.target;
    }

    public void setIcon(String value) {
        this.icon = value;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public String getNote() {
        return this.note;
    }

    public void setParentId(Long value) {
        this.parentId = value;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * Formats the creation date with FORMAT_CREATEDATE, for example a date in March 2024 gives
     * "2024-03-05" whatever its time.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses a yyyy-MM-dd string and stores the result through setCreatedate, so it replaces any
     * earlier time component.
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public void setValId(Integer value) {
        this.valId = value;
    }

    public Integer getValId() {
        return this.valId;
    }

    public void setSessionparam(String value) {
        this.sessionparam = value;
    }

    public String getSessionparam() {
        return this.sessionparam;
    }

    public void setEquipment(Integer value) {
        this.equipment = value;
    }

    public Integer getEquipment() {
        return this.equipment;
    }

    public void setIsleaf(Integer value) {
        this.isleaf = value;
    }

    public Integer getIsleaf() {
        return this.isleaf;
    }

    @Override
    public String toString() {
        // Multi-line dump of every column, in field order, for logging.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE) //
                .append("ResourceId", getResourceId()) //
                .append("Gkey", getGkey()) //
                .append("Code", getCode()) //
                .append("Name", getName()) //
                .append("Urls", getUrls()) //
                .append("Type", getType()) //
                .append("Ordernum", getOrdernum()) //
                .append("Target", getTarget()) //
                .append("Icon", getIcon()) //
                .append("Note", getNote()) //
                .append("ParentId", getParentId()) //
                .append("CreatorId", getCreatorId()) //
                .append("Createdate", getCreatedate()) //
                .append("ValId", getValId()) //
                .append("Sessionparam", getSessionparam()) //
                .append("Equipment", getEquipment()) //
                .append("Isleaf", getIsleaf()) //
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only resourceId, matching equals so equal resources share a hash code.
        return new HashCodeBuilder() //
                .append(getResourceId()) //
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or a non-Resource fails this check and returns false before any field is
        // read.
        if (!(obj instanceof Resource)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Resource other = (Resource) obj;
        // Compares only resourceId; two resources with null ids are therefore equal, even when
        // their other fields differ.
        return new EqualsBuilder() //
                .append(getResourceId(), other.getResourceId()) //
                .isEquals();
    }

    /**
     * A resource counts as new while its id is null or empty by the inherited isNullOrEmpty check,
     * that is, before an id has been assigned.
     */
    public boolean isNew() {
        if (isNullOrEmpty(getResourceId())) {
            return true;
        } else {
            return false;
        }
    }

}
