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
 * Row of the TDOMAINUSERRULESET table. Identity is rulesetId alone; name and status play no part
 * in equals.
 */
public class Domainuserruleset extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	
	public static final String TABLE_NAME = "TDOMAINUSERRULESET";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	//field
	private Long rulesetId;
	private String name;
	private Long domainId;
	private Integer status;
	private Long creatorId;
	private Date createdate;

	public Domainuserruleset() {}
	public Domainuserruleset(Long rulesetId) {
		this.rulesetId = rulesetId;
	}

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
	public void setName(String value) {this.name = value;}
	/**
	 * get the field value
	 **/
	public String getName() {return this.name;}
	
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
	public void setStatus(Integer value) {this.status = value;}
	/**
	 * get the field value
	 **/
	public Integer getStatus() {return this.status;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setCreatorId(Long value) {this.creatorId = value;}
	/**
	 * get the field value
	 **/
	public Long getCreatorId() {return this.creatorId;}
	
	public String getCreatedateString(){
		return DateConvertUtils.format(this.getCreatedate(),FORMAT_CREATEDATE);
	}

	/**
	 * Day-only pattern: the parsed createdate carries no time of day, so a round trip through
	 * getCreatedateString drops hours and minutes.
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
		 		.append("RulesetId",getRulesetId())
				.append("Name",getName())
				.append("DomainId",getDomainId())
				.append("Status",getStatus())
				.append("CreatorId",getCreatorId())
				.append("Createdate",getCreatedate())
		.toString();
	}

	/**
	 * Hashes only rulesetId to match equals; changing it while stored in a HashSet or as a HashMap
	 * key makes the entry unreachable.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getRulesetId())
				.toHashCode();
	}
	
	/**
	 * All unsaved rulesets (null rulesetId) compare equal, and instanceof makes equals(null)
	 * false.
	 */
	@Override
	public boolean equals(Object obj) {
	  if (!(obj instanceof Domainuserruleset)) return false;
	  if (this == obj) return true;
	  Domainuserruleset other = (Domainuserruleset) obj;
      return new EqualsBuilder().append(getRulesetId(), other.getRulesetId()).isEquals();
    }
	
	/**
	 * Depends only on rulesetId failing the inherited isNullOrEmpty check.
	 */
	public boolean isNew(){
		if(isNullOrEmpty(getRulesetId())){
			return true;
		}
		return false;
	}
	
}
