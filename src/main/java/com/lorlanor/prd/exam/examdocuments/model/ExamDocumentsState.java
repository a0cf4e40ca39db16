/*
 * Holds the document state of one exam arrangement: a documentsState code and a noticeState code,
 * plus creator, domain, organisation and creation date. The state DAO fetches a record per
 * arrangement through getByArrangeId. Identity, however, rests only on stateId, which equals,
 * hashCode and isNew read. Createdate has both a Date view and a day-only string view in
 * FORMAT_CREATEDATE.
 */
package com.lorlanor.prd.exam.examdocuments.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamDocumentsState extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "EXAM_DOCUMENTS_STATE";
	/**
	 * createdate 创建时间的字符串
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	private Long stateId;
	private Long arrangeId;
	/**
	 * Integer code stored as given. Neither this nor noticeState is range-checked here.
	 */
	private Integer documentsState;
	private Long creatorId;
	private String gkey;
	private Long domainId;
	private Date createdate;
	private Long orgId;
	private Integer noticeState;

	public ExamDocumentsState() {
	}

	public ExamDocumentsState(Long stateId) {
		this.stateId = stateId;
	}

	public void setStateId(Long value) {
		this.stateId = value;
	}

	public Long getStateId() {
		return this.stateId;
	}

	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	public Long getArrangeId() {
		return this.arrangeId;
	}

	public void setDocumentsState(Integer value) {
		this.documentsState = value;
	}

	public Integer getDocumentsState() {
		return this.documentsState;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	public void setGkey(String value) {
		this.gkey = value;
	}

	public String getGkey() {
		return this.gkey;
	}

	public void setDomainId(Long value) {
		this.domainId = value;
	}

	public Long getDomainId() {
		return this.domainId;
	}

	/**
	 * The pattern holds only year, month and day, so the time of day in createdate is not shown.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Parses with the same pattern and stores through setCreatedate, so both date views act on one
	 * field.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public void setOrgId(Long value) {
		this.orgId = value;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public void setNoticeState(Integer value) {
		this.noticeState = value;
	}

	public Integer getNoticeState() {
		return this.noticeState;
	}

	@Override
	public String toString() {
		// Multi-line style writes each appended value on its own line.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("StateId", getStateId())
				.append("ArrangeId", getArrangeId()).append("DocumentsState", getDocumentsState())
				.append("CreatorId", getCreatorId()).append("Gkey", getGkey()).append("DomainId", getDomainId())
				.append("Createdate", getCreatedate()).append("OrgId", getOrgId())
				.append("NoticeState", getNoticeState()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes stateId alone to match equals; a null id gives 17 * 37 = 629 under commons-lang
		// defaults, and id 3 gives 632.
		return new HashCodeBuilder().append(getStateId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The type test comes first, so null returns false before the identity shortcut is
		// reached.
		if (!(obj instanceof ExamDocumentsState)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamDocumentsState other = (ExamDocumentsState) obj;
		// Only stateId is compared, and EqualsBuilder treats two null ids as equal, so two states
		// without ids compare equal.
		return new EqualsBuilder().append(getStateId(), other.getStateId()).isEquals();
	}

	/**
	 * True exactly when the inherited isNullOrEmpty check accepts stateId; arrangeId and the state
	 * codes play no part.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getStateId())) {
			return true;
		}
		return false;
	}

}
