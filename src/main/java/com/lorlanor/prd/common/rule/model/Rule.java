/*
 * Persistent rule record for the COMMON_RULE table, linking a business, by id and type, to the
 * rule text held in rulejson, along with a status and a creation date. Identity rests on ruleId
 * alone, because equals, hashCode and isNew all look only at it. The creation date can also be
 * read and written as a yyyy-MM-dd string through DateConvertUtils.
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

public class Rule extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "COMMON_RULE";

	private Long ruleId;
	private Long businessId;
	private Integer businesstype;
	private String rulejson;
	private Integer status;
	private Date createdate;

	/**
	 * The pattern has no time fields, so the string form keeps only the day; a date taken in the
	 * afternoon becomes just its year-month-day.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	public Rule() {
	}

	public Rule(final Long ruleId) {
		this.ruleId = ruleId;
	}

	public void setRuleId(final Long value) {
		this.ruleId = value;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setBusinessId(final Long value) {
		this.businessId = value;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinesstype(final Integer value) {
		this.businesstype = value;
	}

	public Integer getBusinesstype() {
		return businesstype;
	}

	public void setRulejson(final String value) {
		this.rulejson = value;
	}

	public String getRulejson() {
		return rulejson;
	}

	public void setStatus(final Integer value) {
		this.status = value;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Formats createdate with FORMAT_CREATEDATE.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Parses with the same pattern and stores the result through setCreatedate, so the string and
	 * Date forms share one field.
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
				.append("RuleId", getRuleId())
				.append("BusinessId", getBusinessId())
				.append("Businesstype", getBusinesstype())
				.append("Rulejson", getRulejson())
				.append("Status", getStatus())
				.append("Createdate", getCreatedate())
				.toString();
	}

	/**
	 * Hashes only ruleId to stay consistent with equals; unsaved rules with null ids all get the
	 * same hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getRuleId())
				.toHashCode();
	}

	/**
	 * The instanceof test also rejects null. Two separate Rule objects whose ruleId are both null
	 * compare equal, because EqualsBuilder treats two nulls as equal.
	 */
	public boolean equals(final Object obj) {
		if (!(obj instanceof Rule)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		Rule other = (Rule) obj;
		return new EqualsBuilder()
				.append(getRuleId(), other.getRuleId())
				.isEquals();
	}

	/**
	 * A rule counts as new when isNullOrEmpty holds for its id; no other field is consulted.
	 */
	@Override
	public boolean isNew() {
		if (isNullOrEmpty(this.getRuleId())) {
			return true;
		} else {
			return false;
		}
	}

}
