/*
 * Holds one ancestor-to-descendant link of the organisation tree: the two organisation ids, the
 * depth between them, the id and name paths, the link type and the descendant's domain depth.
 * Identity is the idpath string alone. The key constructor sets only idpath, equals and hashCode
 * compare only idpath, and isNew reports an unsaved row when idpath fails the inherited
 * isNullOrEmpty test. The creation date also has string accessors that convert through
 * DateConvertUtils with yyyy-MM-dd. Every setter stores its argument unchecked.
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
 * <P>[功 能 名] 机构级联关系实体，可序列化，以idpath作为唯一标识
 */
@SuppressWarnings("serial")
public class Orgexpand extends PrdBaseEntity implements Serializable
{
	/**
	 * This is the same number Org uses, which is harmless because the serialization stream also
	 * records the class name.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/** 表名 */
	public final static String TABLE_NAME = "TORGEXPAND";
	/** 建立时间与String互相转换的时候的格式 */
	public final static String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/**
	 * FIELD 祖先
	 */
	private Long beginorgId;
	/**
	 * 后代
	 */
	private Long endorgId;
	/**
	 * 层次遍历
	 */
	private Integer depth;
	/**
	 * 从祖先到后代的全路径，该字段表示从祖先到后代全路径所有机构的Id的路径
	 */
	private String idpath;
	/**
	 * 机构名称路径
	 */
	private String namepath;
	/**
	 * 连接级别。范围：域下的节点与节点的关系，域和域下节点的关系。
	 */
	private Integer linktype;
	/**
	 * 后代所在域的深度
	 */
	private Integer domaindepth;
	/**
	 * 创建时间
	 */
	private Date createdate;
	/**
	 * 租户Id
	 */
	private Long enterpriseId;
	/**
	 * 创建方法。0表示自动创建。1表示手动创建
	 */
	private Integer createway;
	//columns END
	/**
	 * 默认构造函数
	 */
	public Orgexpand(){}

	/**
	 * 主键构造函数
	 */
	public Orgexpand(String _idpath)
	{
		// beginorgId, endorgId and depth stay null here even though idpath is meant to run between
		// those two organisations; the caller must set them separately.
		this.idpath = _idpath;
	}

	/**
	  * 设置 祖先
	  */
	public void setBeginorgId(Long value) {
		this.beginorgId = value;
	}
	
	/**
	  * 获取 祖先
	  */
	public Long getBeginorgId() {
		return this.beginorgId;
	}
	/**
	  * 设置 后代
	  */
	public void setEndorgId(Long value) {
		this.endorgId = value;
	}
	
	/**
	  * 获取 后代
	  */
	public Long getEndorgId() {
		return this.endorgId;
	}
	/**
	  * 设置 层次遍历
	  */
	public void setDepth(Integer value) {
		this.depth = value;
	}
	
	/**
	  * 获取 层次遍历
	  */
	public Integer getDepth() {
		return this.depth;
	}
	/**
	  * 设置 从祖先到后代的全路径，该字段表示从祖先到后代全路径所有机构的Id的路径
	  */
	public void setIdpath(String value) {
		// idpath drives equals and hashCode, so changing it on an instance already stored in a
		// hash-based collection leaves that instance under its old hash.
		this.idpath = value;
	}
	
	/**
	  * 获取 从祖先到后代的全路径，该字段表示从祖先到后代全路径所有机构的Id的路径
	  */
	public String getIdpath() {
		return this.idpath;
	}
	/**
	  * 设置 机构名称路径
	  */
	public void setNamepath(String value) {
		this.namepath = value;
	}
	
	/**
	  * 获取 机构名称路径
	  */
	public String getNamepath() {
		return this.namepath;
	}
	/**
	  * 设置 连接级别。范围：域下的节点与节点的关系，域和域下节点的关系。
	  */
	public void setLinktype(Integer value) {
		// The field comment describes two kinds of link, but any Integer, including null, is
		// stored.
		this.linktype = value;
	}
	
	/**
	  * 获取 连接级别。范围：域下的节点与节点的关系，域和域下节点的关系。
	  */
	public Integer getLinktype() {
		return this.linktype;
	}
	/**
	  * 设置 后代所在域的深度
	  */
	public void setDomaindepth(Integer value) {
		this.domaindepth = value;
	}
	
	/**
	  * 获取 后代所在域的深度
	  */
	public Integer getDomaindepth() {
		return this.domaindepth;
	}
	/**
	 * 获取 String类型的创建时间
	 */
	public String getCreatedateString()
	{
		// The pattern has no time-of-day fields, so the time part of createdate does not appear in
		// the returned text.
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 设置 String类型的创建时间
	 */
	public void setCreatedateString(String dateString)
	{
		// The value is parsed with the getter's pattern and then stored through setCreatedate,
		// replacing any earlier createdate.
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
	  * 设置 创建方法。0表示自动创建。1表示手动创建
	  */
	public void setCreateway(Integer value) {
		this.createway = value;
	}
	
	/**
	  * 获取 创建方法。0表示自动创建。1表示手动创建
	  */
	public Integer getCreateway() {
		return this.createway;
	}
	//getter and setter end

	/**
	 * 重写
	 */
	@Override
	public String toString()
	{
		// createdate is appended as a Date object, so it prints in Date's toString form, not
		// yyyy-MM-dd.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("BeginorgId", this.getBeginorgId())
		.append("EndorgId", this.getEndorgId())
		.append("Depth", this.getDepth())
		.append("Idpath", this.getIdpath())
		.append("Namepath", this.getNamepath())
		.append("Linktype", this.getLinktype())
		.append("Domaindepth", this.getDomaindepth())
		.append("Createdate", this.getCreatedate())
		.append("EnterpriseId", this.getEnterpriseId())
		.append("Createway", this.getCreateway())
		.toString();
	}

	/**
	 * 重写
	 */
	@Override
	public int hashCode()
	{
		// Only idpath is hashed, which keeps hashCode consistent with equals; rows with a null
		// idpath all share one hash.
		return new HashCodeBuilder()
				.append(this.getIdpath())
		.toHashCode();
	}

	/**
	 * 重写
	 */
	@Override
	public boolean equals(Object obj)
	{
		// A null argument fails instanceof and returns false; an instance of a subclass passes on
		// to the idpath comparison.
		if (!(obj instanceof Orgexpand))
		{
			return false;
		}
        if (this == obj)
        {
            return true;
        }
        Orgexpand other = (Orgexpand) obj;
		// String equality is exact and case-sensitive, so two links between the same pair of
		// organisations are equal only when their idpath text matches character for character; two
		// null paths also compare equal.
		return new EqualsBuilder()
		.append(this.getIdpath(), other.getIdpath())
		.isEquals();
	}
	
	/**
	 * 方法名：是否是新纪录
	 */
	public boolean isNew()
	{
		// Only idpath is tested, so a row with ids and depth set but no idpath still counts as
		// new.
		if(this.isNullOrEmpty(this.getIdpath()))
		{
			return true;
		}
		return false;
	}
	
	
}
