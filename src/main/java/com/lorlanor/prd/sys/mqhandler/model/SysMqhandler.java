/*
 * Holds one row of the SYS_MQHANDLER table as a serializable entity with plain accessors. Both
 * dates also have string accessors that format and parse through DateConvertUtils with a fixed
 * second-resolution pattern. Identity rests only on mqhandlerId: equals and hashCode compare
 * nothing else, and isNew treats a missing id as a row with no key yet.
 */
package com.lorlanor.prd.sys.mqhandler.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SysMqhandler extends PrdBaseEntity implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across recompiles that keep the field
	 * layout compatible.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "SYS_MQHANDLER";

	/**
	 * The pattern stops at seconds, so a format-then-parse round trip drops any milliseconds held
	 * in the Date.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd HH:mm:ss";

	private Long mqhandlerId;

	private String name;

	private String classname;

	private Long mqdefineId;

	private Long svrappdictId;

	private Integer status;

	private Long creatorId;

	private Date createdate;

	private Date updatedate;

	private Integer groupnum;

	public SysMqhandler() {
	}

	/**
	 * Sets only the key, which is enough for equals, hashCode and isNew.
	 */
	public SysMqhandler(Long mqhandlerId) {
		this.mqhandlerId = mqhandlerId;
	}

	public void setMqhandlerId(Long value) {
		this.mqhandlerId = value;
	}

	public Long getMqhandlerId() {
		return this.mqhandlerId;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getName() {
		return this.name;
	}

	public void setClassname(String value) {
		this.classname = value;
	}

	public String getClassname() {
		return this.classname;
	}

	public void setMqdefineId(Long value) {
		this.mqdefineId = value;
	}

	public Long getMqdefineId() {
		return this.mqdefineId;
	}

	public void setSvrappdictId(Long value) {
		this.svrappdictId = value;
	}

	public Long getSvrappdictId() {
		return this.svrappdictId;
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
	 * A derived view of createdate; no separate field backs the string form.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Parses with the same pattern and stores through setCreatedate, so the Date field remains the
	 * only stored value.
	 */
	public void setCreatedateString(String value) {
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	/**
	 * Same derived string view as for createdate, using FORMAT_UPDATEDATE.
	 */
	public String getUpdatedateString() {
		return DateConvertUtils.format(getUpdatedate(), FORMAT_UPDATEDATE);
	}

	/**
	 * Parses and stores through setUpdatedate, mirroring setCreatedateString.
	 */
	public void setUpdatedateString(String value) {
		this.setUpdatedate(DateConvertUtils.parse(value, FORMAT_UPDATEDATE, Date.class));
	}

	public void setUpdatedate(Date value) {
		this.updatedate = value;
	}

	public Date getUpdatedate() {
		return this.updatedate;
	}

	public void setGroupnum(Integer value) {
		this.groupnum = value;
	}

	public Integer getGroupnum() {
		return this.groupnum;
	}


	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("MqhandlerId", this.getMqhandlerId())
				.append("Name", this.getName())
				.append("Classname", this.getClassname())
				.append("MqdefineId", this.getMqdefineId())
				.append("SvrappdictId", this.getSvrappdictId())
				.append("Status", this.getStatus())
				.append("CreatorId", this.getCreatorId())
				.append("Createdate", this.getCreatedate())
				.append("Updatedate", this.getUpdatedate())
				.append("Groupnum", this.getGroupnum())
				.toString();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes only the id, matching equals; HashCodeBuilder accepts a null id, so two instances
		// without ids hash alike.
		return new HashCodeBuilder().append(this.getMqhandlerId()).toHashCode();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The instanceof test rejects null and unrelated types before the identity shortcut is
		// tried.
		if (!(obj instanceof SysMqhandler)){
		 return false;
		}
		if (this == obj){
   	 return true;
		}
		SysMqhandler other = (SysMqhandler) obj;
		// Compares ids only; EqualsBuilder counts two null ids as equal, so two instances that
		// both lack an id compare equal regardless of their other fields.
		return new EqualsBuilder()
					.append(this.getMqhandlerId(), other.getMqhandlerId())
					.isEquals();
	}

  public boolean isNew() {
    // Relies on the inherited isNullOrEmpty check of the id.
    if (isNullOrEmpty(this.getMqhandlerId()))
      return true;
    else
      return false;
  }
}
