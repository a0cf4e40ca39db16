/*
 * Persistent popup settings for one domain, mapped to BASE_HOMEPOPUP, holding two 1/0 switches, PC
 * and mobile background picture paths, the creator and the creation time. Identity rests only on
 * homepopupId: equals, hashCode and isNew all look at that one field. The creation date can also
 * be read or set as a date-only string.
 */
package com.lorlanor.prd.base.homepopup.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Homepopup extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Also used by the service as the sequence name when it allocates new homepopupId values.
	 */
	public static final String TABLE_NAME = "BASE_HOMEPOPUP";
	/**
	 * Date-only pattern, so a date written through setCreatedateString carries no time part, and
	 * getCreatedateString drops any time that was set.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/** 主键并发弹窗ID */
	private Long homepopupId;

	/** 域ID */
	private Long domainId;

	/** 考试高并发弹窗是否配置，1：打开 0：关闭 */
	private Integer isexampopup;

	/** 直播高并发弹窗是否配置，1：打开 0：关闭 */
	private Integer islivepopup;

	/** 电脑端学员首页背景图的路径 */
	private String pcpicpath;

	/** 移动端学员首页背景图的路径 */
	private String apppicpath;

	/** 操作人ID */
	private Long creatorId;

	/** 创建时间 */
	private Date createdate;

	public Homepopup() {
	}

	/**
	 * Builds an entity that carries only its key, with every other field left null.
	 */
	public Homepopup(Long homepopupId) {
		this.homepopupId = homepopupId;
	}

	/** 主键并发弹窗ID */
	public void setHomepopupId(Long value) {
		this.homepopupId = value;
	}

	/** 主键并发弹窗ID */
	public Long getHomepopupId() {
		return this.homepopupId;
	}

	/** 域ID */
	public void setDomainId(Long value) {
		this.domainId = value;
	}

	/** 域ID */
	public Long getDomainId() {
		return this.domainId;
	}

	/** 考试高并发弹窗是否配置，1：打开 0：关闭 */
	public void setIsexampopup(Integer value) {
		this.isexampopup = value;
	}

	/** 考试高并发弹窗是否配置，1：打开 0：关闭 */
	public Integer getIsexampopup() {
		return this.isexampopup;
	}

	/** 直播高并发弹窗是否配置，1：打开 0：关闭 */
	public void setIslivepopup(Integer value) {
		this.islivepopup = value;
	}

	/** 直播高并发弹窗是否配置，1：打开 0：关闭 */
	public Integer getIslivepopup() {
		return this.islivepopup;
	}

	/** 电脑端学员首页背景图的路径 */
	public void setPcpicpath(String value) {
		this.pcpicpath = value;
	}

	/** 电脑端学员首页背景图的路径 */
	public String getPcpicpath() {
		return this.pcpicpath;
	}

	/** 移动端学员首页背景图的路径 */
	public void setApppicpath(String value) {
		this.apppicpath = value;
	}

	/** 移动端学员首页背景图的路径 */
	public String getApppicpath() {
		return this.apppicpath;
	}

	/** 操作人ID */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/** 操作人ID */
	public Long getCreatorId() {
		return this.creatorId;
	}

	/** 创建时间 */
	public String getCreatedateString() {
		// Formats createdate with FORMAT_CREATEDATE, for example a date in March 2024 comes out as
		// "2024-03-05".
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/** 创建时间 */
	public void setCreatedateString(String value) {
		// Parses text in FORMAT_CREATEDATE, such as "2024-03-05", into a Date at the start of that
		// day and stores it through setCreatedate.
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE,
				java.util.Date.class));
	}

	/** 创建时间 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/** 创建时间 */
	public Date getCreatedate() {
		return this.createdate;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("HomepopupId", getHomepopupId())
				.append("DomainId", getDomainId())
				.append("Isexampopup", getIsexampopup())
				.append("Islivepopup", getIslivepopup())
				.append("Pcpicpath", getPcpicpath())
				.append("Apppicpath", getApppicpath())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate()).toString();
	}

	public int hashCode() {
		// Hashes the id alone, so entities whose ids have not been assigned yet all share the hash
		// of a null id.
		return new HashCodeBuilder().append(getHomepopupId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// The instanceof test also turns null into false before the cast below.
		if (!(obj instanceof Homepopup))
			return false;
		if (this == obj)
			return true;
		Homepopup other = (Homepopup) obj;
		// Compares ids only; two unsaved entities, both with null ids, count as equal whatever
		// their other fields hold.
		return new EqualsBuilder().append(this.getHomepopupId(),
				other.getHomepopupId()).isEquals();
	}

	public boolean isNew() {
		// An entity counts as new when the inherited isNullOrEmpty check accepts its id, for
		// example a freshly built entity that has no id yet.
		if (isNullOrEmpty(getHomepopupId())) {
			return true;
		} else {
			return false;
		}
	}
}
