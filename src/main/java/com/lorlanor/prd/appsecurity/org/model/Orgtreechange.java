/*
 * Holds one row of the tree-change table, with the same org, parent, order, level, date, link
 * type, enterprise and create-way columns as a tree link plus a change way. Identity here is
 * orgId, parentId and changeway, not linktype. The three-argument constructor sets only that
 * triple, and equals, hashCode and isNew use only it. The creation date can also be handled as
 * day-precision text through DateConvertUtils.
 */
package com.lorlanor.prd.appsecurity.org.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Orgtreechange extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "TORGTREECHANGE";

    /**
     * The pattern has no time fields, so setting the date from text yields a value with only the
     * day kept.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * ID
     */
    private Long orgId;

    /**
     * PARENTID
     */
    private Long parentId;

    /**
     * ORDERNUM
     */
    private Integer ordernum;

    /**
     * LEVELS
     */
    private Integer levels;

    /**
     * CREATEDATE
     */
    private Date createdate;

    /**
     * LINKTYPE
     */
    private Integer linktype;

    /**
     * CHANGEWAY
     */
    private Integer changeway;

    /**
     * ENTERPRISEID
     */
    private Long enterpriseId;

    /**
     * CREATEWAY
     */
    private Integer createway;

    public Orgtreechange() {
    }

    /**
     * Takes changeway as its third argument, unlike the tree-link constructor, which takes
     * linktype. Linktype stays null here.
     */
    public Orgtreechange(Long orgId, Long parentId, Integer changeway) {
        this.orgId = orgId;
        this.parentId = parentId;
        this.changeway = changeway;
    }

    public void setOrgId(Long value) {
        this.orgId = value;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setParentId(Long value) {
        this.parentId = value;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setOrdernum(Integer value) {
        this.ordernum = value;
    }

    public Integer getOrdernum() {
        return this.ordernum;
    }

    public void setLevels(Integer value) {
        this.levels = value;
    }

    public Integer getLevels() {
        return this.levels;
    }

    /**
     * Formats the stored date as a four-digit year, two-digit month and two-digit day joined by
     * hyphens.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses with the same pattern and stores through setCreatedate, so the text form is never
     * kept separately.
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

    public void setLinktype(Integer value) {
        this.linktype = value;
    }

    public Integer getLinktype() {
        return this.linktype;
    }

    public void setChangeway(Integer value) {
        this.changeway = value;
    }

    public Integer getChangeway() {
        return this.changeway;
    }

    public void setEnterpriseId(Long value) {
        this.enterpriseId = value;
    }

    public Long getEnterpriseId() {
        return this.enterpriseId;
    }

    public void setCreateway(Integer value) {
        this.createway = value;
    }

    public Integer getCreateway() {
        return this.createway;
    }

    @Override
    public String toString() {

        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("OrgId", getOrgId())
                .append("ParentId", getParentId())
                .append("Ordernum", getOrdernum())
                .append("Levels", getLevels())
                .append("Createdate", getCreatedate())
                .append("Linktype", getLinktype())
                .append("Changeway", getChangeway())
                .append("EnterpriseId", getEnterpriseId())
                .append("Createway", getCreateway())
                .toString();
    }


    /**
     * Hashes orgId, parentId and changeway, the fields equals compares. Linktype is left out, so
     * two records that differ only in link type collide and compare as equal.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(getOrgId())
                .append(getParentId())
                .append(getChangeway()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof Orgtreechange)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Orgtreechange other = (Orgtreechange) obj;

        return new EqualsBuilder()
                .append(this.getOrgId(), other.getOrgId())
                .append(this.getParentId(), other.getParentId())
                .append(this.getChangeway(), other.getChangeway()).isEquals();
    }

    /**
     * Returns true at the first missing key field in the order orgId, parentId, changeway, as
     * judged by the inherited isNullOrEmpty. It returns false only when all three are present.
     */
    public boolean isNew() {
        if (isNullOrEmpty(getOrgId())) {
            return true;
        }
        if (isNullOrEmpty(getParentId())) {
            return true;
        }
        if (isNullOrEmpty(getChangeway())) {
            return true;
        }
        return false;
    }

}
