/*
 * Holds one interaction setting: a business id and business type paired with two on/off flags for
 * comments and topics, plus the creator and the creation time. Identity rests on interactsetId
 * alone, because equals and hashCode compare nothing else and isNew looks only at that id. The
 * string accessors for createdate go through the yyyy-MM-dd pattern, so the text form carries the
 * date but not the time of day.
 */
package com.lorlanor.prd.common.interactset.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 公共互动设置(COMMON_INTERACTSET)实体Model
 */
public class Interactset extends PrdBaseEntity implements Serializable {


    private static final long serialVersionUID = 5454155825314635342L;


    /**
     * Besides naming the table, the service uses this value as the key for IdUtil.getSequence when
     * it assigns new ids.
     */
    public static final String TABLE_NAME ="COMMON_INTERACTSET";


    /** 日期属性格式 */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
    private Long interactsetId;//互动设置ID
    private Long businessId;//业务ID
    private Integer businesstype;//业务类型
    private Integer iscomment;//是否开启评论 1:开启 0:不开启
    private Integer istopic;//是否开启话题 1:开启 0:不开启
    private Long creatorId;//创建人ID
    private Date createdate;//操作时间

    public Interactset(){
    }

    public Interactset(Long interactsetId){
        this.interactsetId = interactsetId;
    }


    public void setInteractsetId(Long value) {
        this.interactsetId = value;
    }

    public Long getInteractsetId(){
        return this.interactsetId;
    }

    public void setBusinessId(Long value) {
        this.businessId = value;
    }

    public Long getBusinessId(){
        return this.businessId;
    }

    public void setBusinesstype(Integer value) {
        this.businesstype = value;
    }

    public Integer getBusinesstype(){
        return this.businesstype;
    }

    public void setIscomment(Integer value) {
        this.iscomment = value;
    }

    public Integer getIscomment(){
        return this.iscomment;
    }

    public void setIstopic(Integer value) {
        this.istopic = value;
    }

    public Integer getIstopic(){
        return this.istopic;
    }

    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    public Long getCreatorId(){
        return this.creatorId;
    }

    /**
     * The pattern keeps only year, month and day, so a createdate taken at a later hour on a given
     * day is written out as just that date.
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * The value is read with the same date-only pattern, so the time of day is not restored after
     * a round trip through the string form.
     */
    public void setCreatedateString(String value) {
        this.setCreatedate(DateConvertUtils.parse(value,FORMAT_CREATEDATE,Date.class));
    }

    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    public Date getCreatedate(){
        return this.createdate;
    }
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("InteractsetId", getInteractsetId())
            .append("BusinessId", getBusinessId())
            .append("Businesstype", getBusinesstype())
            .append("Iscomment", getIscomment())
            .append("Istopic", getIstopic())
            .append("CreatorId", getCreatorId())
            .append("Createdate", getCreatedate())
        .toString();
    }

    /**
     * The hash comes only from the id, which matches equals so that equal objects give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getInteractsetId())
            .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // This test also returns false for null. A subclass instance such as InteractsetQuery
        // passes it and counts as equal when its id matches.
        if(!(obj instanceof Interactset)){
            return false;
        }
        if(this == obj){
            return true;
        }
        Interactset other = (Interactset)obj;
        return new EqualsBuilder()
            .append(getInteractsetId(), other.getInteractsetId())
            .isEquals();
    }

    /**
     * The answer comes from the inherited isNullOrEmpty check applied to the id. The service's
     * insert sets the id before saving, so an entity built from a BO stays new until then.
     */
    public boolean isNew(){
        if( isNullOrEmpty(this.getInteractsetId())){
            return true;
        }
        return false;
    }

}
