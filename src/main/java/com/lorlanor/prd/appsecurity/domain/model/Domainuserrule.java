package com.lorlanor.prd.appsecurity.domain.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Row of the TDOMAINUSERRULE table. It refers to its domain and ruleset by id only, and its
 * identity is ruleId alone.
 */
public class Domainuserrule extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	
	public static final String TABLE_NAME = "TDOMAINUSERRULE";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	//field
	private Long ruleId;
	private Long domainId;
	private Long rulesetId;
	private Long rulevalue;
	private Integer ruletype;
	private Long creatorId;
	private Date createdate;

	public Domainuserrule() {}
	public Domainuserrule(Long ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRuleId(Long value) {this.ruleId = value;}
	/**
	 * get the field value
	 **/
	public Long getRuleId() {return this.ruleId;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setDomainId(Long value) {this.domainId = value;}
	/**
	 * get the field value
	 **/
	public Long getDomainId() {return this.domainId;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRulesetId(Long value) {this.rulesetId = value;}
	/**
	 * get the field value
	 **/
	public Long getRulesetId() {return this.rulesetId;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRulevalue(Long value) {this.rulevalue = value;}
	/**
	 * get the field value
	 **/
	public Long getRulevalue() {return this.rulevalue;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRuletype(Integer value) {this.ruletype = value;}
	/**
	 * get the field value
	 **/
	public Integer getRuletype() {return this.ruletype;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setCreatorId(Long value) {this.creatorId = value;}
	/**
	 * get the field value
	 **/
	public Long getCreatorId() {return this.creatorId;}
	
	/**
	 * Day-only format; the time of day held in createdate is not shown.
	 */
	public String getCreatedateString(){
		return DateConvertUtils.format(this.getCreatedate(),FORMAT_CREATEDATE);
	}

	/**
	 * Parsing the day-only pattern replaces createdate with a value that has no time of day.
	 */
	public void setCreatedateString(String value){
		this.setCreatedate(
				DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setCreatedate(Date value) {this.createdate = value;}
	/**
	 * get the field value
	 **/
	public Date getCreatedate() {return this.createdate;}
	
	public String toString() {
		return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
		 		.append("RuleId",getRuleId())
				.append("DomainId",getDomainId())
				.append("RulesetId",getRulesetId())
				.append("Rulevalue",getRulevalue())
				.append("Ruletype",getRuletype())
				.append("CreatorId",getCreatorId())
				.append("Createdate",getCreatedate())
		.toString();
	}

	/**
	 * Hashes only ruleId to match equals; do not change ruleId while the object is a key in a
	 * hash-based collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getRuleId())
				.toHashCode();
	}
	
	/**
	 * Rules with a null ruleId all compare equal, and equals(null) is false through the instanceof
	 * test.
	 */
	@Override
	public boolean equals(Object obj) {
	  if (!(obj instanceof Domainuserrule)) return false;
	  if (this == obj) return true;
	  Domainuserrule other = (Domainuserrule) obj;
      return new EqualsBuilder().append(getRuleId(), other.getRuleId()).isEquals();
    }
	
	/**
	 * Depends only on ruleId failing the inherited isNullOrEmpty check.
	 */
	public boolean isNew(){
		if(isNullOrEmpty(getRuleId())){
			return true;
		}
		return false;
	}
	
}
