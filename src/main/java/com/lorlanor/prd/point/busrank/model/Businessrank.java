/*
 * Persistent entity for one row of POINT_BUSINESSRANK, holding a rank's business scope, ranking,
 * value bounds, picture, creator and deletion fields. The create and delete dates can also be read
 * or written as day-only strings through DateConvertUtils. Identity rests on busrankId alone:
 * equals and hashCode compare only that id, and isNew checks it.
 */
package com.lorlanor.prd.point.busrank.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * BUSINESSRANK---公共积分等级bean
 */
public class Businessrank extends PrdBaseEntity implements Serializable {

	private static final long serialVersionUID = 5454155825314635342L;
	public static final String TABLE_NAME = "POINT_BUSINESSRANK";
	/**
	 * Both patterns keep only year, month and day, so a value written and read back through the
	 * String accessors loses its time of day.
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

	//ID
	private Long busrankId;

	//业务类型~1：培训；2：。。。
	private Integer businesstype;

	//业务id
	private Long businessId;

	//级别:级别~1：LV1；2：LV2；3：LV3；...20：LV20
	private Integer ranking;

	//名称
	private String name;

	//起始值~包含~
	private Integer startvalue;

	//结束值~不包含~
	private Integer endvalue;

	//等级图片文件
	private String picfile;

	//新增~用户ID
	private Long creatorId;

	//新增时间
	private Date createdate;

	//是否删除~0：正常；非0：已删除
	private Integer deleted;

	//删除时间
	private Date deletedate;


	//default constructor
	public Businessrank() {
	}

	//constructor with id
	public Businessrank(Long busrankId) {
		this.busrankId=busrankId;
	}

	//set busrank_id~ID
	public void setBusrankId(Long value) {
		this.busrankId = value;
	}

	//get busrank_id~ID
	public Long getBusrankId() {
		return this.busrankId;
	}

	//set businesstype~业务类型~1：培训；2：。。。
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}

	//get businesstype~业务类型~1：培训；2：。。。
	public Integer getBusinesstype() {
		return this.businesstype;
	}

	//set business_id~业务id
	public void setBusinessId(Long value) {
		this.businessId = value;
	}

	//get business_id~业务id
	public Long getBusinessId() {
		return this.businessId;
	}

	//set ranking~级别:级别~1：LV1；2：LV2；3：LV3；...20：LV20
	public void setRanking(Integer value) {
		this.ranking = value;
	}

	//get ranking~级别:级别~1：LV1；2：LV2；3：LV3；...20：LV20
	public Integer getRanking() {
		return this.ranking;
	}

	//set name~名称
	public void setName(String value) {
		this.name = value;
	}

	//get name~名称
	public String getName() {
		return this.name;
	}

	//set startvalue~起始值~包含~
	public void setStartvalue(Integer value) {
		this.startvalue = value;
	}

	//get startvalue~起始值~包含~
	public Integer getStartvalue() {
		return this.startvalue;
	}

	//set endvalue~结束值~不包含~
	public void setEndvalue(Integer value) {
		this.endvalue = value;
	}

	//get endvalue~结束值~不包含~
	public Integer getEndvalue() {
		return this.endvalue;
	}

	//set picfile~等级图片文件
	public void setPicfile(String value) {
		this.picfile = value;
	}

	//get picfile~等级图片文件
	public String getPicfile() {
		return this.picfile;
	}

	//set creator_id~新增~用户ID
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	//get creator_id~新增~用户ID
	public Long getCreatorId() {
		return this.creatorId;
	}

	//get createdate~String formated with format yyyy-MM-dd
	public String getCreatedateString() {
		// Formats the current createdate with the day-only pattern; the result follows whatever
		// DateConvertUtils returns for a null date.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	//set createdate~String formated with format yyyy-MM-dd
	public void setCreatedateString(String value) {
		// The parsed value holds only the day the string names, replacing any earlier createdate
		// including its time.
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	//set createdate~新增时间
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	//get createdate~新增时间
	public Date getCreatedate() {
		return this.createdate;
	}

	//set deleted~是否删除~0：正常；非0：已删除
	public void setDeleted(Integer value) {
		this.deleted = value;
	}

	//get deleted~是否删除~0：正常；非0：已删除
	public Integer getDeleted() {
		return this.deleted;
	}

	//get deletedate~String formated with format yyyy-MM-dd
	public String getDeletedateString() {
		// Formats deletedate with the same day-only pattern used for createdate.
		return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
	}

	//set deletedate~String formated with format yyyy-MM-dd
	public void setDeletedateString(String value) {
		// The text must match yyyy-MM-dd to be parsed; the result replaces deletedate wholesale.
		setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
	}

	//set deletedate~删除时间
	public void setDeletedate(Date value) {
		this.deletedate = value;
	}

	//get deletedate~删除时间
	public Date getDeletedate() {
		return this.deletedate;
	}

	/**
	 * Lists every field on its own line, including the raw Date values rather than their formatted
	 * strings.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("BusrankId", getBusrankId())
		.append("Businesstype", getBusinesstype())
		.append("BusinessId", getBusinessId())
		.append("Ranking", getRanking())
		.append("Name", getName())
		.append("Startvalue", getStartvalue())
		.append("Endvalue", getEndvalue())
		.append("Picfile", getPicfile())
		.append("CreatorId", getCreatorId())
		.append("Createdate", getCreatedate())
		.append("Deleted", getDeleted())
		.append("Deletedate", getDeletedate())
		.toString();
	}

	/**
	 * Hashes only busrankId, matching equals. Records that differ in every other field share a
	 * hash, and so do all records whose id is null.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getBusrankId())
		.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test runs first and also rejects null, because null is never an instance
		// of any type.
		if(!(obj instanceof Businessrank)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		Businessrank other = (Businessrank) obj;
		// Equality is decided by busrankId alone. Two records with id 7 are equal even if their
		// names differ, and two records with null ids are also equal, because EqualsBuilder treats
		// two nulls as a match.
		return new EqualsBuilder()
		.append(getBusrankId(), other.getBusrankId())
		.isEquals();
	}

	/**
	 * Reports the record as new exactly when the inherited isNullOrEmpty check holds for
	 * busrankId, and as existing otherwise.
	 */
	public boolean isNew() {
		if(isNullOrEmpty(getBusrankId())) {
			return true;
		}
		return false;
	}

}
