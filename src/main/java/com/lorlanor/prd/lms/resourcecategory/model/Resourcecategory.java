/*
 * A single node of the course resource category tree, stored in the table named by TABLE_NAME,
 * that carries its parent link, full path, sibling order, deletion flags and view counters as
 * nullable wrapper fields. Identity rests on rescategoryId alone: equals, hashCode and isNew all
 * read that one field, so all three change meaning as soon as it is set. Each of the three Date
 * fields has a pair of String accessors that format or parse through DateConvertUtils with a
 * day-only pattern, and those accessors delegate to the plain Date getter and setter rather than
 * touching the field directly.
 */
package com.lorlanor.prd.lms.resourcecategory.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 课程资源分类表(Resourcecategory)实体类
 */
public class Resourcecategory extends PrdBaseEntity implements Serializable {
 	/**
	 * 注意serialVersionUID
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 数据库表名
	 */
	public final static String TABLE_NAME = "LMS_RESOURCECATEGORY";

	/**
	 * 格式化createdate的format(yyyy-MM-dd)
	 */
	public final static String FORMAT_CREATEDATE = "yyyy-MM-dd";

	/**
	 * 格式化deletedate的format(yyyy-MM-dd)
	 */
	public final static String FORMAT_DELETEDATE = "yyyy-MM-dd";

	/**
	 * 格式化refreshdate的format(yyyy-MM-dd)
	 */
	public final static String FORMAT_REFRESHDATE = "yyyy-MM-dd";

	/**
	 * 课程资源分类code
	 */
	private Long rescategoryId;

	/**
	 * 所属域code
	 */
	private Long domainId;

	/**
	 * 所属机构code(增加节点时使用)
	 */
	private Long orgId;

	/**
	 * 编码(同级唯一)
	 */
	private String code;

	/**
	 * 名称
	 */
	private String name;

	/**
	 * 名称拼音全拼
	 */
	private String gkey;

	/**
	 * 父节点code
	 */
	private Long parentId;

	/**
	 * 全路径
	 */
	private String fullpath;

	/**
	 * 同级排序字段
	 */
	private Integer ordernum;

	/**
	 * 类型
	 */
	private String type;

	/**
	 * 描述
	 */
	private String coment;

	/**
	 * 创建人
	 */
	private Long creatorId;

	/**
	 * 创建时间
	 */
	private Date createdate;

	/**
	 * 是否删除
	 */
	private Integer deleted;

	/**
	 * 删除时间
	 */
	private Date deletedate;

	/**
	 * 是否为根目录节点
	 */
	private Integer isroot;

	/**
	 * 是否可以删除(1-是,0-否)
	 */
	private Integer deleteable;

	/**
	 * 图片地址
	 */
	private String iconpic;

	/**
	 * 使用范围 (1-任务,2-单位)
	 */
	private Integer userange;

	/**
	 * 是否是移动端课程(1-是,0-否)
	 */
	private Integer ismobilelesson;

	/**
	 * 图标码
	 */
	private String fonticonpic;

	/**
	 * 包资源浏览人次
	 */
	private Long resourceviews;

	/**
	 * 浏览量刷新时间
	 */
	private Date refreshdate;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * Leaves every field null, so a fresh instance reports isNew() as true until an id is
	 * assigned.
	 */
	public Resourcecategory() {
	}

	public Resourcecategory(Long rescategoryId) {
		// Only the id is filled in. Because equals and hashCode look at nothing else, such an
		// instance compares equal to a fully loaded one with the same id.
		this.rescategoryId = rescategoryId;
	}

	/**
	 * 设置课程资源分类code
	 */
	public void setRescategoryId(Long rescategoryId) {
		// Changing the id also changes hashCode and equals. Doing so while the instance sits in a
		// HashSet or is a HashMap key leaves it stored under its old hash, where lookups will no
		// longer find it.
		this.rescategoryId = rescategoryId;
	}

	/**
	 * 获取课程资源分类code
	 */
	public Long getRescategoryId() {
		return this.rescategoryId;
	}

	/**
	 * 设置所属域code
	 */
	public void setDomainId(Long domainId) {
		this.domainId = domainId;
	}

	/**
	 * 获取所属域code
	 */
	public Long getDomainId() {
		return this.domainId;
	}

	/**
	 * 设置所属机构code(增加节点时使用)
	 */
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	/**
	 * 获取所属机构code(增加节点时使用)
	 */
	public Long getOrgId() {
		return this.orgId;
	}

	/**
	 * 设置编码(同级唯一)
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 获取编码(同级唯一)
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * 设置名称
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取名称
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 设置名称拼音全拼
	 */
	public void setGkey(String gkey) {
		this.gkey = gkey;
	}

	/**
	 * 获取名称拼音全拼
	 */
	public String getGkey() {
		return this.gkey;
	}

	/**
	 * 设置父节点code
	 */
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	/**
	 * 获取父节点code
	 */
	public Long getParentId() {
		return this.parentId;
	}

	/**
	 * 设置全路径
	 */
	public void setFullpath(String fullpath) {
		this.fullpath = fullpath;
	}

	/**
	 * 获取全路径
	 */
	public String getFullpath() {
		return this.fullpath;
	}

	/**
	 * 设置同级排序字段
	 */
	public void setOrdernum(Integer ordernum) {
		this.ordernum = ordernum;
	}

	/**
	 * 获取同级排序字段
	 */
	public Integer getOrdernum() {
		return this.ordernum;
	}

	/**
	 * 设置类型
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 获取类型
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * 设置描述
	 */
	public void setComent(String coment) {
		this.coment = coment;
	}

	/**
	 * 获取描述
	 */
	public String getComent() {
		return this.coment;
	}

	/**
	 * 设置创建人
	 */
	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * 获取创建人
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * 获取创建时间(字符串)
	 */
	public String getCreatedateString() {
		// Goes through getCreatedate() and formats with FORMAT_CREATEDATE, which has no time part,
		// so any hours, minutes and seconds in the stored Date are not shown in the string.
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * 设置创建时间(字符串)
	 */
	public void setCreatedateString(String createdateString) {
		// Routes through setCreatedate, so any logic added to the Date setter also applies here.
		// The string carries day precision only, so a write-then-read through the string pair
		// cannot preserve the time of day.
		setCreatedate(DateConvertUtils.parse(createdateString, FORMAT_CREATEDATE, Date.class));
	}

	/**
	 * 设置创建时间
	 */
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	/**
	 * 获取创建时间
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/**
	 * 设置是否删除
	 */
	public void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}

	/**
	 * 获取是否删除
	 */
	public Integer getDeleted() {
		return this.deleted;
	}

	/**
	 * 获取删除时间(字符串)
	 */
	public String getDeletedateString() {
		// Same day-only formatting as the create date, using FORMAT_DELETEDATE, which currently
		// holds the same pattern.
		return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
	}
	/**
	 * 设置删除时间(字符串)
	 */
	public void setDeletedateString(String deletedateString) {
		// Parses with FORMAT_DELETEDATE and stores the result through setDeletedate, so the string
		// and Date setters stay one path.
		setDeletedate(DateConvertUtils.parse(deletedateString, FORMAT_DELETEDATE, Date.class));
	}

	/**
	 * 设置删除时间
	 */
	public void setDeletedate(Date deletedate) {
		this.deletedate = deletedate;
	}

	/**
	 * 获取删除时间
	 */
	public Date getDeletedate() {
		return this.deletedate;
	}

	/**
	 * 设置是否为根目录节点
	 */
	public void setIsroot(Integer isroot) {
		this.isroot = isroot;
	}

	/**
	 * 获取是否为根目录节点
	 */
	public Integer getIsroot() {
		return this.isroot;
	}

	/**
	 * 设置是否可以删除(1-是,0-否)
	 */
	public void setDeleteable(Integer deleteable) {
		this.deleteable = deleteable;
	}

	/**
	 * 获取是否可以删除(1-是,0-否)
	 */
	public Integer getDeleteable() {
		return this.deleteable;
	}

	/**
	 * 设置图片地址
	 */
	public void setIconpic(String iconpic) {
		this.iconpic = iconpic;
	}

	/**
	 * 获取图片地址
	 */
	public String getIconpic() {
		return this.iconpic;
	}

	/**
	 * 设置使用范围 (1-任务,2-单位)
	 */
	public void setUserange(Integer userange) {
		this.userange = userange;
	}

	/**
	 * 获取使用范围 (1-任务,2-单位)
	 */
	public Integer getUserange() {
		return this.userange;
	}

	/**
	 * 设置是否是移动端课程(1-是,0-否)
	 */
	public void setIsmobilelesson(Integer ismobilelesson) {
		this.ismobilelesson = ismobilelesson;
	}

	/**
	 * 获取是否是移动端课程(1-是,0-否)
	 */
	public Integer getIsmobilelesson() {
		return this.ismobilelesson;
	}

	/**
	 * 设置图标码
	 */
	public void setFonticonpic(String fonticonpic) {
		this.fonticonpic = fonticonpic;
	}

	/**
	 * 获取图标码
	 */
	public String getFonticonpic() {
		return this.fonticonpic;
	}

	/**
	 * 设置包资源浏览人次
	 */
	public void setResourceviews(Long resourceviews) {
		this.resourceviews = resourceviews;
	}

	/**
	 * 获取包资源浏览人次
	 */
	public Long getResourceviews() {
		return this.resourceviews;
	}

	/**
	 * 获取浏览量刷新时间(字符串)
	 */
	public String getRefreshdateString() {
		// Formats the view-count refresh time with its own pattern constant, which keeps only the
		// date part.
		return DateConvertUtils.format(getRefreshdate(), FORMAT_REFRESHDATE);
	}
	/**
	 * 设置浏览量刷新时间(字符串)
	 */
	public void setRefreshdateString(String refreshdateString) {
		// Parses through FORMAT_REFRESHDATE and hands the result to setRefreshdate, so input must
		// match that pattern for DateConvertUtils to produce a Date.
		setRefreshdate(DateConvertUtils.parse(refreshdateString, FORMAT_REFRESHDATE, Date.class));
	}

	/**
	 * 设置浏览量刷新时间
	 */
	public void setRefreshdate(Date refreshdate) {
		this.refreshdate = refreshdate;
	}

	/**
	 * 获取浏览量刷新时间
	 */
	public Date getRefreshdate() {
		return this.refreshdate;
	}

	/**
	 * 设置状态
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * 获取状态
	 */
	public Integer getStatus() {
		return this.status;
	}

	@Override
	public String toString() {
		// Lists all 24 fields, read through their getters, one per line. Date fields are appended
		// as Date objects, so they print with their full time rather than in the yyyy-MM-dd form
		// of the String accessors.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("RescategoryId", getRescategoryId())
				.append("DomainId", getDomainId())
				.append("OrgId", getOrgId())
				.append("Code", getCode())
				.append("Name", getName())
				.append("Gkey", getGkey())
				.append("ParentId", getParentId())
				.append("Fullpath", getFullpath())
				.append("Ordernum", getOrdernum())
				.append("Type", getType())
				.append("Coment", getComent())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.append("Deleted", getDeleted())
				.append("Deletedate", getDeletedate())
				.append("Isroot", getIsroot())
				.append("Deleteable", getDeleteable())
				.append("Iconpic", getIconpic())
				.append("Userange", getUserange())
				.append("Ismobilelesson", getIsmobilelesson())
				.append("Fonticonpic", getFonticonpic())
				.append("Resourceviews", getResourceviews())
				.append("Refreshdate", getRefreshdate())
				.append("Status", getStatus())
				.toString();
	}

	@Override
	public int hashCode() {
		// Built from the id only, which keeps it consistent with equals. Every instance whose id
		// is null produces the same hash.
		return new HashCodeBuilder()
			.append(getRescategoryId())
			.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null before the cast. It accepts subclasses, so a
		// subclass instance with the same id counts as equal.
		if (!(obj instanceof Resourcecategory)) {
			return false;
		}
		// Shortcut for the same reference, which skips building the EqualsBuilder.
		if (this == obj) {
			return true;
		}
		Resourcecategory other = (Resourcecategory) obj;
		// Compares only the two ids. EqualsBuilder treats two null ids as equal, so two unsaved
		// instances are equal to each other even when every other field differs.
		return new EqualsBuilder()
			.append(getRescategoryId(), other.getRescategoryId())
			.isEquals();
	}
	
	/**
	 * 是否未保存的Entity
	 */
	public boolean isNew() {		if (isNullOrEmpty(getRescategoryId())) {
			// The id is checked with isNullOrEmpty, which is inherited from the base entity chain.
			// Whatever that check treats as null or empty counts as "not yet saved". The other
			// fields, including deleted and status, play no part in this decision.
			return true;		}
		return false;
	}
}
