/*
 * Holds one link in the organisation tree: an org id, its parent id and a link type, plus sort
 * order, level, creator, creation date, enterprise and create way. The triple orgId, parentId and
 * linktype is the record's identity. The three-argument constructor sets only that triple, equals
 * and hashCode compare only it, and isNew reports true until all three are present. The creation
 * date can also be read and written as day-precision text through DateConvertUtils.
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

public class Orgtree extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "TORGTREE";

    /**
     * The pattern has no time fields, so a string round trip through the createdate text accessors
     * keeps only the day.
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
     * CREATORID
     */
    private Long creatorId;

    /**
     * CREATEDATE
     */
    private Date createdate;

    /**
     * LINKTYPE
     */
    private Integer linktype;

    /**
     * LEVELS
     */
    private Integer levels;

    /**
     * ENTERPRISEID
     */
    private Long enterpriseId;

    /**
     * CREATEWAY
     */
    private Integer createway;

    public Orgtree() {
    }

    /**
     * Fills exactly the three fields that equals, hashCode and isNew rely on, and leaves every
     * other field null.
     */
    public Orgtree(Long orgId, Long parentId, Integer linktype) {
        this.orgId = orgId;
        this.parentId = parentId;
        this.linktype = linktype;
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

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * Formats the stored date with FORMAT_CREATEDATE: a four-digit year, two-digit month and
     * two-digit day joined by hyphens.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses the text with the same pattern and stores the result through setCreatedate, so the
     * Date field is the only state kept.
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

    public void setLevels(Integer value) {
        this.levels = value;
    }

    public Integer getLevels() {
        return this.levels;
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
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("Linktype", getLinktype())
                .append("Levels", getLevels())
                .append("EnterpriseId", getEnterpriseId())
                .append("Createway", getCreateway())
                .toString();
    }


    /**
     * Hashes the same three fields that equals compares, so equal objects hash alike. Ordernum,
     * levels, creator, date, enterprise and create way are ignored, so two links that differ only
     * in ordernum hash and compare as equal.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(getOrgId())
                .append(getParentId())
                .append(getLinktype()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also turns null into false before any cast. Instances of subclasses
        // pass it too.
        if (!(obj instanceof Orgtree)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Orgtree other = (Orgtree) obj;

        return new EqualsBuilder()
                .append(this.getOrgId(), other.getOrgId())
                .append(this.getParentId(), other.getParentId())
                .append(this.getLinktype(), other.getLinktype()).isEquals();
    }

    /**
     * Checks orgId, then parentId, then linktype with the inherited isNullOrEmpty, and returns
     * true at the first one that fails. It returns false only when all three key fields are
     * filled.
     */
    public boolean isNew() {
        if(isNullOrEmpty(getOrgId())) {
            return true;
        }
        if(isNullOrEmpty(getParentId())) {
            return true;
        }
        if(isNullOrEmpty(getLinktype())) {
            return true;
        }
        return false;
    }

}
