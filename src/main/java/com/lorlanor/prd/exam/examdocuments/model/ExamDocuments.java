/*
 * Holds one exam document row, linking a file id and path to an exam arrangement along with its
 * creator, domain, organisation, type code and display order. Identity rests only on documentsId:
 * equals, hashCode and isNew all read that field and no other, so two records with the same id are
 * equal even if every other field differs. Createdate can be read and written either as a Date or
 * as a day-only string in FORMAT_CREATEDATE, and both views share the one field.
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

public class ExamDocuments extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Backing table name, public and static so callers can refer to it without an instance.
	 */
	public static final String TABLE_NAME = "EXAM_DOCUMENTS";
	/**
	 * createdate 创建时间的字符串
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	private Long documentsId;
	private Long arrangeId;
	private Long creatorId;
	private Date createdate;
	private String name;
	private String gkey;
	private Long domainId;
	private Long orgId;
	private Long documentstype;
	private Long fileId;
	private String path;
	private Integer ordernum;

	public ExamDocuments() {
	}

	public ExamDocuments(Long documentsId) {
		this.documentsId = documentsId;
	}

	public void setDocumentsId(Long value) {
		this.documentsId = value;
	}

	public Long getDocumentsId() {
		return this.documentsId;
	}

	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	public Long getArrangeId() {
		return this.arrangeId;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * The pattern has only year, month and day fields, so any time of day held in createdate does
	 * not appear in this string.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Parses with the same pattern and stores through setCreatedate, so the string and Date views
	 * always act on one field.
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

	public void setName(String value) {
		this.name = value;
	}

	public String getName() {
		return this.name;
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

	public void setOrgId(Long value) {
		this.orgId = value;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public void setDocumentstype(Long value) {
		this.documentstype = value;
	}

	public Long getDocumentstype() {
		return this.documentstype;
	}

	public void setFileId(Long value) {
		this.fileId = value;
	}

	public Long getFileId() {
		return this.fileId;
	}

	public void setPath(String value) {
		this.path = value;
	}

	public String getPath() {
		return this.path;
	}

	public void setOrdernum(Integer value) {
		this.ordernum = value;
	}

	public Integer getOrdernum() {
		return this.ordernum;
	}

	@Override
	public String toString() {
		// Multi-line style puts each named value on its own line, in the order appended here.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("DocumentsId", getDocumentsId())
				.append("ArrangeId", getArrangeId()).append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate()).append("Name", getName()).append("Gkey", getGkey())
				.append("DomainId", getDomainId()).append("OrgId", getOrgId())
				.append("Documentstype", getDocumentstype()).append("FileId", getFileId()).append("Path", getPath())
				.append("Ordernum", getOrdernum()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes documentsId alone, which keeps it consistent with equals. With commons-lang
		// defaults a null id hashes to 17 * 37 = 629, and id 5 hashes to 629 + 5 = 634.
		return new HashCodeBuilder().append(getDocumentsId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test runs before the identity shortcut, so null and objects of other
		// types return false.
		if (!(obj instanceof ExamDocuments)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ExamDocuments other = (ExamDocuments) obj;
		// EqualsBuilder counts two null ids as equal, so two documents that both lack an id
		// compare equal.
		return new EqualsBuilder().append(getDocumentsId(), other.getDocumentsId()).isEquals();
	}

	/**
	 * Delegates the new-or-saved decision to the inherited isNullOrEmpty check on documentsId; no
	 * other field is consulted.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getDocumentsId())) {
			return true;
		}
		return false;
	}

}
