/*
 * Plain entity for one EXAM_BANK_AUDITOR row, linking a user id and an item id with a creator id
 * and a creation date. Identity rests only on auditorId: equals, hashCode and isNew all read it,
 * so an instance counts as new until an id is set. The creation date can also be read and written
 * as text through the date-only FORMAT_CREATEDATE pattern.
 */
package com.lorlanor.prd.exam.exambank.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamExamBankAuditor extends PrdBaseEntity implements Serializable {
	
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * Table this entity maps to, exposed as a constant.
	 */
	public static final String TABLE_NAME = "EXAM_BANK_AUDITOR";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	//主键
	private Long auditorId;

	//用户ID
	private Long userId;

	//item的id
	private Long itemId;

	//创建人ID
	private Long creatorId;

	//创建时间
	private Date createdate;

	/** default constructor */
	public ExamExamBankAuditor() {
	}

	/** default primary constructor */
	public ExamExamBankAuditor(Long auditorId) {
		this.auditorId = auditorId;
	}
	
	

	public void setAuditorId(Long value) {
		this.auditorId = value;
	}

	public Long getAuditorId() {
		return this.auditorId;
	}

	public void setUserId(Long value) {
		this.userId = value;
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setItemId(Long value) {
		this.itemId = value;
	}

	public Long getItemId() {
		return this.itemId;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	public String getCreatedateString() {
		// Formats createdate with the yyyy-MM-dd pattern, so only year, month and day appear in
		// the text.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	public void setCreatedateString(String value) {
		// Parses text in the same pattern and stores it through setCreatedate, so this setter and
		// getCreatedateString use one format.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("AuditorId", getAuditorId()).append("UserId", getUserId()).append("ItemId", getItemId())
				.append("CreatorId", getCreatorId()).append("Createdate", getCreatedate()).toString();
	}

	/**
	 * Hashes only auditorId, matching equals; changing the id while the object is a hash set
	 * member or map key makes it unfindable.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getAuditorId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// instanceof also rejects null, so equals(null) returns false before any cast.
		if (!(obj instanceof ExamExamBankAuditor)) {
			return false;
		} else if (this == obj) {
			return true;
		} else {
			ExamExamBankAuditor other = (ExamExamBankAuditor) obj;
			// Two distinct objects are equal when their ids match, including when both ids are
			// null.
			return new EqualsBuilder().append(getAuditorId(), other.getAuditorId()).isEquals();
		}
	}
	
	public boolean isNew(){
		// isNullOrEmpty comes from PrdBaseEntity; a missing id makes the record count as new.
		if (isNullOrEmpty(getAuditorId())){
			return true;
		}else{
			return false;
		}
	}
	
	
}
