/*
 * Maps one row of the LMS_FILES file table as a mutable entity: each column has a getter and
 * setter, and the two date columns also have string forms in the yyyy-MM-dd pattern. equals,
 * hashCode and isNew all read only fileId. An entity's identity therefore changes when its ID is
 * assigned, so it should not be given an ID while it sits in a hash-based collection.
 */
package com.lorlanor.prd.exam.common.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 文件表.
 */
public class ExamFiles extends PrdBaseEntity implements Serializable {

	/**
	 * Fixed serial version keeps serialized instances readable after recompiling, as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * TABLE_NAME  : LMS_FILES
	 */
	public static final String TABLE_NAME = "LMS_FILES";

	/**
	 * Both date patterns carry only year, month and day, so the string accessors drop the time of
	 * day in both directions.
	 */
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/** PK文件ID */
	private Long fileId;
	/** 所属租户ID, 使用LMS_DOMAIN表 */
	private Long domainId;
	/** 文件类型(证书、.....)  fileType */
	private Integer filetype;
	/** 文件子类型  */
	private Integer subtype;
	/** 文件名 缓存值，比如：证书文件名等 */
	private String filename;
	/** 文件后缀名（带.） */
	private String filenameext;
	/** 文件路径, 相对路径，适应文件移动,以filePath字段为准 */
	private String filepath;
	/** 文件大小(单位：字节)  */
	private Long filesize;
	/** 文件是否允许删除  */
	private Integer deleteabele;
	/** 文件是否允许替换(重新上传)  */
	private Integer replaceable;
	/** 文件是否允许下载  */
	private Integer downloadable;
	/** 文件创建者ID  */
	private Long creatorId;
	/** 逻辑删除标识  */
	private Integer deleted;
	/** 删除日期(会重置该值)  */
	private Date deletedate;
	/** 源文件的原始名称  */
	private String srcfilename;
	/** 源文件的存储路径(存放源文件的Linux绝对路径)  */
	private String gkey;
	/** fileTypeRelate  */
	private Long srcobjectId;
	/** 1(该lessonId下直播推流文件 在rtmp配置文件中对应的stream名称) 2（该lssonId下  start文件）  */
	private Integer type;
	/** 创建日期  */
	private Date createdate;

	/**
	 * Leaves every field null, including fileId.
	 */
	public ExamFiles() {
	}

	/**
	 * Sets only the ID, which is all that equals and hashCode need to match another instance
	 * carrying the same ID.
	 */
	public ExamFiles(Long fileId) {
		this.fileId = fileId;
	}

	/**
	 * 设置 PK文件ID.
	 */
	public void setFileId(Long value) {
		this.fileId = value;
	}

	/**
	 * 获得 PK文件ID.
	 */
	public Long getFileId() {
		return this.fileId;
	}

	/**
	 * 设置 所属租户ID, 使用LMS_DOMAIN表.
	 */
	public void setDomainId(Long value) {
		this.domainId = value;
	}

	/**
	 * 获得 所属租户ID, 使用LMS_DOMAIN表.
	 */
	public Long getDomainId() {
		return this.domainId;
	}

	/**
	 * 设置 文件类型(证书、.....)
fileType.
	 */
	public void setFiletype(Integer value) {
		this.filetype = value;
	}

	/**
	 * 获得 文件类型(证书、.....)
fileType.
	 */
	public Integer getFiletype() {
		return this.filetype;
	}

	/**
	 * 设置 文件子类型.
	 */
	public void setSubtype(Integer value) {
		this.subtype = value;
	}

	/**
	 * 获得 文件子类型.
	 */
	public Integer getSubtype() {
		return this.subtype;
	}

	/**
	 * 设置 文件名 缓存值，比如：证书文件名等.
	 */
	public void setFilename(String value) {
		this.filename = value;
	}

	/**
	 * 获得 文件名 缓存值，比如：证书文件名等.
	 */
	public String getFilename() {
		return this.filename;
	}

	/**
	 * 设置 文件后缀名（带.）.
	 */
	public void setFilenameext(String value) {
		this.filenameext = value;
	}

	/**
	 * 获得 文件后缀名（带.）.
	 */
	public String getFilenameext() {
		return this.filenameext;
	}

	/**
	 * 设置 文件路径, 相对路径，适应文件移动,以filePath字段为准.
	 */
	public void setFilepath(String value) {
		this.filepath = value;
	}

	/**
	 * 获得 文件路径, 相对路径，适应文件移动,以filePath字段为准.
	 */
	public String getFilepath() {
		return this.filepath;
	}

	/**
	 * 设置 文件大小(单位：字节) .
	 */
	public void setFilesize(Long value) {
		this.filesize = value;
	}

	/**
	 * 获得 文件大小(单位：字节) .
	 */
	public Long getFilesize() {
		return this.filesize;
	}

	/**
	 * 设置 文件是否允许删除 .
	 */
	public void setDeleteabele(Integer value) {
		this.deleteabele = value;
	}

	/**
	 * 获得 文件是否允许删除 .
	 */
	public Integer getDeleteabele() {
		return this.deleteabele;
	}

	/**
	 * 设置 文件是否允许替换(重新上传) .
	 */
	public void setReplaceable(Integer value) {
		this.replaceable = value;
	}

	/**
	 * 获得 文件是否允许替换(重新上传) .
	 */
	public Integer getReplaceable() {
		return this.replaceable;
	}

	/**
	 * 设置 文件是否允许下载 .
	 */
	public void setDownloadable(Integer value) {
		this.downloadable = value;
	}

	/**
	 * 获得 文件是否允许下载 .
	 */
	public Integer getDownloadable() {
		return this.downloadable;
	}

	/**
	 * 设置 文件创建者ID .
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/**
	 * 获得 文件创建者ID .
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * 设置 逻辑删除标识 .
	 */
	public void setDeleted(Integer value) {
		this.deleted = value;
	}

	/**
	 * 获得 逻辑删除标识 .
	 */
	public Integer getDeleted() {
		return this.deleted;
	}

	/**
	 * 获得删除日期字符串: 删除日期(会重置该值).
	 */
	public String getDeletedateString() {
		// Formats deletedate through DateConvertUtils with FORMAT_DELETEDATE; the text holds the
		// day only, not the time stored in the Date.
		return DateConvertUtils.format(this.getDeletedate(), FORMAT_DELETEDATE);
	}

	/**
	 * 解析deletedateString,为删除日期: 删除日期(会重置该值).
	 */
	public void setDeletedateString(String value) {
		// Parses the text with FORMAT_DELETEDATE and stores it through setDeletedate, so a value
		// set this way carries no time of day.
		this.setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
	}

	/**
	 * 设置 删除日期(会重置该值) .
	 */
	public void setDeletedate(Date value) {
		this.deletedate = value;
	}

	/**
	 * 获得 删除日期(会重置该值) .
	 */
	public Date getDeletedate() {
		return this.deletedate;
	}

	/**
	 * 设置 源文件的原始名称 .
	 */
	public void setSrcfilename(String value) {
		this.srcfilename = value;
	}

	/**
	 * 获得 源文件的原始名称 .
	 */
	public String getSrcfilename() {
		return this.srcfilename;
	}

	/**
	 * 设置 源文件的存储路径(存放源文件的Linux绝对路径) .
	 */
	public void setGkey(String value) {
		this.gkey = value;
	}

	/**
	 * 获得 源文件的存储路径(存放源文件的Linux绝对路径) .
	 */
	public String getGkey() {
		return this.gkey;
	}

	/**
	 * 设置 fileTypeRelate .
	 */
	public void setSrcobjectId(Long value) {
		this.srcobjectId = value;
	}

	/**
	 * 获得 fileTypeRelate .
	 */
	public Long getSrcobjectId() {
		return this.srcobjectId;
	}

	/**
	 * 设置 1(该lessonId下直播推流文件 在rtmp配置文件中对应的stream名称) 2（该lssonId下  start文件） .
	 */
	public void setType(Integer value) {
		this.type = value;
	}

	/**
	 * 获得 1(该lessonId下直播推流文件 在rtmp配置文件中对应的stream名称) 2（该lssonId下  start文件） .
	 */
	public Integer getType() {
		return this.type;
	}

	/**
	 * 获得创建日期字符串: 创建日期.
	 */
	public String getCreatedateString() {
		// Uses the same day-only formatting as the delete date, applying FORMAT_CREATEDATE to
		// createdate.
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 解析createdateString,为创建日期: 创建日期.
	 */
	public void setCreatedateString(String value) {
		// Parses with FORMAT_CREATEDATE and replaces createdate through its setter.
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	/**
	 * 设置 创建日期 .
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
	 * 获得 创建日期 .
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	@Override
	public String toString() {
		// Lists every column under its capitalized name in multi-line style; the dates appear as
		// Date objects, not as the yyyy-MM-dd strings.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("FileId", getFileId())
			.append("DomainId", getDomainId())
			.append("Filetype", getFiletype())
			.append("Subtype", getSubtype())
			.append("Filename", getFilename())
			.append("Filenameext", getFilenameext())
			.append("Filepath", getFilepath())
			.append("Filesize", getFilesize())
			.append("Deleteabele", getDeleteabele())
			.append("Replaceable", getReplaceable())
			.append("Downloadable", getDownloadable())
			.append("CreatorId", getCreatorId())
			.append("Deleted", getDeleted())
			.append("Deletedate", getDeletedate())
			.append("Srcfilename", getSrcfilename())
			.append("Gkey", getGkey())
			.append("SrcobjectId", getSrcobjectId())
			.append("Type", getType())
			.append("Createdate", getCreatedate())
			.toString();
	}
	@Override
	public int hashCode() {
		// Hashes only fileId, matching equals, so objects with equal IDs share a hash code; the
		// hash changes if the ID is set later.
		return new HashCodeBuilder().append(getFileId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also returns false for null and accepts subclasses, so an
		// ExamFilesQuery can equal an ExamFiles with the same ID.
		if (!(obj instanceof ExamFiles)) {
			return false;
		}
		// Identity shortcut; it runs after the type check, so null has already been rejected by
		// this point.
		if (this == obj) {
			return true;
		}
		ExamFiles other = (ExamFiles) obj;
		// Compares only fileId; EqualsBuilder treats two null IDs as equal, so two entities with
		// no ID compare equal.
		return new EqualsBuilder()
				.append(getFileId(), other.getFileId())
				.isEquals();
	}

	public boolean isNew() {
		// Leaves the decision to the inherited isNullOrEmpty check on fileId; the if/else only
		// turns that check's result into the return value.
		if (isNullOrEmpty(getFileId())) {
			return true;
		} else {
			return false;
		}
	}
}
