/*
 * A template generation record keyed by the pair of template id and generate id. It carries a text
 * payload, a creator and a creation time. Equality, hashing and the new-record check all read only
 * that two-part key, so the other columns never affect identity. The query type extends this
 * class, so it inherits the same key-based identity.
 */
package com.lorlanor.prd.exam.exampapertpl.model;

import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 模板生成记录
 */
public class ExamPaperTplGen extends PrdBaseEntity implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_PAPER_TPL_GEN";
	
	//columns START
	/**
     * 模板ID
     */	
	private Long templateId;
    /**
     * Second half of the composite key; equals, hashCode and isNew all read it alongside
     * templateId.
     */
    private String generateId;
    /**
     * Free-form text column with no parsing or validation in this class; it is not part of
     * identity.
     */
    private String data;
	/**
     * 创建者ID
     */	
	private Long creatorId;
	/**
     * 创建时间
     */	
	private Date createdate;
	//columns END


	public ExamPaperTplGen(){
	}

	public ExamPaperTplGen(
		Long templateId
		,String generateId
		){
		this.templateId = templateId;
		this.generateId = generateId;
	}

	/**
	 * 设置：模板ID
	 */
	public void setTemplateId(Long value) {
		this.templateId = value;
	}
	
	/**
	 * 获取：模板ID
	 */
	public Long getTemplateId() {
		return templateId;
	}
    public void setGenerateId(String value) {
		this.generateId = value;
	}
	
	public String getGenerateId() {
		return generateId;
	}
	
    public void setData(String value) {
		this.data = value;
	}
	
	public String getData() {
		return data;
	}
	
	/**
	 * 设置：创建者ID
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	/**
	 * 获取：创建者ID
	 */
	public Long getCreatorId() {
		return creatorId;
	}
	
	/**
	 * 设置：创建时间
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	/**
	 * 获取：创建时间
	 */
	public Date getCreatedate() {
		return createdate;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("TemplateId", getTemplateId())
				.append("GenerateId", getGenerateId())
				.append("Data", getData())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.toString();
	}

	
	
	@Override
	public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent when records
        // are used as keys in hash-based collections.
        return new HashCodeBuilder().append(getTemplateId()).append(getGenerateId()).toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null before the cast. Because the query type is a
		// subclass, a query with the same templateId and generateId compares equal to a stored
		// record.
		if(!(obj instanceof ExamPaperTplGen))return false;
        if (this == obj)return true;
        ExamPaperTplGen other = (ExamPaperTplGen)obj;
        return new EqualsBuilder().append(getTemplateId(), other.getTemplateId()).append(getGenerateId(), other.getGenerateId()).isEquals();
	}
	/**
	 * Reports a record as new when the inherited isNullOrEmpty check flags either part of the key,
	 * so a record missing just one half still counts as new.
	 */
	public boolean isNew(){
			if(isNullOrEmpty(getTemplateId()))return true;
			if(isNullOrEmpty(getGenerateId()))return true;
	return false;
	}
	
	
	
	
	
}
