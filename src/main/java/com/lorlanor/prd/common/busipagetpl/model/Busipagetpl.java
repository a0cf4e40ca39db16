/*
 * Holds one business page template record: its name, owning domain, JSON page contents, cover and
 * background pictures, the business id and type it belongs to, enable and delete flags, and
 * creator and updater audit fields. Identity rests on busipagetplId alone: equals and hashCode
 * compare only that key, and isNew reports whether it is still unset. Each of the three date
 * fields also has String accessors that format and parse through DateConvertUtils with a day-only
 * pattern, writing the same field as the Date setters.
 */
package com.lorlanor.prd.common.busipagetpl.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Busipagetpl extends PrdBaseEntity implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay compatible with this class as long as its field
	 * layout is unchanged.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * Table name exposed as a constant for code that needs to refer to the table holding these
	 * records.
	 */
	public static final String TABLE_NAME = "COMMON_BUSIPAGETPL";

	/**
	 * All three patterns are year-month-day only, so the String forms of the dates carry no time
	 * of day and any time part is lost when a date goes through them.
	 */
	public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd";

	// default constructor
	public Busipagetpl() {
	}

	/**
	 * Builds an instance that carries only its key, which is enough for equals, hashCode and
	 * isNew, since all three read only busipagetplId.
	 */
	public Busipagetpl(Long busipagetplId) {
		this.busipagetplId = busipagetplId;
	}

	// ////////////////////
	// 字段
	// ////////////////////

	// 自增主键
	private Long busipagetplId;

	// 名称
	private String name;

	// 公司id
	private Long domainId;

	// 页面内容（json类型）
	private String contents;

	// 封面大图
	private String coverpic;

	// 背景图
	private String bgpic;

	// 业务ID
	private Long businessId;

	// 业务类型
	private Integer businesstype;

	// 启用状态：1:已启用，0:未启用
	private Integer status;

	// 排序
	private Integer ordernum;

	// 是否删除：是：1，否：0
	private Integer deleted;

	// 删除时间
	private Date deletedate;

	// 创建人
	private Long creatorId;

	// 创建时间
	private Date createdate;

	// 修改人
	private Long updaterId;

	// 修改时间
	private Date updatedate;

	// 类型：1-美业商品-礼品卡；2-智慧零售-实物礼品卡
	private Long type;

	// 自增主键
	public void setBusipagetplId(Long value) {
		this.busipagetplId = value;
	}

	// 自增主键
	public Long getBusipagetplId() {
		return this.busipagetplId;
	}

	// 名称
	public void setName(String value) {
		this.name = value;
	}

	// 名称
	public String getName() {
		return this.name;
	}

	// 公司id
	public void setDomainId(Long value) {
		this.domainId = value;
	}

	// 公司id
	public Long getDomainId() {
		return this.domainId;
	}

	// 页面内容（json类型）
	public void setContents(String value) {
		this.contents = value;
	}

	// 页面内容（json类型）
	public String getContents() {
		return this.contents;
	}

	// 封面大图
	public void setCoverpic(String value) {
		this.coverpic = value;
	}

	// 封面大图
	public String getCoverpic() {
		return this.coverpic;
	}

	// 背景图
	public void setBgpic(String value) {
		this.bgpic = value;
	}

	// 背景图
	public String getBgpic() {
		return this.bgpic;
	}

	// 业务ID
	public void setBusinessId(Long value) {
		this.businessId = value;
	}

	// 业务ID
	public Long getBusinessId() {
		return this.businessId;
	}

	// 业务类型
	public void setBusinesstype(Integer value) {
		this.businesstype = value;
	}

	// 业务类型
	public Integer getBusinesstype() {
		return this.businesstype;
	}

	// 启用状态：1:已启用，0:未启用
	public void setStatus(Integer value) {
		this.status = value;
	}

	// 启用状态：1:已启用，0:未启用
	public Integer getStatus() {
		return this.status;
	}

	// 排序
	public void setOrdernum(Integer value) {
		this.ordernum = value;
	}

	// 排序
	public Integer getOrdernum() {
		return this.ordernum;
	}

	// 是否删除：是：1，否：0
	public void setDeleted(Integer value) {
		this.deleted = value;
	}

	// 是否删除：是：1，否：0
	public Integer getDeleted() {
		return this.deleted;
	}

	// 删除时间
	public String getDeletedateString() {
		return DateConvertUtils.format(this.getDeletedate(), FORMAT_DELETEDATE);
	}

	// 删除时间
	public void setDeletedateString(String value) {
		// Parses with the same pattern that getDeletedateString formats with and stores the result
		// through setDeletedate, so both setters write the same field.
		this.setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, Date.class));
	}

	// 删除时间
	public void setDeletedate(Date value) {
		this.deletedate = value;
	}

	// 删除时间
	public Date getDeletedate() {
		return this.deletedate;
	}

	// 创建人
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	// 创建人
	public Long getCreatorId() {
		return this.creatorId;
	}

	// 创建时间
	public String getCreatedateString() {
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	// 创建时间
	public void setCreatedateString(String value) {
		// Mirrors getCreatedateString, using the same day-only pattern, and stores the result
		// through setCreatedate.
		this.setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	// 创建时间
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	// 创建时间
	public Date getCreatedate() {
		return this.createdate;
	}

	// 修改人
	public void setUpdaterId(Long value) {
		this.updaterId = value;
	}

	// 修改人
	public Long getUpdaterId() {
		return this.updaterId;
	}

	// 修改时间
	public String getUpdatedateString() {
		return DateConvertUtils.format(this.getUpdatedate(), FORMAT_UPDATEDATE);
	}

	// 修改时间
	public void setUpdatedateString(String value) {
		// Mirrors getUpdatedateString, using the same day-only pattern, and stores the result
		// through setUpdatedate.
		this.setUpdatedate(DateConvertUtils.parse(value, FORMAT_UPDATEDATE, Date.class));
	}

	// 修改时间
	public void setUpdatedate(Date value) {
		this.updatedate = value;
	}

	// 修改时间
	public Date getUpdatedate() {
		return this.updatedate;
	}

	// 类型：1-美业商品-礼品卡；2-智慧零售-实物礼品卡
	public void setType(Long value) {
		this.type = value;
	}

	// 类型：1-美业商品-礼品卡；2-智慧零售-实物礼品卡
	public Long getType() {
		return this.type;
	}

	@Override
	public String toString() {
		// MULTI_LINE_STYLE prints one field per line and includes the full contents JSON, so the
		// output grows with the page content.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("BusipagetplId", getBusipagetplId()).append("Name", getName()).append("DomainId", getDomainId()).append("Contents", getContents()).append("Coverpic", getCoverpic()).append("Bgpic", getBgpic()).append("BusinessId", getBusinessId()).append("Businesstype", getBusinesstype()).append("Status", getStatus()).append("Ordernum", getOrdernum()).append("Deleted", getDeleted()).append("Deletedate", getDeletedate()).append("CreatorId", getCreatorId()).append("Createdate", getCreatedate()).append("UpdaterId", getUpdaterId()).append("Updatedate", getUpdatedate()).append("Type", getType()).toString();
	}

	@Override
	public int hashCode() {
		// Hashes only the key, matching equals, so any two instances with the same id, including
		// two with a null id, get the same hash.
		return new HashCodeBuilder().append(getBusipagetplId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false before the cast below is
		// reached.
		if (!(obj instanceof Busipagetpl)) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		Busipagetpl other = (Busipagetpl) obj;
		// EqualsBuilder treats two null ids as equal, so two instances that both lack an id
		// compare equal whatever their other fields hold.
		return new EqualsBuilder().append(getBusipagetplId(), other.getBusipagetplId()).isEquals();
	}

	public boolean isNew() {
		// Uses the isNullOrEmpty check inherited from PrdBaseEntity, so true means no key is set
		// yet.
		if (isNullOrEmpty(getBusipagetplId())) {
			return true;
		} else {
			return false;
		}
	}

}
