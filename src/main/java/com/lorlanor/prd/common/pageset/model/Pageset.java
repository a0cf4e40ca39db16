/*
 * Holds one page-configuration record for a business item, stored in COMMON_PAGESET, with the
 * configuration choice and the folder paths and upload dates of its PC and app page packages. Each
 * date has a paired String getter and setter that format or parse it with a fixed day-only pattern
 * through DateConvertUtils. Identity rests on pagesetId alone: equals, hashCode and isNew all read
 * only that field.
 */
package com.lorlanor.prd.common.pageset.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ClassName:Pageset <br/>
 * 页面配置
 */
public class Pageset extends PrdBaseEntity implements Serializable{

	private static final long serialVersionUID = 5454155825314635342L;
    /**
     * Table name also serves as the sequence key when a new id is drawn.
     */
    public static final String TABLE_NAME = "COMMON_PAGESET";
	/**
	 * Day-only patterns: a date read back through the String getter loses its time of day.
	 */
	public static final String FORMAT_PCUPLOADDATE = "yyyy-MM-dd";
	public static final String FORMAT_APPUPLOADDATE = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	private Long pagesetId;
	private Long businessId;
	private Integer businesstype;
	private Integer configtype;
	private Integer templatenum;
	/**
	 * Relative folder of the unzipped PC package; as built by the upload service it ends with a
	 * slash so index.html can be appended. apppath holds the same for the app package.
	 */
	private String pcpath;
	private Date pcuploaddate;
	private String apppath;
	private Date appuploaddate;
	private Long creatorId;
	private Date createdate;



	public Pageset(){
	}

	public Pageset(Long pagesetId){
		this.pagesetId = pagesetId;
	}

	public void setPagesetId(Long value) {
		this.pagesetId = value;
	}
	
	public Long getPagesetId() {
		return this.pagesetId;
	}
	public void setBusinessId(Long value) {
		this.businessId = value;
	}
	
	public Long getBusinessId() {
		return this.businessId;
	}

	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}
	
	public Integer getBusinesstype() {
		return this.businesstype;
	}

	public void setConfigtype(Integer value) {
		this.configtype = value;
	}
	
	public Integer getConfigtype() {
		return this.configtype;
	}

	public void setTemplatenum(Integer value) {
		this.templatenum = value;
	}
	
	public Integer getTemplatenum() {
		return this.templatenum;
	}

	public void setPcpath(String value) {
		this.pcpath = value;
	}
	
	public String getPcpath() {
		return this.pcpath;
	}

	public String getPcuploaddateString() {
		return DateConvertUtils.format(getPcuploaddate(), FORMAT_PCUPLOADDATE);
	}

	/**
	 * Parses with the day-only pattern and stores the result, replacing any earlier date.
	 */
	public void setPcuploaddateString(String value) {
		setPcuploaddate(DateConvertUtils.parse(value, FORMAT_PCUPLOADDATE,Date.class));
	}

	public void setPcuploaddate(Date value) {
		this.pcuploaddate = value;
	}
	
	public Date getPcuploaddate() {
		return this.pcuploaddate;
	}

	public void setApppath(String value) {
		this.apppath = value;
	}
	
	public String getApppath() {
		return this.apppath;
	}

	public String getAppuploaddateString() {
		return DateConvertUtils.format(getAppuploaddate(), FORMAT_APPUPLOADDATE);
	}

	public void setAppuploaddateString(String value) {
		setAppuploaddate(DateConvertUtils.parse(value, FORMAT_APPUPLOADDATE,Date.class));
	}

	public void setAppuploaddate(Date value) {
		this.appuploaddate = value;
	}
	
	public Date getAppuploaddate() {
		return this.appuploaddate;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	public Long getCreatorId() {
		return this.creatorId;
	}

	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE,Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	public Date getCreatedate() {
		return this.createdate;
	}
	



	/**
	 * Lists every field in multi-line style, dates as raw Date values rather than the formatted
	 * strings.
	 */
	public String toString() {
		return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
		.append("PagesetId",getPagesetId())
		.append("BusinessId",getBusinessId())
		.append("Businesstype",getBusinesstype())
		.append("Configtype",getConfigtype())
		.append("Templatenum",getTemplatenum())
		.append("Pcpath",getPcpath())
		.append("Pcuploaddate",getPcuploaddate())
		.append("Apppath",getApppath())
		.append("Appuploaddate",getAppuploaddate())
		.append("CreatorId",getCreatorId())
		.append("Createdate",getCreatedate())
		.toString();
	}
	

	
	/**
	 * Hashes only the id, matching equals so instances work as set or map keys; a null id still
	 * yields a fixed hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getPagesetId()).toHashCode();
	}

	/**
	 * Compares ids only, so two records with the same id are equal whatever their other fields,
	 * and two instances whose ids are both null are also equal.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Pageset == false) return false;
		if (this == obj) return true;
		Pageset other = (Pageset)obj;
		return new EqualsBuilder().append(getPagesetId(),other.getPagesetId()).isEquals();
	}

	/**
	 * A record is new when the inherited isNullOrEmpty check finds no id.
	 */
	public boolean isNew(){
		if (isNullOrEmpty(getPagesetId())){
			return true;
		} else {
			return false;
		}
	}
}
