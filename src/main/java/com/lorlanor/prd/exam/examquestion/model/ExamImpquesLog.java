/*
 * Holds one record of a question import run for the EXAM_IMPQUES_LOG table: the batch, the source
 * file, the target question bank or paper, the imported, right and wrong record counts, whether
 * the data was stored, and who created it for which company. Every field is a plain property with
 * no checks between fields, so any mix of values, nulls included, can be set. Identity rests only
 * on logId, which equals, hashCode and isNew read and nothing else. The createdate string
 * accessors convert through DateConvertUtils with a yyyy-MM-dd pattern.
 */
package com.lorlanor.prd.exam.examquestion.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @Description:  数据业务模型
 */
public class ExamImpquesLog extends PrdBaseEntity implements Serializable{

	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Table name kept as a constant for callers; nothing in this class reads it.
	 */
	public static final String TABLE_NAME = "EXAM_IMPQUES_LOG";

	/**
	 * The string accessors below write the same yyyy-MM-dd pattern inline rather than reading this
	 * constant, so the two match only while both hold the same text.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; //数据库格式
	
	// primary key
	private Long logId; //日志id
	
	// fields
	private String batchinfo; //批次号
	private String filefullpath; //文件路径
	private String filename; //文件名
	private Long quesbankId; //试题库id
	private Long paperId; //试卷id
	/**
	 * Boxed Integer, like the two counts after it, so it can be null; unboxing a null for
	 * arithmetic throws NullPointerException.
	 */
	private Integer importcount; //导入记录数
	private Integer rightcount; //正确记录数
	private Integer errorcount; //错误记录数
	private Integer isimport; //是否入库
	private Long corpId; //企业id
	private String corpname; //企业名称
	private Long creatorId; //创建者id
	private String creatorname; //创建者姓名
	private java.util.Date createdate; //创建日期
	private Long businessId; //业务id
	private Long creatorcorpId; //创建者所属企业id
	
	
	// constructors
	public ExamImpquesLog () {
		
	}

	/**
	 * Sets only the key and leaves every other field null, which is enough for equals and hashCode
	 * to match any other instance with the same logId.
	 */
	public ExamImpquesLog ( Long logId ) {
		this.logId = logId;
	}
	
	public void setLogId(Long value) {
		this.logId = value;
	}
	
	public Long getLogId() {
		return this.logId;
	}
	
	public void setBatchinfo(String value) {
		this.batchinfo = value;
	}
	
	public String getBatchinfo() {
		return this.batchinfo;
	}
	
	public void setFilefullpath(String value) {
		this.filefullpath = value;
	}
	
	public String getFilefullpath() {
		return this.filefullpath;
	}
	
	public void setFilename(String value) {
		this.filename = value;
	}
	
	public String getFilename() {
		return this.filename;
	}
	
	public void setQuesbankId(Long value) {
		this.quesbankId = value;
	}
	
	public Long getQuesbankId() {
		return this.quesbankId;
	}
	
	public void setPaperId(Long value) {
		this.paperId = value;
	}
	
	public Long getPaperId() {
		return this.paperId;
	}
	
	public void setImportcount(Integer value) {
		this.importcount = value;
	}
	
	public Integer getImportcount() {
		return this.importcount;
	}
	
	public void setRightcount(Integer value) {
		this.rightcount = value;
	}
	
	public Integer getRightcount() {
		return this.rightcount;
	}
	
	public void setErrorcount(Integer value) {
		this.errorcount = value;
	}
	
	public Integer getErrorcount() {
		return this.errorcount;
	}
	
	public void setIsimport(Integer value) {
		this.isimport = value;
	}
	
	public Integer getIsimport() {
		return this.isimport;
	}
	
	public void setCorpId(Long value) {
		this.corpId = value;
	}
	
	public Long getCorpId() {
		return this.corpId;
	}
	
	public void setCorpname(String value) {
		this.corpname = value;
	}
	
	public String getCorpname() {
		return this.corpname;
	}
	
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	public Long getCreatorId() {
		return this.creatorId;
	}
	
	public void setCreatorname(String value) {
		this.creatorname = value;
	}
	
	public String getCreatorname() {
		return this.creatorname;
	}
	
	/**
	 * Formats createdate as yyyy-MM-dd, so any time of day held in the Date does not appear in the
	 * result.
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), "yyyy-MM-dd");
	}
	
	/**
	 * Parses with the same pattern and goes through setCreatedate, so the string and Date forms
	 * share one field.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, "yyyy-MM-dd", java.util.Date.class));
	}
	
	public void setCreatedate(java.util.Date value) {
		this.createdate = value;
	}
	
	public java.util.Date getCreatedate() {
		return this.createdate;
	}
	
	public void setBusinessId(Long value) {
		this.businessId = value;
	}
	
	public Long getBusinessId() {
		return this.businessId;
	}
	
	public void setCreatorcorpId(Long value) {
		this.creatorcorpId = value;
	}
	
	public Long getCreatorcorpId() {
		return this.creatorcorpId;
	}
		
	/**
	 * Lists every field through its getter in MULTI_LINE_STYLE, one name and value per line;
	 * createdate prints through Date.toString, not the yyyy-MM-dd pattern.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("LogId", getLogId())
			.append("Batchinfo", getBatchinfo())
			.append("Filefullpath", getFilefullpath())
			.append("Filename", getFilename())
			.append("QuesbankId", getQuesbankId())
			.append("PaperId", getPaperId())
			.append("Importcount", getImportcount())
			.append("Rightcount", getRightcount())
			.append("Errorcount", getErrorcount())
			.append("Isimport", getIsimport())
			.append("CorpId", getCorpId())
			.append("Corpname", getCorpname())
			.append("CreatorId", getCreatorId())
			.append("Creatorname", getCreatorname())
			.append("Createdate", getCreatedate())
			.append("BusinessId", getBusinessId())
			.append("CreatorcorpId", getCreatorcorpId())
			.toString();
	}
	
	/**
	 * Hashes logId alone so that it agrees with equals; the hash changes when the id is first set.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getLogId())
			.toHashCode();
	}
	
	/**
	 * The instanceof test runs first, so null gives false; instances with equal logId are equal
	 * whatever their other fields hold, and two with null logId also match, since EqualsBuilder
	 * counts two nulls as equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ExamImpquesLog)) {
			return false;
		}
		if (this == obj)
			return true;			
		ExamImpquesLog other = (ExamImpquesLog) obj;
		return new EqualsBuilder()
			.append(getLogId(), other.getLogId())
			.isEquals();
	}
	
	/**
	 * Returns the inherited isNullOrEmpty result for logId, so whether a record counts as new
	 * depends on its key alone.
	 */
	public  boolean  isNew() {
		if (isNullOrEmpty(getLogId()))
			return true;
		else
			return false;
	}
}
