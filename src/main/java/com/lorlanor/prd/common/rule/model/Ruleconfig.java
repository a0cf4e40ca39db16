/*
 * Persistent rule configuration record for the COMMON_RULECONFIG table, holding a code, a name, an
 * Integer type, free-text comments, a status and a creation date. Equality, hashing and the
 * new-record test depend only on ruleconfigId. The creation date also has a yyyy-MM-dd string form
 * that reads from and writes to the same Date field.
 */
package com.lorlanor.prd.common.rule.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Ruleconfig extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "COMMON_RULECONFIG";

	private Long ruleconfigId;
	private String code;
	private String name;
	private Integer type;
	private String comments;
	private Integer status;
	private Date createdate;

	/**
	 * Date-only pattern, so converting to a string drops the time of day and parsing the string
	 * back yields a date with no time part.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	public Ruleconfig() {
	}

	public Ruleconfig(final Long ruleconfigId) {
		this.ruleconfigId = ruleconfigId;
	}

	public void setRuleconfigId(final Long value) {
		this.ruleconfigId = value;
	}

	public Long getRuleconfigId() {
		return ruleconfigId;
	}

	public void setCode(final String value) {
		this.code = value;
	}

	public String getCode() {
		return code;
	}

	public void setName(final String value) {
		this.name = value;
	}

	public String getName() {
		return name;
	}

	public void setType(final Integer value) {
		this.type = value;
	}

	public Integer getType() {
		return type;
	}

	public void setComments(final String value) {
		this.comments = value;
	}

	public String getComments() {
		return comments;
	}

	public void setStatus(final Integer value) {
		this.status = value;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Formats createdate with FORMAT_CREATEDATE through DateConvertUtils.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Goes through setCreatedate, so the parsed value replaces any Date set before.
	 */
	public void setCreatedateString(final String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}

	public void setCreatedate(final Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("RuleconfigId", getRuleconfigId())
				.append("Code", getCode())
				.append("Name", getName())
				.append("Type", getType())
				.append("Comments", getComments())
				.append("Status", getStatus())
				.append("Createdate", getCreatedate())
				.toString();
	}

	/**
	 * Uses ruleconfigId alone, matching equals; every unsaved config with a null id gets the same
	 * hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getRuleconfigId())
				.toHashCode();
	}

	/**
	 * A null argument fails the instanceof check and returns false. Two distinct configs whose ids
	 * are both null are equal, since EqualsBuilder counts a pair of nulls as equal.
	 */
	public boolean equals(final Object obj) {
		if (!(obj instanceof Ruleconfig)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		Ruleconfig other = (Ruleconfig) obj;
		return new EqualsBuilder()
				.append(getRuleconfigId(), other.getRuleconfigId())
				.isEquals();
	}

	/**
	 * True exactly when isNullOrEmpty holds for ruleconfigId; code, name and the other fields play
	 * no part.
	 */
	@Override
	public boolean isNew() {
		if (isNullOrEmpty(this.getRuleconfigId())) {
			return true;
		} else {
			return false;
		}
	}

}
