/*
 * Persistent record of one user's accumulated points for one business type and business id, stored
 * in POINT_BUSINESSUSERINFO together with the rank level matched to the total. Plain getters and
 * setters carry each column. Creation dates can also be read and written as day-only strings.
 * Equality, hashing and the isNew check all rest on bususerinfoId alone, so two records with the
 * same id are the same entity whatever their other fields hold.
 */
package com.lorlanor.prd.point.bususerinfo.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Businessuserinfo extends PrdBaseEntity implements Serializable {
    
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Also used by the service as the sequence name when a new bususerinfoId is drawn.
     */
    public static final String TABLE_NAME = "POINT_BUSINESSUSERINFO";
    
    /**
     * Day-only pattern, so the string form of createdate carries no time of day.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
   
    /**
     * Primary key, drawn from a sequence before insert; the only field read by equals, hashCode
     * and isNew.
     */
    private java.lang.Long bususerinfoId;
   
    /** 业务类型
1、积分 */
    private java.lang.Integer businesstype;
   
    /** 业务ID */
    private java.lang.Long businessId;
   
    /** 学生ID */
    private java.lang.Long userId;
   
    /** 总积分 */
    private java.lang.Double totalscore;
   
    /** 排名id */
    private java.lang.Long busrankId;
   
    /** 创建时间 */
    private java.util.Date createdate;


    public Businessuserinfo(){
    }
   
    public Businessuserinfo(java.lang.Long bususerinfoId){
        this.bususerinfoId = bususerinfoId;
    }
   
     
    public void setBususerinfoId(java.lang.Long value){
        this.bususerinfoId = value;
    }
    public java.lang.Long getBususerinfoId(){
        return this.bususerinfoId;       
    }
    
     
  
     
    public void setBusinesstype(java.lang.Integer value){
        this.businesstype = value;
    }
    public java.lang.Integer getBusinesstype(){
        return this.businesstype;       
    }
    
     
  
     
    public void setBusinessId(java.lang.Long value){
        this.businessId = value;
    }
    public java.lang.Long getBusinessId(){
        return this.businessId;       
    }
    
     
  
     
    public void setUserId(java.lang.Long value){
        this.userId = value;
    }
    public java.lang.Long getUserId(){
        return this.userId;       
    }
    
     
  
     
    public void setTotalscore(java.lang.Double value){
        this.totalscore = value;
    }
    public java.lang.Double getTotalscore(){
        return this.totalscore;       
    }
    
     
  
     
    public void setBusrankId(java.lang.Long value){
        this.busrankId = value;
    }
    public java.lang.Long getBusrankId(){
        return this.busrankId;       
    }
    
     
    
    /**
     * Formats through FORMAT_CREATEDATE, so two records created at different hours of the same day
     * give the same string.
     */
    public String getCreatedateString(){
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }
    
    /**
     * Parses with the same day-only pattern, so a round trip through the string form keeps the day
     * but not the time that setCreatedate would otherwise hold.
     */
    public void setCreatedateString(String value){
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    } 
     
    public void setCreatedate(java.util.Date value){
        this.createdate = value;
    }
    public java.util.Date getCreatedate(){
        return this.createdate;       
    }
    
     

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("BususerinfoId",getBususerinfoId())
            .append("Businesstype",getBusinesstype())
            .append("BusinessId",getBusinessId())
            .append("UserId",getUserId())
            .append("Totalscore",getTotalscore())
            .append("BusrankId",getBusrankId())
            .append("Createdate",getCreatedate())
            .toString();
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals; changing the id of an instance already held in a
        // hash-based collection leaves it under the old hash.
        return new HashCodeBuilder()
            .append(getBususerinfoId())       
            .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test runs first, so a null argument returns false before any cast.
        if (!(obj instanceof Businessuserinfo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Businessuserinfo other = (Businessuserinfo) obj;
        return new EqualsBuilder()
            .append(getBususerinfoId(), other.getBususerinfoId())
            .isEquals();
    }
 
	/**
	 * True while no id has been assigned, using the null-or-empty check inherited from
	 * PrdBaseEntity; once the service sets a sequence id the record counts as existing.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(this.getBususerinfoId())) {
			return true;
		}
		return false;
	}

}
