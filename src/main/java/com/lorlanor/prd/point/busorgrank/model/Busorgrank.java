/*
 * Mutable entity for one row of the POINT_BUSORGRANK table, a score-and-rank record for an
 * organisation's business item with total and average score, user counts, a last-modified time and
 * an overall rank. Identity rests on busorgrankId alone, and equals, hashCode and isNew all read
 * only that field. An object without an id therefore counts as new. The last-modified time can
 * also be read and written as a day-only string through FORMAT_LASTMODIFYTIME.
 */
package com.lorlanor.prd.point.busorgrank.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Busorgrank extends PrdBaseEntity implements Serializable{
    private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Name of the table this entity maps to.
     */
    public static final String TABLE_NAME = "POINT_BUSORGRANK";
    
    //columns START
    public static final String FORMAT_LASTMODIFYTIME="yyyy-MM-dd";

    /** 主键ID PK */
    private Long busorgrankId;

    /** 机构ID */
    private Long orgId;

    /** 业务类型 */
    private Integer businesstype;

    /** 商品ID */
    private Long businessId;

    /** 总评分 */
    private Double totalscore;

    /** 平均分 */
    private Double avgscore;

    /** 所有用户数 */
    private Integer allusercount;

    /** 评分用户数 */
    private Integer bususercount;

    /** 上次更新时间 */
    private Date lastmodifytime;

    /** 综合排名 */
    private Integer ranking;

    //columns END

	public Busorgrank(){
	}

	/**
	 * Sets only the key and leaves every other field null; because equals and hashCode read the id
	 * alone, such an object matches any instance carrying the same id.
	 */
	public Busorgrank(
		Long busorgrankId
	){
		this.busorgrankId = busorgrankId;
	}

	public void setBusorgrankId(Long value) {
		this.busorgrankId = value;
	}
	
	public Long getBusorgrankId() {
		return this.busorgrankId;
	}
	public void setOrgId(Long value) {
		this.orgId = value;
	}
	
	public Long getOrgId() {
		return this.orgId;
	}
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}
	
	public Integer getBusinesstype() {
		return this.businesstype;
	}
	public void setBusinessId(Long value) {
		this.businessId = value;
	}
	
	public Long getBusinessId() {
		return this.businessId;
	}
	public void setTotalscore(Double value) {
		this.totalscore = value;
	}
	
	public Double getTotalscore() {
		return this.totalscore;
	}
	public void setAvgscore(Double value) {
		this.avgscore = value;
	}
	
	public Double getAvgscore() {
		return this.avgscore;
	}
	public void setAllusercount(Integer value) {
		this.allusercount = value;
	}
	
	public Integer getAllusercount() {
		return this.allusercount;
	}
	public void setBususercount(Integer value) {
		this.bususercount = value;
	}
	
	public Integer getBususercount() {
		return this.bususercount;
	}
	
	/**
	 * Formats lastmodifytime with the day-only pattern through the framework's DateConvertUtils.
	 */
	public String getLastmodifytimeString() {
		return DateConvertUtils.format(getLastmodifytime(), FORMAT_LASTMODIFYTIME);
	}
	
	/**
	 * Goes through setLastmodifytime rather than the field, so any logic placed in that setter
	 * also runs for string input.
	 */
	public void setLastmodifytimeString(String value) {
		setLastmodifytime(DateConvertUtils.parse(value, FORMAT_LASTMODIFYTIME, Date.class));
	}
	public void setLastmodifytime(Date value) {
		this.lastmodifytime = value;
	}
	
	public Date getLastmodifytime() {
		return this.lastmodifytime;
	}
	public void setRanking(Integer value) {
		this.ranking = value;
	}
	
	public Integer getRanking() {
		return this.ranking;
	}

	/**
	 * Lists every column in multi-line form, reading each value through its getter.
	 */
	public String toString(){
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("BusorgrankId",getBusorgrankId())
			.append("OrgId",getOrgId())
			.append("Businesstype",getBusinesstype())
			.append("BusinessId",getBusinessId())
			.append("Totalscore",getTotalscore())
			.append("Avgscore",getAvgscore())
			.append("Allusercount",getAllusercount())
			.append("Bususercount",getBususercount())
			.append("Lastmodifytime",getLastmodifytime())
			.append("Ranking",getRanking())
			.toString();
	}

	/**
	 * Hashes only busorgrankId to stay consistent with equals; changing the id of an object
	 * already used as a HashMap key or HashSet member would leave it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getBusorgrankId())
			.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null, and it accepts subclasses such as
		// BusorgrankQuery, so a query object with the same id compares equal to an entity.
		if (!(obj instanceof Busorgrank))
			return false;
		if (this == obj)
			return true;
		Busorgrank other = (Busorgrank) obj;
		// Compares ids only; under EqualsBuilder two instances whose ids are both null are also
		// equal.
		return new EqualsBuilder()
			.append(this.getBusorgrankId(),other.getBusorgrankId())
			.isEquals();
	}

	/**
	 * Returns true when the inherited isNullOrEmpty check finds no id, which separates an unsaved
	 * record from a stored one.
	 */
	public boolean isNew()
	{
		if(isNullOrEmpty(getBusorgrankId())){
			return true;
		}else{
			return false;
		}
	}
}
