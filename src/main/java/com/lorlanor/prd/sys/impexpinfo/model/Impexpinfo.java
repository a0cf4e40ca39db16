/*
 * Holds one import or export job record and names SYS_IMPEXPINFO as its table. A record carries
 * the business it belongs to, type and status codes, import row counts, a result file path, two
 * timestamps and error text. Identity rests only on sysieiId: isNew, equals and hashCode all read
 * that key and nothing else, so assigning it changes how the object behaves in hashed collections.
 * Each date has a paired String getter and setter that format and parse through DateConvertUtils
 * with a day-only pattern.
 */
package com.lorlanor.prd.sys.impexpinfo.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 对象功能:导入导出记录的实体
 */
public class Impexpinfo extends PrdBaseEntity implements java.io.Serializable {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * 表名
	 */
	public static final String TABLE_NAME = "SYS_IMPEXPINFO";
	/**
	 * createdate格式化yyyy-MM-dd字符串
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/**
	 * completedate格式化yyyy-MM-dd字符串
	 */
	public static final String FORMAT_COMPLETEDATE = "yyyy-MM-dd";

	/**
	 * 是否新实体
	 * 
	 * @return
	 */
	public boolean isNew() {
		// Delegates to the inherited isNullOrEmpty check on the key, so an object from the no-arg
		// constructor reports itself as new until an id is assigned.
		if (isNullOrEmpty(this.getSysieiId())) {
			return true;
		} else {
			return false;
		}
	}

	/** sysieiId */
	private Long sysieiId;
	/** businessId */
	private Long businessId;
	/** businesstype */
	private Integer businesstype;
	/** exetype */
	private Integer exetype;
	/** status */
	private Integer status;
	/** importtotalnum */
	private Integer importtotalnum;
	/** importsuccessnum */
	private Integer importsuccessnum;
	/** importerrornum */
	private Integer importerrornum;
	/** filepath */
	private String filepath;
	/** createdate */
	private Date createdate;
	/** completedate */
	private Date completedate;
	/** errorinfo */
	private String errorinfo;

	/** 默认构造方法 */
	public Impexpinfo() {
	}

	/** 构造方法 */
	public Impexpinfo(Long sysieiId) {
		super();
		// Only the key is set here; every other field stays null.
		this.sysieiId = sysieiId;
	}

	/**
	 * 设置sysieiId
	 */
	public void setSysieiId(Long value) {
		this.sysieiId = value;
	}

	/**
	 * 得到sysieiId
	 */
	public Long getSysieiId() {
		return this.sysieiId;
	}

	/**
	 * 设置businessId
	 */
	public void setBusinessId(Long value) {
		this.businessId = value;
	}

	/**
	 * 得到businessId
	 */
	public Long getBusinessId() {
		return this.businessId;
	}

	/**
	 * 设置businesstype
	 */
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}

	/**
	 * 得到businesstype
	 */
	public Integer getBusinesstype() {
		return this.businesstype;
	}

	/**
	 * 设置exetype
	 */
	public void setExetype(Integer value) {
		this.exetype = value;
	}

	/**
	 * 得到exetype
	 */
	public Integer getExetype() {
		return this.exetype;
	}

	/**
	 * 设置status
	 */
	public void setStatus(Integer value) {
		this.status = value;
	}

	/**
	 * 得到status
	 */
	public Integer getStatus() {
		return this.status;
	}

	/**
	 * 设置importtotalnum
	 */
	public void setImporttotalnum(Integer value) {
		this.importtotalnum = value;
	}

	/**
	 * 得到importtotalnum
	 */
	public Integer getImporttotalnum() {
		return this.importtotalnum;
	}

	/**
	 * 设置importsuccessnum
	 */
	public void setImportsuccessnum(Integer value) {
		this.importsuccessnum = value;
	}

	/**
	 * 得到importsuccessnum
	 */
	public Integer getImportsuccessnum() {
		return this.importsuccessnum;
	}

	/**
	 * 设置importerrornum
	 */
	public void setImporterrornum(Integer value) {
		this.importerrornum = value;
	}

	/**
	 * 得到importerrornum
	 */
	public Integer getImporterrornum() {
		return this.importerrornum;
	}

	/**
	 * 设置filepath
	 */
	public void setFilepath(String value) {
		this.filepath = value;
	}

	/**
	 * 得到filepath
	 */
	public String getFilepath() {
		return this.filepath;
	}

	/**
	 * 得到createdate&yyyy-MM-dd字符串
	 */
	public String getCreatedateString() {
		// The day-only pattern drops the time of day, so two timestamps on the same day give the
		// same string.
		String result = DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
		return result;
	}

	/**
	 * 设置createdate&yyyy-MM-dd字符串
	 */
	public void setCreatedateString(String value) {
		// The string carries no time fields, so a round trip through getCreatedateString and this
		// setter loses the original time of day.
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}

	/**
	 * 设置createdate
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
	 * 得到createdate
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/**
	 * 得到completedate&yyyy-MM-dd字符串
	 */
	public String getCompletedateString() {
		// Uses the same day-only formatting as getCreatedateString, applied to completedate.
		String result = DateConvertUtils.format(this.getCompletedate(), FORMAT_COMPLETEDATE);
		return result;
	}

	/**
	 * 设置completedate&yyyy-MM-dd字符串
	 */
	public void setCompletedateString(String value) {
		// As with createdate, a value set through this String setter keeps no time of day.
		this.setCompletedate(DateConvertUtils.parse(value, FORMAT_COMPLETEDATE, java.util.Date.class));
	}

	/**
	 * 设置completedate
	 */
	public void setCompletedate(Date value) {
		this.completedate = value;
	}

	/**
	 * 得到completedate
	 */
	public Date getCompletedate() {
		return this.completedate;
	}

	/**
	 * 设置errorinfo
	 */
	public void setErrorinfo(String value) {
		this.errorinfo = value;
	}

	/**
	 * 得到errorinfo
	 */
	public String getErrorinfo() {
		return this.errorinfo;
	}

	/**
	 * toString方法
	 */
	@Override
	public String toString() {
		// Lists all twelve instance fields, one per line; the static constants are left out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("SysieiId", getSysieiId())
				.append("BusinessId", getBusinessId()).append("Businesstype", getBusinesstype())
				.append("Exetype", getExetype()).append("Status", getStatus())
				.append("Importtotalnum", getImporttotalnum()).append("Importsuccessnum", getImportsuccessnum())
				.append("Importerrornum", getImporterrornum()).append("Filepath", getFilepath())
				.append("Createdate", getCreatedate()).append("Completedate", getCompletedate())
				.append("Errorinfo", getErrorinfo()).toString();
	}

	/**
	 * hashCode方法
	 */
	@Override
	public int hashCode() {
		// Hashes only the key, which keeps it consistent with equals; every record without an id
		// gets the same hash value.
		return new HashCodeBuilder().append(getSysieiId()).toHashCode();
	}

	/**
	 * equals方法
	 */
	@Override
	public boolean equals(Object obj) {
		// The instanceof test runs first and rejects null; subclasses such as ImpexpinfoQuery pass
		// it.
		if (!(obj instanceof Impexpinfo))
			return false;
		if (this == obj)
			return true;
		Impexpinfo other = (Impexpinfo) obj;
		// Only the keys are compared, and EqualsBuilder treats two null keys as equal. Two unsaved
		// records with different contents are therefore equal, and a HashSet keeps only one of
		// them.
		return new EqualsBuilder().append(getSysieiId(), other.getSysieiId()).isEquals();
	}

}
