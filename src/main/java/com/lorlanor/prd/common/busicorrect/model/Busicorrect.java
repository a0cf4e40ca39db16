package com.lorlanor.prd.common.busicorrect.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Entity for the COMMON_BUSICORRECT table. Equality and hash use only busicorrectId, so two
 * instances with the same id are equal even when their other fields differ.
 */
public class Busicorrect extends PrdBaseEntity implements Serializable {
	
	private static final long serialVersionUID = 5454155825314635342L;
	
	/**
	 * @description 表名
	 */
    public static final String TABLE_NAME = "COMMON_BUSICORRECT";
    /**
	 * @description operatedate字段格式类型
	 */
	public static final String FORMAT_OPERATEDATE = "yyyy-MM-dd";
	/**
	 * @description createdate字段格式类型
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/**
	 * @description deletedate字段格式类型
	 */
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

	public Busicorrect() {
	}

	/**
	 * Builds an instance that carries only its key, which is enough to identify a row.
	 */
	public Busicorrect(Long _busicorrectId) {
		this.busicorrectId = _busicorrectId;
	}

	/**
	 * @description busicorrect_id, 纠错ID
	 */
	private Long busicorrectId;
	/**
	 * @description domain_id, 隶属区域ID
	 */
	private Long domainId;
	/**
	 * @description businesstype, 纠错类型
	 */
	private Integer businesstype;
	/**
	 * @description business_id, 业务ID
	 */
	private Long businessId;
	/**
	 * @description name, 纠错名称
	 */
	private String name;
	/**
	 * @description content, 纠错内容
	 */
	private String content;
	/**
	 * @description status, 状态
	 */
	private Integer status;
	/**
	 * @description operator_id, 操作者ID
	 */
	private Long operatorId;
	/**
	 * @description operatedate, 操作时间
	 */
	private Date operatedate;
	
	/**
	 * @description creator_id, 创建者ID
	 */
	private Long creatorId;
	/**
	 * @description createdate, 创建时间
	 */
	private Date createdate;
	/**
	 * @description deleted, 删除标识
	 */
	private Integer deleted;
	/**
	 * @description deletedate, 删除时间
	 */
	private Date deletedate;

	/**
	 * @description 设置:busicorrect_id, 纠错ID
	 */
	public void setBusicorrectId(Long value) {
		this.busicorrectId = value;
	}
	
	/**
	 * @description 获取:busicorrect_id, 纠错ID
	 */
	public Long getBusicorrectId() {
		return this.busicorrectId;
	}
	/**
	 * @description 设置:domain_id, 隶属区域ID
	 */
	public void setDomainId(Long value) {
		this.domainId = value;
	}
	
	/**
	 * @description 获取:domain_id, 隶属区域ID
	 */
	public Long getDomainId() {
		return this.domainId;
	}
	/**
	 * @description 设置:businesstype, 纠错类型
	 */
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}
	
	/**
	 * @description 获取:businesstype, 纠错类型
	 */
	public Integer getBusinesstype() {
		return this.businesstype;
	}
	/**
	 * @description 设置:business_id, 业务ID
	 */
	public void setBusinessId(Long value) {
		this.businessId = value;
	}
	
	/**
	 * @description 获取:business_id, 业务ID
	 */
	public Long getBusinessId() {
		return this.businessId;
	}
	/**
	 * @description 设置:name, 纠错名称
	 */
	public void setName(String value) {
		this.name = value;
	}
	
	/**
	 * @description 获取:name, 纠错名称
	 */
	public String getName() {
		return this.name;
	}
	/**
	 * @description 设置:content, 纠错内容
	 */
	public void setContent(String value) {
		this.content = value;
	}
	
	/**
	 * @description 获取:content, 纠错内容
	 */
	public String getContent() {
		return this.content;
	}
	/**
	 * @description 设置:status, 状态
	 */
	public void setStatus(Integer value) {
		this.status = value;
	}
	
	/**
	 * @description 获取:status, 状态
	 */
	public Integer getStatus() {
		return this.status;
	}
	/**
	 * @description 设置:operator_id, 操作者ID
	 */
	public void setOperatorId(Long value) {
		this.operatorId = value;
	}
	
	/**
	 * @description 获取:operator_id, 操作者ID
	 */
	public Long getOperatorId() {
		return this.operatorId;
	}
	/**
	 * @description 获取:operatedate, 操作时间, 日期格式：yyyy-MM-dd
	 */
	public String getOperatedateString() {
		// The pattern keeps only the day, so the time of day is not in the string. A round trip
		// through setOperatedateString loses it.
		String strOperatedate = DateConvertUtils.format(this.getOperatedate(), FORMAT_OPERATEDATE);
		return strOperatedate;
	}
	
	/**
	 * @description 设置:operatedate, 操作时间, 格式为：yyyy-MM-dd
	 */
	public void setOperatedateString(String value) {
		// The parsed value replaces operatedate through the plain setter. The string must follow
		// FORMAT_OPERATEDATE.
		Date dateOperatedate = DateConvertUtils.parse(value, FORMAT_OPERATEDATE, Date.class);
		this.setOperatedate(dateOperatedate);
	}
	/**
	 * @description 设置:operatedate, 操作时间
	 */
	public void setOperatedate(Date value) {
		this.operatedate = value;
	}
	
	/**
	 * @description 获取:operatedate, 操作时间
	 */
	public Date getOperatedate() {
		return this.operatedate;
	}
	/**
	 * @description 设置:creator_id, 创建者ID
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	
	/**
	 * @description 获取:creator_id, 创建者ID
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}
	/**
	 * @description 获取:createdate, 创建时间, 日期格式：yyyy-MM-dd
	 */
	public String getCreatedateString() {
		// Day-only output, the same as the operatedate string form. The time of day is dropped.
		String strCreatedate = DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
		return strCreatedate;
	}
	
	/**
	 * @description 设置:createdate, 创建时间, 格式为：yyyy-MM-dd
	 */
	public void setCreatedateString(String value) {
		// Expects text in FORMAT_CREATEDATE. Any time of day is lost on the way in.
		Date dateCreatedate = DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class);
		this.setCreatedate(dateCreatedate);
	}
	/**
	 * @description 设置:createdate, 创建时间
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	/**
	 * @description 获取:createdate, 创建时间
	 */
	public Date getCreatedate() {
		return this.createdate;
	}
	/**
	 * @description 设置:deleted, 删除标识
	 */
	public void setDeleted(Integer value) {
		this.deleted = value;
	}
	
	/**
	 * @description 获取:deleted, 删除标识
	 */
	public Integer getDeleted() {
		return this.deleted;
	}
	/**
	 * @description 获取:deletedate, 删除时间, 日期格式：yyyy-MM-dd
	 */
	public String getDeletedateString() {
		// Day-only output, so two deletions on the same day give the same string.
		String strDeletedate = DateConvertUtils.format(this.getDeletedate(), FORMAT_DELETEDATE);
		return strDeletedate;
	}
	
	/**
	 * @description 设置:deletedate, 删除时间, 格式为：yyyy-MM-dd
	 */
	public void setDeletedateString(String value) {
		// Expects text in FORMAT_DELETEDATE, the same day-only pattern as the other date fields.
		Date dateDeletedate = DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class);
		this.setDeletedate(dateDeletedate);
	}
	/**
	 * @description 设置:deletedate, 删除时间
	 */
	public void setDeletedate(Date value) {
		this.deletedate = value;
	}
	
	/**
	 * @description 获取:deletedate, 删除时间
	 */
	public Date getDeletedate() {
		return this.deletedate;
	}

	/**
	 * Lists every column, including content, so the output grows with the stored text.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("BusicorrectId", getBusicorrectId())
			.append("DomainId", getDomainId())
			.append("Businesstype", getBusinesstype())
			.append("BusinessId", getBusinessId())
			.append("Name", getName())
			.append("Content", getContent())
			.append("Status", getStatus())
			.append("OperatorId", getOperatorId())
			.append("Operatedate", getOperatedate())
			.append("CreatorId", getCreatorId())
			.append("Createdate", getCreatedate())
			.append("Deleted", getDeleted())
			.append("Deletedate", getDeletedate())
			.toString();
	}
	
	/**
	 * Must stay consistent with equals, which also uses only busicorrectId. Changing the id of an
	 * instance held in a hashed collection makes it unreachable there.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getBusicorrectId())
			.toHashCode();
	}
	
	/**
	 * Two instances whose ids are both null compare equal, because EqualsBuilder treats two nulls
	 * as equal.
	 */
	public boolean equals(Object obj) {
		// This check comes first, so a null argument returns false before the cast.
		if(!(obj instanceof Busicorrect)) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		Busicorrect other = (Busicorrect) obj;
		return new EqualsBuilder()	
			.append(getBusicorrectId(), other.getBusicorrectId())
			.isEquals();
	}

	/**
	 * Decided only by the key. txInsert assigns the id before inserting, so an inserted entity is
	 * never reported as new here.
	 */
	public boolean isNew() {
        if (isNullOrEmpty(this.getBusicorrectId())) {
            return true;
        }
        return false;
    }

}
