package com.lorlanor.prd.common.busiaudi.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One COMMON_BUSIAUDI row links a business record, keyed by businessId and businesstype, to an
 * accessor scope given by scopetype and scopeId. Identity rests on busiaudiId alone.
 */
public class Busiaudi extends PrdBaseEntity implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/** TABLE_NAME */
	public static final String TABLE_NAME = "COMMON_BUSIAUDI";

	/** FORMAT_LASTREFRESHENDDATE */
	public static final String FORMAT_LASTREFRESHENDDATE = "yyyy-MM-dd";

	/** FORMAT_NEXTREFRESHDATE */
	public static final String FORMAT_NEXTREFRESHDATE = "yyyy-MM-dd";

	/** FORMAT_CREATEDATE */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/** FORMAT_DELETEDATE */
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

	/** busiaudiId */
	private Long busiaudiId;

	/**
	* businesstype字段注释：<code>1</code>:表示访问的是“业务域”之外的维度域的域权限，<code>2</code>:表示访问的是“业务域”范围内的域权限，<code>其他</code>:参照机构类型表
	*/
	private Integer businesstype;

	/**
	* businessId字段注释：表示被访问的业务的ID
	*/
	private Long businessId;

	/**
	* scopetype字段注释：访问者访问的种类
	*/
	private Long scopetype;

	/** scopeId */
	private Long scopeId;

	/** lastrefreshenddate */
	private Date lastrefreshenddate;

	/**
	* lastrefreshspentms字段注释：最后一次刷新耗时(+事件处理时长)(单位：毫秒)
	*/
	private Long lastrefreshspentms;

	/** nextrefreshdate */
	private Date nextrefreshdate;

	/**
	* creatorId字段注释：该信息定义的创建者Id
	*/
	private Long creatorId;

	/** createdate */
	private Date createdate;

	/** deleted */
	private Integer deleted;

	/** deletedate */
	private Date deletedate;

	/**
	* scopename字段注释：访问者类型表存着的，只有对所有人的公开才会显示值，其他显示为空，非持久化
	*/
	private String scopename;

	/** Constructor Method */
	public Busiaudi() {
		super();
	}

	/** Constructor Method */
	public Busiaudi(Long busiaudiId) {
		super();
		this.busiaudiId = busiaudiId;
	}

	/** set Methods */
	public void setBusiaudiId(Long value) {
		this.busiaudiId = value;
	}

	/** get Methods **/
	public Long getBusiaudiId() {
		return this.busiaudiId;
	}

	/** set Methods */
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}

	/** get Methods **/
	public Integer getBusinesstype() {
		return this.businesstype;
	}

	/** set Methods */
	public void setBusinessId(Long value) {
		this.businessId = value;
	}

	/** get Methods **/
	public Long getBusinessId() {
		return this.businessId;
	}

	/** set Methods */
	public void setScopetype(Long value) {
		this.scopetype = value;
	}

	/** get Methods **/
	public Long getScopetype() {
		return this.scopetype;
	}

	/** set Methods */
	public void setScopeId(Long value) {
		this.scopeId = value;
	}

	/** get Methods **/
	public Long getScopeId() {
		return this.scopeId;
	}

	/** get lastrefreshenddate string value */
	public String getLastrefreshenddateString() {
		// The pattern keeps only year, month and day, so any time of day is dropped from the
		// string.
		return DateConvertUtils.format(getLastrefreshenddate(), FORMAT_LASTREFRESHENDDATE);
	}

	/** set lastrefreshenddate string value */
	public void setLastrefreshenddateString(String value) {
		// Parsing with the same day-only pattern means a round trip through the string loses the
		// time of day.
		setLastrefreshenddate(DateConvertUtils.parse(value, FORMAT_LASTREFRESHENDDATE, Date.class));
	}

	/** set lastrefreshenddate with a Date value */
	public void setLastrefreshenddate(Date value) {
		this.lastrefreshenddate = value;
	}

	/** get lastrefreshenddate */
	public Date getLastrefreshenddate() {
		return this.lastrefreshenddate;
	}

	/** set Methods */
	public void setLastrefreshspentms(Long value) {
		this.lastrefreshspentms = value;
	}

	/** get Methods **/
	public Long getLastrefreshspentms() {
		return this.lastrefreshspentms;
	}

	/** get nextrefreshdate string value */
	public String getNextrefreshdateString() {
		return DateConvertUtils.format(getNextrefreshdate(), FORMAT_NEXTREFRESHDATE);
	}

	/** set nextrefreshdate string value */
	public void setNextrefreshdateString(String value) {
		setNextrefreshdate(DateConvertUtils.parse(value, FORMAT_NEXTREFRESHDATE, Date.class));
	}

	/** set nextrefreshdate with a Date value */
	public void setNextrefreshdate(Date value) {
		this.nextrefreshdate = value;
	}

	/** get nextrefreshdate */
	public Date getNextrefreshdate() {
		return this.nextrefreshdate;
	}

	/** set Methods */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/** get Methods **/
	public Long getCreatorId() {
		return this.creatorId;
	}

	/** get createdate string value */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/** set createdate string value */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	/** set createdate with a Date value */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/** get createdate */
	public Date getCreatedate() {
		return this.createdate;
	}

	/** set Methods */
	public void setDeleted(Integer value) {
		this.deleted = value;
	}

	/** get Methods **/
	public Integer getDeleted() {
		return this.deleted;
	}

	/** get deletedate string value */
	public String getDeletedateString() {
		return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
	}

	/** set deletedate string value */
	public void setDeletedateString(String value) {
		setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
	}

	/** set deletedate with a Date value */
	public void setDeletedate(Date value) {
		this.deletedate = value;
	}

	/** get deletedate */
	public Date getDeletedate() {
		return this.deletedate;
	}

	/** set Methods */
	public void setScopename(String value) {
		this.scopename = value;
	}

	/** get Methods **/
	public String getScopename() {
		return this.scopename;
	}

	/**
	 * toString method: use ToStringBuilder to build the string of the entity.
	 */
	public String toString() {
		// The output includes scopename, which is not persisted, so two equal rows can print
		// differently.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("BusiaudiId", getBusiaudiId()).append("Businesstype", getBusinesstype())
				.append("BusinessId", getBusinessId()).append("Scopetype", getScopetype())				
				.append("ScopeId", getScopeId()).append("Lastrefreshenddate", getLastrefreshenddate())
				.append("Lastrefreshspentms", getLastrefreshspentms())
				.append("Nextrefreshdate", getNextrefreshdate()).append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate()).append("Deleted", getDeleted())
				.append("Deletedate", getDeletedate()).append("Scopename", getScopename()).toString();
	}

	/**
	 * hashCode method: use HashCodeBuilder to generate the hashCode.
	 */
	public int hashCode() {
		// The hash uses busiaudiId only, matching equals. Changing the id of an instance already
		// held in a hash set or map strands it there.
		return new HashCodeBuilder().append(getBusiaudiId()).toHashCode();
	}

	/**
	 * equals method: use EqualsBuilder to compare with another bean. Attention: Please don't include the properties
	 * that do not persist.
	 */
	public boolean equals(Object obj) {
		// A null argument fails instanceof, so equals(null) returns false before the identity
		// check.
		if (!(obj instanceof Busiaudi)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		Busiaudi other = (Busiaudi) obj;
		// Only busiaudiId is compared, so two unsaved instances with null ids count as equal, and
		// no other field affects equality.
		return new EqualsBuilder().append(getBusiaudiId(), other.getBusiaudiId()).isEquals();
	}

	/**
	 * Is Transient or Persistent?
	 */
	public boolean isNew() {
		// A row counts as new while it has no busiaudiId, as judged by the inherited isNullOrEmpty
		// check.
		if (isNullOrEmpty(getBusiaudiId())) {
			return true;
		}
		return false;
	}
}
