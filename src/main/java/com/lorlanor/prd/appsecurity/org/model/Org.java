/*
 * Holds one organisation record as a plain mutable bean whose setters store any value, null
 * included, without checks. Creation and deletion dates also have string accessors that convert
 * through DateConvertUtils with the yyyy-MM-dd patterns declared below. Identity rests on orgId
 * alone: equals and hashCode look only at that value, so two instances with the same id but
 * different names or codes compare equal. isNew treats the record as unsaved when orgId fails the
 * inherited isNullOrEmpty test, and toString prints every column in multi-line style.
 */
package com.lorlanor.prd.appsecurity.org.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <P>[功 能 名] 机构实体，可序列化，以机构ID作为唯一标识
 */
@SuppressWarnings("serial")
public class Org extends PrdBaseEntity implements Serializable
{
	/**
	 * Orgexpand declares the same number, which does not clash, because the serialization stream
	 * also records the class name; changing it makes previously serialized Org instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/** 表名 */
	public final static String TABLE_NAME = "TORG";
	/** 建立时间与String互相转换的时候的格式 */
	public final static String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/** 删除时间与String互相转换的时候的格式 */
	public final static String FORMAT_DELETEDATE = "yyyy-MM-dd";
	/**
	 * FIELD 机构ID
	 */
	private Long orgId;
	/**
	 * 与其他系统对应的ID
	 */
	private String gkey;
	/**
	 * 机构编码
	 */
	private String orgcode;
	/**
	 * 机构名称
	 */
	private String orgname;
	/**
	 * 是否虚拟结点
	 */
	private Integer isvirtual;
	/**
	 * 是否域
	 */
	private Integer isdomain;
	/**
	 * 地址
	 */
	private String address;
	/**
	 * 邮编
	 */
	private String zipcode;
	/**
	 * 联系电话
	 */
	private String phone;
	/**
	 * 传真
	 */
	private String fax;
	/**
	 * 电子邮件
	 */
	private String email;
	/**
	 * 联系人
	 */
	private String contact;
	/**
	 * 备注
	 */
	private String note;
	/**
	 * 创建人
	 */
	private Long creatorId;
	/**
	 * 创建时间
	 */
	private Date createdate;
	/**
	 * 逻辑删除属性
	 */
	private Integer deleted;
	/**
	 * 删除时间
	 */
	private Date deletedate;
	/**
	 * 0自建机构，1接口创建机构
	 */
	private Integer createway;
	/**
	 * 机构级别
	 */
	private Integer orglevel;
	/**
	 * 省
	 */
	private Long province;
	/**
	 * 市
	 */
	private Long city;
	/**
	 * 如果由业务上传文件产生的，文件名直接存储在这里
	 */
	private String picfilename;
	/**
	 * 是否集团公司域
	 */
	private Integer iscorpdomain;
	/**
	 * 是否已经被同步出去
	 */
	private Integer synflag;
	/**
	 * 租户Id
	 */
	private Long enterpriseId;
	/**
	 * 父机构
	 */
	private Long parentId;
	/**
	 * 父机构编码
	 */
	private String parentcode;
	/**
	 * 管理机构
	 */
	private Long mngorgId;
	/**
	 * 是否是符合级联关系表规则为叶子的真正的叶子结点:1是；0否
	 */
	private Integer isrealorgleaf;
	/**
	 * 是否是域下级联关系表所有的叶子
	 */
	private Integer isdomainleaf;
	/**
	 * 是否是查询机构体系规则中的叶子结点
	 */
	private Integer isqueryorgleaf;
	/**
	 * 机构全名
	 */
	private String shortfullname;
	//columns END
	/**
	 * 默认构造函数
	 */
	public Org(){}

	/**
	 * 主键构造函数
	 */
	public Org(Long _orgId)
	{
		// Only the id is set, so the instance already equals any other Org carrying the same
		// orgId, and isNew depends on whether that id passes the isNullOrEmpty test.
		this.orgId = _orgId;
	}

	/**
	  * 设置 FIELD 机构ID
	  */
	public void setOrgId(Long value) {
		// orgId is the sole input to equals and hashCode, so changing it on an instance already
		// held in a HashSet or used as a HashMap key leaves it filed under the old hash and no
		// longer found.
		this.orgId = value;
	}
	
	/**
	  * 获取 FIELD 机构ID
	  */
	public Long getOrgId() {
		return this.orgId;
	}
	/**
	  * 设置 与其他系统对应的ID
	  */
	public void setGkey(String value) {
		this.gkey = value;
	}
	
	/**
	  * 获取 与其他系统对应的ID
	  */
	public String getGkey() {
		return this.gkey;
	}
	/**
	  * 设置 机构编码
	  */
	public void setOrgcode(String value) {
		this.orgcode = value;
	}
	
	/**
	  * 获取 机构编码
	  */
	public String getOrgcode() {
		return this.orgcode;
	}
	/**
	  * 设置 机构名称
	  */
	public void setOrgname(String value) {
		this.orgname = value;
	}
	
	/**
	  * 获取 机构名称
	  */
	public String getOrgname() {
		return this.orgname;
	}
	/**
	  * 设置 是否虚拟结点
	  */
	public void setIsvirtual(Integer value) {
		// Like the other yes/no columns here, this is an Integer rather than a boolean, so null is
		// a third state distinct from 0 and 1, and nothing limits it to those two values.
		this.isvirtual = value;
	}
	
	/**
	  * 获取 是否虚拟结点
	  */
	public Integer getIsvirtual() {
		return this.isvirtual;
	}
	/**
	  * 设置 是否域
	  */
	public void setIsdomain(Integer value) {
		this.isdomain = value;
	}
	
	/**
	  * 获取 是否域
	  */
	public Integer getIsdomain() {
		return this.isdomain;
	}
	/**
	  * 设置 地址
	  */
	public void setAddress(String value) {
		this.address = value;
	}
	
	/**
	  * 获取 地址
	  */
	public String getAddress() {
		return this.address;
	}
	/**
	  * 设置 邮编
	  */
	public void setZipcode(String value) {
		this.zipcode = value;
	}
	
	/**
	  * 获取 邮编
	  */
	public String getZipcode() {
		return this.zipcode;
	}
	/**
	  * 设置 联系电话
	  */
	public void setPhone(String value) {
		this.phone = value;
	}
	
	/**
	  * 获取 联系电话
	  */
	public String getPhone() {
		return this.phone;
	}
	/**
	  * 设置 传真
	  */
	public void setFax(String value) {
		this.fax = value;
	}
	
	/**
	  * 获取 传真
	  */
	public String getFax() {
		return this.fax;
	}
	/**
	  * 设置 电子邮件
	  */
	public void setEmail(String value) {
		this.email = value;
	}
	
	/**
	  * 获取 电子邮件
	  */
	public String getEmail() {
		return this.email;
	}
	/**
	  * 设置 联系人
	  */
	public void setContact(String value) {
		this.contact = value;
	}
	
	/**
	  * 获取 联系人
	  */
	public String getContact() {
		return this.contact;
	}
	/**
	  * 设置 备注
	  */
	public void setNote(String value) {
		this.note = value;
	}
	
	/**
	  * 获取 备注
	  */
	public String getNote() {
		return this.note;
	}
	/**
	  * 设置 创建人
	  */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}
	
	/**
	  * 获取 创建人
	  */
	public Long getCreatorId() {
		return this.creatorId;
	}
	/**
	 * 获取 String类型的创建时间
	 */
	public String getCreatedateString()
	{
		// The pattern has no time-of-day fields, so any time stored in createdate is dropped from
		// the text and cannot come back when the string is parsed again.
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 设置 String类型的创建时间
	 */
	public void setCreatedateString(String dateString)
	{
		// Parses with the same pattern as the getter and stores the result through setCreatedate,
		// so the string and Date accessors always share the one createdate field.
		setCreatedate(DateConvertUtils.parse(dateString, FORMAT_CREATEDATE, Date.class));
	}
	/**
	  * 设置 创建时间
	  */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}
	
	/**
	  * 获取 创建时间
	  */
	public Date getCreatedate() {
		return this.createdate;
	}
	/**
	  * 设置 逻辑删除属性
	  */
	public void setDeleted(Integer value) {
		this.deleted = value;
	}
	
	/**
	  * 获取 逻辑删除属性
	  */
	public Integer getDeleted() {
		return this.deleted;
	}
	/**
	 * 获取 String类型的删除时间
	 */
	public String getDeletedateString()
	{
		// Uses FORMAT_DELETEDATE, which equals the creation pattern, so a deletion time of day is
		// dropped from the text in the same way.
		return DateConvertUtils.format(this.getDeletedate(), FORMAT_DELETEDATE);
	}

	/**
	 * 设置 String类型的删除时间
	 */
	public void setDeletedateString(String dateString)
	{
		// Goes through setDeletedate, so the parsed value replaces deletedate exactly as a direct
		// Date assignment would.
		setDeletedate(DateConvertUtils.parse(dateString, FORMAT_DELETEDATE, Date.class));
	}
	/**
	  * 设置 删除时间
	  */
	public void setDeletedate(Date value) {
		this.deletedate = value;
	}
	
	/**
	  * 获取 删除时间
	  */
	public Date getDeletedate() {
		return this.deletedate;
	}
	/**
	  * 设置 0自建机构，1接口创建机构
	  */
	public void setCreateway(Integer value) {
		// The field comment names 0 and 1, but the setter accepts any Integer, including null.
		this.createway = value;
	}
	
	/**
	  * 获取 0自建机构，1接口创建机构
	  */
	public Integer getCreateway() {
		return this.createway;
	}
	/**
	  * 设置 机构级别
	  */
	public void setOrglevel(Integer value) {
		this.orglevel = value;
	}
	
	/**
	  * 获取 机构级别
	  */
	public Integer getOrglevel() {
		return this.orglevel;
	}
	/**
	  * 设置 省
	  */
	public void setProvince(Long value) {
		this.province = value;
	}
	
	/**
	  * 获取 省
	  */
	public Long getProvince() {
		return this.province;
	}
	/**
	  * 设置 市
	  */
	public void setCity(Long value) {
		this.city = value;
	}
	
	/**
	  * 获取 市
	  */
	public Long getCity() {
		return this.city;
	}
	/**
	  * 设置 如果由业务上传文件产生的，文件名直接存储在这里
	  */
	public void setPicfilename(String value) {
		this.picfilename = value;
	}
	
	/**
	  * 获取 如果由业务上传文件产生的，文件名直接存储在这里
	  */
	public String getPicfilename() {
		return this.picfilename;
	}
	/**
	  * 设置 是否集团公司域
	  */
	public void setIscorpdomain(Integer value) {
		this.iscorpdomain = value;
	}
	
	/**
	  * 获取 是否集团公司域
	  */
	public Integer getIscorpdomain() {
		return this.iscorpdomain;
	}
	/**
	  * 设置 是否已经被同步出去
	  */
	public void setSynflag(Integer value) {
		this.synflag = value;
	}
	
	/**
	  * 获取 是否已经被同步出去
	  */
	public Integer getSynflag() {
		return this.synflag;
	}
	/**
	  * 设置 租户Id
	  */
	public void setEnterpriseId(Long value) {
		this.enterpriseId = value;
	}
	
	/**
	  * 获取 租户Id
	  */
	public Long getEnterpriseId() {
		return this.enterpriseId;
	}
	/**
	  * 设置 父机构
	  */
	public void setParentId(Long value) {
		this.parentId = value;
	}
	
	/**
	  * 获取 父机构
	  */
	public Long getParentId() {
		return this.parentId;
	}
	/**
	  * 设置 父机构编码
	  */
	public void setParentcode(String value) {
		this.parentcode = value;
	}
	
	/**
	  * 获取 父机构编码
	  */
	public String getParentcode() {
		return this.parentcode;
	}
	/**
	  * 设置 管理机构
	  */
	public void setMngorgId(Long value) {
		this.mngorgId = value;
	}
	
	/**
	  * 获取 管理机构
	  */
	public Long getMngorgId() {
		return this.mngorgId;
	}
	/**
	  * 设置 是否是符合级联关系表规则为叶子的真正的叶子结点:1是；0否
	  */
	public void setIsrealorgleaf(Integer value) {
		// The field comment documents 1 and 0; the setter itself enforces no range.
		this.isrealorgleaf = value;
	}
	
	/**
	  * 获取 是否是符合级联关系表规则为叶子的真正的叶子结点:1是；0否
	  */
	public Integer getIsrealorgleaf() {
		return this.isrealorgleaf;
	}
	/**
	  * 设置 是否是域下级联关系表所有的叶子
	  */
	public void setIsdomainleaf(Integer value) {
		this.isdomainleaf = value;
	}
	
	/**
	  * 获取 是否是域下级联关系表所有的叶子
	  */
	public Integer getIsdomainleaf() {
		return this.isdomainleaf;
	}
	/**
	  * 设置 是否是查询机构体系规则中的叶子结点
	  */
	public void setIsqueryorgleaf(Integer value) {
		this.isqueryorgleaf = value;
	}
	
	/**
	  * 获取 是否是查询机构体系规则中的叶子结点
	  */
	public Integer getIsqueryorgleaf() {
		return this.isqueryorgleaf;
	}
	/**
	  * 设置 机构全名
	  */
	public void setShortfullname(String value) {
		this.shortfullname = value;
	}
	
	/**
	  * 获取 机构全名
	  */
	public String getShortfullname() {
		return this.shortfullname;
	}
	//getter and setter end

	/**
	 * 重写
	 */
	@Override
	public String toString()
	{
		// Dates are appended as Date objects, so they print in Date's own toString form rather
		// than the yyyy-MM-dd pattern used by the string accessors.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("OrgId", this.getOrgId())
		.append("Gkey", this.getGkey())
		.append("Orgcode", this.getOrgcode())
		.append("Orgname", this.getOrgname())
		.append("Isvirtual", this.getIsvirtual())
		.append("Isdomain", this.getIsdomain())
		.append("Address", this.getAddress())
		.append("Zipcode", this.getZipcode())
		.append("Phone", this.getPhone())
		.append("Fax", this.getFax())
		.append("Email", this.getEmail())
		.append("Contact", this.getContact())
		.append("Note", this.getNote())
		.append("CreatorId", this.getCreatorId())
		.append("Createdate", this.getCreatedate())
		.append("Deleted", this.getDeleted())
		.append("Deletedate", this.getDeletedate())
		.append("Createway", this.getCreateway())
		.append("Orglevel", this.getOrglevel())
		.append("Province", this.getProvince())
		.append("City", this.getCity())
		.append("Picfilename", this.getPicfilename())
		.append("Iscorpdomain", this.getIscorpdomain())
		.append("Synflag", this.getSynflag())
		.append("EnterpriseId", this.getEnterpriseId())
		.append("ParentId", this.getParentId())
		.append("Parentcode", this.getParentcode())
		.append("MngorgId", this.getMngorgId())
		.append("Isrealorgleaf", this.getIsrealorgleaf())
		.append("Isdomainleaf", this.getIsdomainleaf())
		.append("Isqueryorgleaf", this.getIsqueryorgleaf())
		.append("Shortfullname", this.getShortfullname())
		.toString();
	}

	/**
	 * 重写
	 */
	@Override
	public int hashCode()
	{
		// Hashes only orgId so that objects equal under equals always share a hash; every instance
		// with a null orgId lands in the same bucket.
		return new HashCodeBuilder()
				.append(this.getOrgId())
		.toHashCode();
	}

	/**
	 * 重写
	 */
	@Override
	public boolean equals(Object obj)
	{
		// The instanceof test also returns false for null, and it lets an instance of a subclass
		// of Org pass on to the id comparison.
		if (!(obj instanceof Org))
		{
			return false;
		}
        // Identity shortcut: an object always equals itself, even when its orgId is null.
        if (this == obj)
        {
            return true;
        }
        Org other = (Org) obj;
		// EqualsBuilder treats two null ids as equal, so two unsaved Org instances compare equal
		// to each other whatever their other fields hold.
		return new EqualsBuilder()
		.append(this.getOrgId(), other.getOrgId())
		.isEquals();
	}
	
	/**
	 * 方法名：是否是新纪录
	 */
	public boolean isNew()
	{
		// Only orgId is consulted; a record with every other field filled in still counts as new
		// while its id fails the isNullOrEmpty test.
		if(this.isNullOrEmpty(this.getOrgId()))
		{
			return true;
		}
		return false;
	}
	
	
}
