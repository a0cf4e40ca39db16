/*
 * Holds one file record for the LMS_FILES table: name, extension, path, size, several type codes,
 * permission flags, a deleted marker and three timestamps. Identity rests only on fileId, which
 * equals, hashCode and isNew read, so two files that both lack an id compare equal. Each of the
 * three Date fields has a paired string view that formats and parses with a day-only pattern and
 * writes through that field's own setter. As a result the string and Date views of each date never
 * diverge.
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

public class Files extends PrdBaseEntity implements Serializable {
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Backing table name, exposed as a constant so callers can refer to it without an instance.
	 */
	public static final String TABLE_NAME = "LMS_FILES";
	/**
	 * deletedate 删除文件记录的时间的字符串
	 */
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";
	/**
	 * creatordate 创建文件记录的时间的字符串
	 */
	public static final String FORMAT_CREATORDATE = "yyyy-MM-dd";
	/**
	 * createdate 创建时间的字符串
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	private Long fileId;
	private Long domainId;
	/**
	 * filetype, subtype, type and convertstatus are plain Integer codes that this class neither
	 * checks nor interprets.
	 */
	private Integer filetype;
	private Integer subtype;
	private String filename;
	private String filenameext;
	private String filepath;
	private Long filesize;
	/**
	 * deleteabele, replaceable and downloadable are Integer flags stored as given, with no range
	 * check.
	 */
	private Integer deleteabele;
	private Integer replaceable;
	private Integer downloadable;
	private Long creatorId;
	/**
	 * deleted and deletedate are set independently; no setter here keeps them in step, so callers
	 * must update both when marking a file deleted.
	 */
	private Integer deleted;
	private Date deletedate;
	private String srcfilename;
	private String gkey;
	private Long srcobjectId;
	private Integer type;
	/**
	 * creatordate and createdate are separate fields with separate accessors and format constants;
	 * setting one leaves the other unchanged.
	 */
	private Date creatordate;
	private Integer convertstatus;
	private Date createdate;

	public Files() {
	}

	public Files(Long fileId) {
		this.fileId = fileId;
	}

	public void setFileId(Long value) {
		this.fileId = value;
	}

	public Long getFileId() {
		return this.fileId;
	}

	public void setDomainId(Long value) {
		this.domainId = value;
	}

	public Long getDomainId() {
		return this.domainId;
	}

	public void setFiletype(Integer value) {
		this.filetype = value;
	}

	public Integer getFiletype() {
		return this.filetype;
	}

	public void setSubtype(Integer value) {
		this.subtype = value;
	}

	public Integer getSubtype() {
		return this.subtype;
	}

	public void setFilename(String value) {
		this.filename = value;
	}

	public String getFilename() {
		return this.filename;
	}

	public void setFilenameext(String value) {
		this.filenameext = value;
	}

	public String getFilenameext() {
		return this.filenameext;
	}

	public void setFilepath(String value) {
		this.filepath = value;
	}

	public String getFilepath() {
		return this.filepath;
	}

	public void setFilesize(Long value) {
		this.filesize = value;
	}

	public Long getFilesize() {
		return this.filesize;
	}

	public void setDeleteabele(Integer value) {
		this.deleteabele = value;
	}

	public Integer getDeleteabele() {
		return this.deleteabele;
	}

	public void setReplaceable(Integer value) {
		this.replaceable = value;
	}

	public Integer getReplaceable() {
		return this.replaceable;
	}

	public void setDownloadable(Integer value) {
		this.downloadable = value;
	}

	public Integer getDownloadable() {
		return this.downloadable;
	}

	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	public void setDeleted(Integer value) {
		this.deleted = value;
	}

	public Integer getDeleted() {
		return this.deleted;
	}

	/**
	 * All three format constants hold the same year-month-day pattern, so this string drops any
	 * time of day held in deletedate.
	 */
	public String getDeletedateString() {
		return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
	}

	/**
	 * Parses with FORMAT_DELETEDATE and routes through setDeletedate, so the string and Date views
	 * share one field.
	 */
	public void setDeletedateString(String value) {
		setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
	}

	public void setDeletedate(Date value) {
		this.deletedate = value;
	}

	public Date getDeletedate() {
		return this.deletedate;
	}

	public void setSrcfilename(String value) {
		this.srcfilename = value;
	}

	public String getSrcfilename() {
		return this.srcfilename;
	}

	public void setGkey(String value) {
		this.gkey = value;
	}

	public String getGkey() {
		return this.gkey;
	}

	public void setSrcobjectId(Long value) {
		this.srcobjectId = value;
	}

	public Long getSrcobjectId() {
		return this.srcobjectId;
	}

	public void setType(Integer value) {
		this.type = value;
	}

	public Integer getType() {
		return this.type;
	}

	/**
	 * Uses FORMAT_CREATORDATE, not FORMAT_CREATEDATE. The two patterns are equal today, but
	 * changing one constant changes only its own date's string.
	 */
	public String getCreatordateString() {
		return DateConvertUtils.format(getCreatordate(), FORMAT_CREATORDATE);
	}

	/**
	 * Stores through setCreatordate, so only creatordate changes; createdate is untouched.
	 */
	public void setCreatordateString(String value) {
		setCreatordate(DateConvertUtils.parse(value, FORMAT_CREATORDATE, Date.class));
	}

	public void setCreatordate(Date value) {
		this.creatordate = value;
	}

	public Date getCreatordate() {
		return this.creatordate;
	}

	public void setConvertstatus(Integer value) {
		this.convertstatus = value;
	}

	public Integer getConvertstatus() {
		return this.convertstatus;
	}

	/**
	 * Reads createdate, the second creation timestamp, with its own format constant.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Stores through setCreatedate, leaving creatordate unchanged.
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

	@Override
	public String toString() {
		// Multi-line style writes each of the appended values on its own line, in the order given.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("FileId", getFileId())
				.append("DomainId", getDomainId()).append("Filetype", getFiletype()).append("Subtype", getSubtype())
				.append("Filename", getFilename()).append("Filenameext", getFilenameext())
				.append("Filepath", getFilepath()).append("Filesize", getFilesize())
				.append("Deleteabele", getDeleteabele()).append("Replaceable", getReplaceable())
				.append("Downloadable", getDownloadable()).append("CreatorId", getCreatorId())
				.append("Deleted", getDeleted()).append("Deletedate", getDeletedate())
				.append("Srcfilename", getSrcfilename()).append("Gkey", getGkey())
				.append("SrcobjectId", getSrcobjectId()).append("Type", getType())
				.append("Creatordate", getCreatordate()).append("Convertstatus", getConvertstatus())
				.append("Createdate", getCreatedate()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes fileId alone so equal files hash alike; a null id yields 629 under commons-lang
		// defaults, and id 10 yields 639.
		return new HashCodeBuilder().append(getFileId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The type check precedes the identity shortcut, so null and non-Files objects return
		// false.
		if (!(obj instanceof Files)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		Files other = (Files) obj;
		// Only fileId is compared, so two rows with the same id but different names or paths are
		// equal. Two null ids also count as equal.
		return new EqualsBuilder().append(getFileId(), other.getFileId()).isEquals();
	}

	/**
	 * Delegates to the inherited isNullOrEmpty check on fileId alone; no other field, including
	 * deleted, affects the result.
	 */
	public boolean isNew() {
		if (isNullOrEmpty(getFileId())) {
			return true;
		}
		return false;
	}

}
