/*
 * Holds one row of EXAM_RESOURCE_RELATION, which links a resource (type plus id) to an exam
 * resource (type plus id) and records the creator and creation time. Identity rests on rtId alone:
 * equals, hashCode and isNew read only that field. Because of this, the other columns can change
 * without changing how the object compares or whether it counts as new. The creation date can also
 * be read and written as a string through the yyyy-MM-dd pattern.
 */
package com.lorlanor.prd.exam.examresourcerelation.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamResourceRelation extends PrdBaseEntity implements Serializable{

	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * Also serves as the sequence name when a key is drawn for a new relation.
	 */
	public static final String TABLE_NAME = "EXAM_RESOURCE_RELATION";    
    

    /**
     * Pattern for the createdate string accessors; it holds only year, month and day, so a time of
     * day does not survive a round trip through the string form.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";                      /** 创建时间 */
	
	/** 主键: RT_ID  */
	private Long rtId;
    /** 分类类型: RESOURCETYPE  */
	private Integer resourcetype;
    /** 分类id: RESOURCE_ID  */
	private Long resourceId;
    /** 考试资源类型: EXAMTYPE  */
	private Integer examtype;
    /** 考试资源id: EXAMRESOURCE_ID  */
	private Long examresourceId;
    /** 创建人: CREATOR_ID  */
	private Long creatorId;
    /** 创建时间: CREATEDATE  */
	private Date createdate;

	public ExamResourceRelation() {
	}

	public ExamResourceRelation(Long rtId) {
		this.rtId = rtId;
	}
	/** 主键: RT_ID */
	public void setRtId(Long value){
		this.rtId = value;
	}

	/** 主键: RT_ID */
	public Long getRtId(){
		return this.rtId;
	}
	/** 分类类型: RESOURCETYPE */
	public void setResourcetype(Integer value){
		this.resourcetype = value;
	}

	/** 分类类型: RESOURCETYPE */
	public Integer getResourcetype(){
		return this.resourcetype;
	}
	/** 分类id: RESOURCE_ID */
	public void setResourceId(Long value){
		this.resourceId = value;
	}

	/** 分类id: RESOURCE_ID */
	public Long getResourceId(){
		return this.resourceId;
	}
	/** 考试资源类型: EXAMTYPE */
	public void setExamtype(Integer value){
		this.examtype = value;
	}

	/** 考试资源类型: EXAMTYPE */
	public Integer getExamtype(){
		return this.examtype;
	}
	/** 考试资源id: EXAMRESOURCE_ID */
	public void setExamresourceId(Long value){
		this.examresourceId = value;
	}

	/** 考试资源id: EXAMRESOURCE_ID */
	public Long getExamresourceId(){
		return this.examresourceId;
	}
	/** 创建人: CREATOR_ID */
	public void setCreatorId(Long value){
		this.creatorId = value;
	}

	/** 创建人: CREATOR_ID */
	public Long getCreatorId(){
		return this.creatorId;
	}
	/** 创建时间: CREATEDATE */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/** 创建时间: CREATEDATE */
	public void setCreatedateString(String value) {

				// Parses with the same pattern and goes through setCreatedate, so the string and
				// Date forms share one field.
				setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));

	}
	/** 创建时间: CREATEDATE */
	public void setCreatedate(Date value){
		this.createdate = value;
	}

	/** 创建时间: CREATEDATE */
	public Date getCreatedate(){
		return this.createdate;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append(
				"RtId", getRtId()).append(
				"Resourcetype", getResourcetype()).append(
				"ResourceId", getResourceId()).append(
				"Examtype", getExamtype()).append(
				"ExamresourceId", getExamresourceId()).append(
				"CreatorId", getCreatorId()).append(
				"Createdate", getCreatedate()).toString();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes rtId alone, matching equals, so relations that differ only in other columns count
		// as one in a set.
		return new HashCodeBuilder().append(getRtId()).toHashCode();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// The type test runs before the identity test, so null is rejected here, and a subclass
		// such as the query type passes.
		if (!(obj instanceof ExamResourceRelation))
			return false;
		if (this == obj)
			return true;
		ExamResourceRelation other = (ExamResourceRelation) obj;
		// EqualsBuilder treats two null keys as equal, so two relations without an rtId compare
		// equal.
		return new EqualsBuilder().append(getRtId(), other.getRtId())
				.isEquals();
	}

	/**
	 * 是否是新建不需要更新操作
	 * 
	 * @return true:新建（不需要更新）,false:需要更新
	 */
	public boolean isNew() {
		// New means rtId fails the inherited isNullOrEmpty check; an object built with a non-null
		// id is treated as existing.
		if (isNullOrEmpty(getRtId())) {
			return true;
		} else {
			return false;
		}
	}
}
