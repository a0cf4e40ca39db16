/*
 * Holds one row of the POINT_BUSINESSEVENT table: ids, name and code, a score with cycle and total
 * caps, creation and deletion stamps, and other integer fields. Identity rests on buseventId
 * alone, which both equals and hashCode use, while toString prints every field. The date fields
 * also have string accessors that go through DateConvertUtils with a day-only pattern, and isNew
 * decides newness from the id through an inherited check.
 */
package com.lorlanor.prd.point.busevent.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Businessevent extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "POINT_BUSINESSEVENT";

	/**
	 * The yyyy-MM-dd pattern holds no time of day, so the string accessors for createdate drop
	 * hours, minutes and seconds.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

	private Long buseventId;
	private Integer businesstype;
	private Long businessId;
	private Long eventId;
	private String name;
	private String code;
	private Double score;
	private Integer type;
	private Integer cyclictype;
	private Integer cyclicMaxscore;
	private Integer cyclicMaxnum;
	private Integer maxscore;
	private String comments;
	private Long creatorId;
	private Date createdate;
	private Integer deleted;
	private Date deletedate;
	private Integer limitonce;

	public Businessevent() {
	}

	/**
	 * Sets only the id, which is enough for equals and hashCode to identify the row.
	 */
	public Businessevent(Long buseventId) {
		this.buseventId = buseventId;
	}

	public void setBuseventId(Long value) {
		this.buseventId = value;
	}

	public Long getBuseventId() {
		return this.buseventId;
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

	public void setEventId(Long value) {
		this.eventId = value;
	}

	public Long getEventId() {
		return this.eventId;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getName() {
		return this.name;
	}

	public void setCode(String value) {
		this.code = value;
	}

	public String getCode() {
		return this.code;
	}

	public void setScore(Double value) {
		this.score = value;
	}

	public Double getScore() {
		return this.score;
	}

	public void setType(Integer value) {
		this.type = value;
	}

	public Integer getType() {
		return this.type;
	}

	public void setCyclictype(Integer value) {
		this.cyclictype = value;
	}

	public Integer getCyclictype() {
		return this.cyclictype;
	}

	public void setCyclicMaxscore(Integer value) {
		this.cyclicMaxscore = value;
	}

	public Integer getCyclicMaxscore() {
		return this.cyclicMaxscore;
	}

	public void setCyclicMaxnum(Integer value) {
		this.cyclicMaxnum = value;
	}

	public Integer getCyclicMaxnum() {
		return this.cyclicMaxnum;
	}

	public void setMaxscore(Integer value) {
		this.maxscore = value;
	}

	public Integer getMaxscore() {
		return this.maxscore;
	}

	public void setComments(String value) {
		this.comments = value;
	}

	public String getComments() {
		return this.comments;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * Formatting goes through the same day-only pattern, so two dates on the same day give the
	 * same string.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Parses the text with the day-only pattern and stores the result through setCreatedate, so
	 * the string and Date forms share one field.
	 */
	public void setCreatedateString(String value) {
		setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public void setDeleted(Integer value) {
		this.deleted = value;
	}

	public Integer getDeleted() {
		return this.deleted;
	}

	public String getDeletedateString() {
		return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
	}

	public void setDeletedateString(String value) {
		setDeletedate((Date) DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
	}

	public void setDeletedate(Date value) {
		this.deletedate = value;
	}

	public Date getDeletedate() {
		return this.deletedate;
	}

	public void setLimitonce(Integer value) {
		this.limitonce = value;
	}

	public Integer getLimitonce() {
		return this.limitonce;
	}

	/**
	 * Multi-line style puts each of the eighteen fields on its own line, prefixed by the labels
	 * given here.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("BuseventId", getBuseventId())
				.append("Businesstype", getBusinesstype())
				.append("BusinessId", getBusinessId())
				.append("EventId", getEventId())
				.append("Name", getName())
				.append("Code", getCode())
				.append("Score", getScore())
				.append("Type", getType())
				.append("Cyclictype", getCyclictype())
				.append("CyclicMaxscore", getCyclicMaxscore())
				.append("CyclicMaxnum", getCyclicMaxnum())
				.append("Maxscore", getMaxscore())
				.append("Comments", getComments())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.append("Deleted", getDeleted())
				.append("Deletedate", getDeletedate())
				.append("Limitonce", getLimitonce())
				.toString();
	}

	/**
	 * Hashes only buseventId, matching equals; HashCodeBuilder starts at 17 and multiplies by 37,
	 * so a null id gives 17*37=629 and an id of 5 gives 629+5=634.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getBuseventId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// The instanceof test comes first, so a null argument returns false before the identity
		// check.
		if (!(obj instanceof Businessevent))
			return false;
		if (this == obj)
			return true;
		Businessevent other = (Businessevent) obj;
		// Only the ids are compared, so two instances with different names or scores but the same
		// id are equal, and two instances whose ids are both null are equal too.
		return new EqualsBuilder().append(getBuseventId(), other.getBuseventId())
				.isEquals();
	}

	/**
	 * Returns true exactly when the inherited isNullOrEmpty check accepts buseventId, otherwise
	 * false.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getBuseventId())) {
			return true;
		}
		return false;
	}

}
