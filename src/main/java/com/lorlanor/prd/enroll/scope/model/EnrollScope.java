/*
 * A persistent enrollment scope row for the ENROLL_SCOPE table, linking one enrollment to one
 * entity with its quota, running enrolled count, finished flag and creator audit data. Identity
 * rests only on the scope primary key: equals and hashCode compare nothing else, and isNew checks
 * just that key. The createdate field can also be read and written as yyyy-MM-dd text through the
 * string accessors, which delegate to DateConvertUtils.
 */
package com.lorlanor.prd.enroll.scope.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EnrollScope extends PrdBaseEntity implements Serializable {
    private static final long serialVersionUID = 5454155825314635342L;

    public static final String TABLE_NAME = "ENROLL_SCOPE";
    
    /**
     * Day-only pattern shared by both string accessors, so the text form carries no time of day
     * even when createdate holds one.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    // 报名范围主键~
    private Long enrollscopeId;

    // 报名主键~
    private Long enrollId;

    // 实体Id，比如用户ID，机构ID等~
    private Long entityId;

    // 实体类型~1:用户,2:机构,3:域,4:岗位
    private Integer entitytype;

    // 报名人数限制~对用户之外的entityType有效
    private Integer limitnum;

    // 创建者~
    private Long creatorId;

    // 创建时间~
    private Date createdate;

    // 创建者域名~
    private Long creatordomainId;

    // 已报名人数~ 0
    private Integer enrollednum;

    // 完成状态~ 0:未完成 1:已完成
    private Integer finished;

    /**
     * Leaves every field null, including the key that equals, hashCode and isNew depend on.
     */
    public EnrollScope() {
    }

    /**
     * Setting only the key is enough for equals and hashCode to match any other instance carrying
     * the same ID, whatever its other fields hold.
     */
    public EnrollScope(Long enrollscopeId) {
        this.enrollscopeId = enrollscopeId;
    }

    /**
     * 报名范围主键~.
     * 
     * @param enrollscopeId
     */
    public void setEnrollscopeId(Long enrollscopeId) {
        this.enrollscopeId = enrollscopeId;
    }

    /**
     * 报名范围主键~ .
     * 
     * @return Long 报名范围主键~
     */
    public Long getEnrollscopeId() {
        return this.enrollscopeId;
    }

    /**
     * 报名主键~.
     * 
     * @param enrollId
     */
    public void setEnrollId(Long enrollId) {
        this.enrollId = enrollId;
    }

    /**
     * 报名主键~ .
     * 
     * @return Long 报名主键~
     */
    public Long getEnrollId() {
        return this.enrollId;
    }

    /**
     * 实体Id，比如用户ID，机构ID等~.
     * 
     * @param entityId
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * 实体Id，比如用户ID，机构ID等~ .
     * 
     * @return Long 实体Id，比如用户ID，机构ID等~
     */
    public Long getEntityId() {
        return this.entityId;
    }

    /**
     * 实体类型~1:用户,2:机构,3:域,4:岗位.
     * 
     * @param entitytype
     */
    public void setEntitytype(Integer entitytype) {
        this.entitytype = entitytype;
    }

    /**
     * 实体类型~1:用户,2:机构,3:域,4:岗位 .
     * 
     * @return Integer 实体类型~1:用户,2:机构,3:域,4:岗位
     */
    public Integer getEntitytype() {
        return this.entitytype;
    }

    /**
     * 报名人数限制~对用户之外的entityType有效.
     * 
     * @param limitnum
     */
    public void setLimitnum(Integer limitnum) {
        this.limitnum = limitnum;
    }

    /**
     * 报名人数限制~对用户之外的entityType有效 .
     * 
     * @return Integer 报名人数限制~对用户之外的entityType有效
     */
    public Integer getLimitnum() {
        return this.limitnum;
    }

    /**
     * 创建者~.
     * 
     * @param creatorId
     */
    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * 创建者~ .
     * 
     * @return Long 创建者~
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * Formats createdate with the day-only pattern, so a creation time of 14:30 on some day
     * renders as just that day's yyyy-MM-dd text.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * Parses text in the same yyyy-MM-dd pattern and stores the result through setCreatedate, so
     * text in any other layout depends on how DateConvertUtils handles the mismatch.
     */
    public void setCreatedateString(String createdateStr) {
        setCreatedate(DateConvertUtils.parse(createdateStr, FORMAT_CREATEDATE, Date.class));
    }
    
    /**
     * 创建时间~.
     * 
     * @param createdate
     */
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    /**
     * 创建时间~ .
     * 
     * @return Date 创建时间~
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 创建者域名~.
     * 
     * @param creatordomainId
     */
    public void setCreatordomainId(Long creatordomainId) {
        this.creatordomainId = creatordomainId;
    }

    /**
     * 创建者域名~ .
     * 
     * @return Long 创建者域名~
     */
    public Long getCreatordomainId() {
        return this.creatordomainId;
    }

    /**
     * 已报名人数~ 0.
     * 
     * @param enrollednum
     */
    public void setEnrollednum(Integer enrollednum) {
        this.enrollednum = enrollednum;
    }

    /**
     * 已报名人数~ 0 .
     * 
     * @return Integer 已报名人数~ 0
     */
    public Integer getEnrollednum() {
        return this.enrollednum;
    }

    /**
     * 完成状态~ 0:未完成 1:已完成.
     * 
     * @param finished
     */
    public void setFinished(Integer finished) {
        this.finished = finished;
    }

    /**
     * 完成状态~ 0:未完成 1:已完成 .
     * 
     * @return Integer 完成状态~ 0:未完成 1:已完成
     */
    public Integer getFinished() {
        return this.finished;
    }

    @Override
    public String toString() {
        // Lists every field in multi-line style, so a logged scope shows its quota, enrolled count
        // and finished flag side by side.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("EnrollscopeId", getEnrollscopeId()).append("EnrollId", getEnrollId())
                .append("EntityId", getEntityId()).append("Entitytype", getEntitytype()).append("Limitnum", getLimitnum()).append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate()).append("CreatordomainId", getCreatordomainId()).append("Enrollednum", getEnrollednum())
                .append("Finished", getFinished()).toString();
    }

    @Override
    public int hashCode() {
        // Hashes only the key, in step with equals; changing the key of a scope already held in a
        // hash-based set or map leaves the entry under its old hash.
        return new HashCodeBuilder().append(getEnrollscopeId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so the cast below only ever sees an EnrollScope
        // or a subclass of it.
        if (!(obj instanceof EnrollScope)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        EnrollScope other = (EnrollScope) obj;
        // EqualsBuilder counts two null keys as equal, so any two scopes without a primary key
        // compare equal regardless of their other fields.
        return new EqualsBuilder().append(getEnrollscopeId(), other.getEnrollscopeId()).isEquals();
    }

    public boolean isNew() {
        // Depends on the inherited isNullOrEmpty check of the key, so whether a scope counts as
        // new is decided by the key alone.
        if (isNullOrEmpty(getEnrollscopeId())) {
            return true;
        }
        return false;
    }

}
