/*
 * Serializable entity holding one record's columns as nullable wrapper fields with plain getters
 * and setters. Four date fields also have String accessors that format and parse through
 * DateConvertUtils with a day-only pattern. Identity rests on enrollId alone: equals and hashCode
 * compare only that field, and isNew reports whether it is still null or empty.
 */
package com.lorlanor.prd.enroll.enroll.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EnrollEnroll extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "ENROLL_ENROLL";
	/**
	 * All four patterns keep only year, month and day, so a String round trip drops any time of
	 * day held in the Date.
	 */
	public static final String FORMAT_BEGINTIME = "yyyy-MM-dd";
	public static final String FORMAT_ENDTIME = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	public static final String FORMAT_CANCELENDDATE = "yyyy-MM-dd";

	/**
	 * The only field used by equals, hashCode and isNew; while it is null or empty the record
	 * counts as new.
	 */
	private Long enrollId;
	private String title;
	private Integer type;
	private Long relativeId;
	private Date begintime;
	private Date endtime;
	private Integer limitnum;
	private Integer audittype;
	private String note;
	private Long domainId;
	private Integer status;
	private Long creatorId;
	private Date createdate;
	private Integer registration;
	private Long noticeId;
	private Long baseId;
	private Integer isfullparticipation;
	private Integer isallowcancel;
	private Date cancelenddate;
	private Integer enrollnum;
	private Integer userule;

	/**
	 * Leaves every field null, so isNew returns true until an id is set.
	 */
	public EnrollEnroll() {
	}

	/**
	 * Key-only instance: it equals any other EnrollEnroll with the same enrollId, even though all
	 * its other fields are null.
	 */
	public EnrollEnroll(Long enrollId) {
		this.enrollId = enrollId;
	}

	public void setEnrollId(Long value) {
		this.enrollId = value;
	}

	public Long getEnrollId() {
		return this.enrollId;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getTitle() {
		return this.title;
	}

	public void setType(Integer value) {
		this.type = value;
	}

	public Integer getType() {
		return this.type;
	}

	public void setRelativeId(Long value) {
		this.relativeId = value;
	}

	public Long getRelativeId() {
		return this.relativeId;
	}

	/**
	 * Day-only text form of begintime built from FORMAT_BEGINTIME; the handling of a null date is
	 * left to DateConvertUtils.
	 */
	public String getBegintimeString() {
		return DateConvertUtils.format(this.getBegintime(), FORMAT_BEGINTIME);
	}

	/**
	 * Parses with the same pattern and goes through setBegintime, so any logic later added to that
	 * setter also applies here.
	 */
	public void setBegintimeString(String value) {
		this.setBegintime(DateConvertUtils.parse(value, FORMAT_BEGINTIME, Date.class));
	}

	public void setBegintime(Date value) {
		this.begintime = value;
	}

	public Date getBegintime() {
		return this.begintime;
	}

	/**
	 * Same day-only formatting as the begintime accessor, using FORMAT_ENDTIME.
	 */
	public String getEndtimeString() {
		return DateConvertUtils.format(this.getEndtime(), FORMAT_ENDTIME);
	}

	/**
	 * Parses day-only text and stores it through setEndtime.
	 */
	public void setEndtimeString(String value) {
		this.setEndtime(DateConvertUtils.parse(value, FORMAT_ENDTIME, Date.class));
	}

	public void setEndtime(Date value) {
		this.endtime = value;
	}

	public Date getEndtime() {
		return this.endtime;
	}

	public void setLimitnum(Integer value) {
		this.limitnum = value;
	}

	public Integer getLimitnum() {
		return this.limitnum;
	}

	public void setAudittype(Integer value) {
		this.audittype = value;
	}

	public Integer getAudittype() {
		return this.audittype;
	}

	public void setNote(String value) {
		this.note = value;
	}

	public String getNote() {
		return this.note;
	}

	public void setDomainId(Long value) {
		this.domainId = value;
	}

	public Long getDomainId() {
		return this.domainId;
	}

	public void setStatus(Integer value) {
		this.status = value;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * Day-only form of createdate; any time of day it holds is not shown.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	public void setCreatedateString(String value) {
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public void setRegistration(Integer value) {
		this.registration = value;
	}

	public Integer getRegistration() {
		return this.registration;
	}

	public void setNoticeId(Long value) {
		this.noticeId = value;
	}

	public Long getNoticeId() {
		return this.noticeId;
	}

	public void setBaseId(Long value) {
		this.baseId = value;
	}

	public Long getBaseId() {
		return this.baseId;
	}

	public void setIsfullparticipation(Integer value) {
		this.isfullparticipation = value;
	}

	public Integer getIsfullparticipation() {
		return this.isfullparticipation;
	}

	public void setIsallowcancel(Integer value) {
		this.isallowcancel = value;
	}

	public Integer getIsallowcancel() {
		return this.isallowcancel;
	}

	/**
	 * Day-only form of cancelenddate, built from FORMAT_CANCELENDDATE.
	 */
	public String getCancelenddateString() {
		return DateConvertUtils.format(this.getCancelenddate(), FORMAT_CANCELENDDATE);
	}

	public void setCancelenddateString(String value) {
		this.setCancelenddate(DateConvertUtils.parse(value, FORMAT_CANCELENDDATE, Date.class));
	}

	public void setCancelenddate(Date value) {
		this.cancelenddate = value;
	}

	public Date getCancelenddate() {
		return this.cancelenddate;
	}

	public void setEnrollnum(Integer value) {
		this.enrollnum = value;
	}

	public Integer getEnrollnum() {
		return this.enrollnum;
	}

	public void setUserule(Integer value) {
		this.userule = value;
	}

	public Integer getUserule() {
		return this.userule;
	}

	@Override
	public String toString() {
		// Multi-line dump of every field through the getters; dates appear in Date.toString form,
		// not the yyyy-MM-dd form of the String accessors.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("EnrollId", getEnrollId())
				.append("Title", getTitle())
				.append("Type", getType())
				.append("RelativeId", getRelativeId())
				.append("Begintime", getBegintime())
				.append("Endtime", getEndtime())
				.append("Limitnum", getLimitnum())
				.append("Audittype", getAudittype())
				.append("Note", getNote())
				.append("DomainId", getDomainId())
				.append("Status", getStatus())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.append("Registration", getRegistration())
				.append("NoticeId", getNoticeId())
				.append("BaseId", getBaseId())
				.append("Isfullparticipation",
						getIsfullparticipation())
				.append("Isallowcancel", getIsallowcancel())
				.append("Cancelenddate", getCancelenddate())
				.append("Enrollnum", getEnrollnum())
				.append("Userule", getUserule())
				.toString();
	}

	@Override
	public int hashCode() {
		// Hashes only enrollId to stay consistent with equals, so all instances without an id
		// share one hash value.
		return new HashCodeBuilder().append(getEnrollId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null before the cast below, and it accepts subclasses of
		// EnrollEnroll.
		if (!(obj instanceof EnrollEnroll))
			return false;
		if (this == obj)
			return true;
		EnrollEnroll other = (EnrollEnroll) obj;
		// EqualsBuilder treats two null ids as equal, so any two records without an id compare
		// equal whatever their other fields hold.
		return new EqualsBuilder().append(getEnrollId(), other.getEnrollId())
				.isEquals();
	}

	/**
	 * Returns true when the inherited isNullOrEmpty check finds enrollId null or empty; otherwise
	 * it returns false.
	 */
	public boolean isNew() {
		if (this.isNullOrEmpty(this.getEnrollId())) {
			return true;
		}
		return false;
	}

}
