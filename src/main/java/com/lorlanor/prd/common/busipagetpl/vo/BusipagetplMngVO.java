/*
 * Carries a business page template without its body, plus its creator and creation date. It has
 * the same id, business, type, picture, status and order fields as the detail form. The creator is
 * held twice, as a raw id and as a UserVO object, and Jackson hides the raw id from JSON.
 * Equality, hashing and the text form cover all twelve fields through the getters, including the
 * raw creator id and the creator object.
 */
package com.lorlanor.prd.common.busipagetpl.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson skips creatorId both when writing JSON and when reading it, so a creatorId sent by a
 * client is ignored rather than rejected. Java serialization, equals, hashCode and toString still
 * include the field.
 */
@ApiModel("业务模板管理端VO")
@JsonIgnoreProperties(value = {"creatorId"})
public class BusipagetplMngVO implements Serializable {

	private static final long serialVersionUID = -6162661647715990112L;

	@ApiModelProperty("主键")
	private Long busipagetplId;

	@ApiModelProperty("业务id")
	private Long businessId;

	@ApiModelProperty("业务类型，具体见BusinessOrigin")
	private Integer businesstype;

	@ApiModelProperty("子类型，具体可由前端自定义。1: PC端 2: APP端")
	private Long type;

	@ApiModelProperty("模板名称")
	private String name;

	@ApiModelProperty("封面图片url")
	private String coverpic;

	@ApiModelProperty("背景图片url")
	private String bgpic;

	@ApiModelProperty("发布状态 0：未发布 1：已发布")
	private Integer status;

	@ApiModelProperty("排序号")
	private Integer ordernum;

	// Can be set only from Java code; JSON input never fills it because of the class-level ignore
	// list.
	private Long creatorId;

	// Equality and hashing delegate to UserVO's own equals and hashCode, so comparing two
	// instances depends on how that class defines them.
	@ApiModelProperty("创建人VO")
	private UserVO userVO;

	// java.util.Date is mutable and the getter hands out this same instance, so a caller who
	// changes it also changes this object and its hash.
	@ApiModelProperty("创建日期")
	private Date createdate;

	public Long getBusipagetplId() {
		return busipagetplId;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public Integer getBusinesstype() {
		return businesstype;
	}

	public Long getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getCoverpic() {
		return coverpic;
	}

	public String getBgpic() {
		return bgpic;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getOrdernum() {
		return ordernum;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public UserVO getUserVO() {
		return userVO;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setBusipagetplId(Long busipagetplId) {
		this.busipagetplId = busipagetplId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public void setBusinesstype(Integer businesstype) {
		this.businesstype = businesstype;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCoverpic(String coverpic) {
		this.coverpic = coverpic;
	}

	public void setBgpic(String bgpic) {
		this.bgpic = bgpic;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setOrdernum(Integer ordernum) {
		this.ordernum = ordernum;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public void setUserVO(UserVO userVO) {
		this.userVO = userVO;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	// Same rule as the detail form: the first mismatch returns false and null matches only null.
	// Two Date values match when their millisecond times are equal.
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusipagetplMngVO)) return false;
		final BusipagetplMngVO other = (BusipagetplMngVO) o;
		// A subclass that overrides canEqual can refuse equality with a plain instance, which
		// keeps the comparison symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$busipagetplId = this.getBusipagetplId();
		final Object other$busipagetplId = other.getBusipagetplId();
		if (this$busipagetplId == null ? other$busipagetplId != null : !this$busipagetplId.equals(other$busipagetplId))
			return false;
		final Object this$businessId = this.getBusinessId();
		final Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
			return false;
		final Object this$businesstype = this.getBusinesstype();
		final Object other$businesstype = other.getBusinesstype();
		if (this$businesstype == null ? other$businesstype != null : !this$businesstype.equals(other$businesstype))
			return false;
		final Object this$type = this.getType();
		final Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final Object this$ordernum = this.getOrdernum();
		final Object other$ordernum = other.getOrdernum();
		if (this$ordernum == null ? other$ordernum != null : !this$ordernum.equals(other$ordernum)) return false;
		final Object this$creatorId = this.getCreatorId();
		final Object other$creatorId = other.getCreatorId();
		if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$coverpic = this.getCoverpic();
		final Object other$coverpic = other.getCoverpic();
		if (this$coverpic == null ? other$coverpic != null : !this$coverpic.equals(other$coverpic)) return false;
		final Object this$bgpic = this.getBgpic();
		final Object other$bgpic = other.getBgpic();
		if (this$bgpic == null ? other$bgpic != null : !this$bgpic.equals(other$bgpic)) return false;
		final Object this$userVO = this.getUserVO();
		final Object other$userVO = other.getUserVO();
		if (this$userVO == null ? other$userVO != null : !this$userVO.equals(other$userVO)) return false;
		final Object this$createdate = this.getCreatedate();
		final Object other$createdate = other.getCreatedate();
		if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof BusipagetplMngVO;
	}

	// Twelve steps, each result*59 plus the field's hash or 43 for null, in the same order as
	// equals. With only busipagetplId set to 5L, the first step gives 1*59+5 = 64, because a
	// Long's hash of 5 is 5. Each remaining null field then multiplies by 59 and adds 43.
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $busipagetplId = this.getBusipagetplId();
		result = result * PRIME + ($busipagetplId == null ? 43 : $busipagetplId.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $businesstype = this.getBusinesstype();
		result = result * PRIME + ($businesstype == null ? 43 : $businesstype.hashCode());
		final Object $type = this.getType();
		result = result * PRIME + ($type == null ? 43 : $type.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $ordernum = this.getOrdernum();
		result = result * PRIME + ($ordernum == null ? 43 : $ordernum.hashCode());
		final Object $creatorId = this.getCreatorId();
		result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $coverpic = this.getCoverpic();
		result = result * PRIME + ($coverpic == null ? 43 : $coverpic.hashCode());
		final Object $bgpic = this.getBgpic();
		result = result * PRIME + ($bgpic == null ? 43 : $bgpic.hashCode());
		final Object $userVO = this.getUserVO();
		result = result * PRIME + ($userVO == null ? 43 : $userVO.hashCode());
		final Object $createdate = this.getCreatedate();
		result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
		return result;
	}

	// Prints creatorId too, so log output shows a value that JSON hides; userVO appears through
	// its own toString.
	@Override
	public String toString() {
		return "BusipagetplMngVO(busipagetplId=" + this.getBusipagetplId() + ", businessId=" + this.getBusinessId() + ", businesstype=" + this.getBusinesstype() + ", type=" + this.getType() + ", name=" + this.getName() + ", coverpic=" + this.getCoverpic() + ", bgpic=" + this.getBgpic() + ", status=" + this.getStatus() + ", ordernum=" + this.getOrdernum() + ", creatorId=" + this.getCreatorId() + ", userVO=" + this.getUserVO() + ", createdate=" + this.getCreatedate() + ")";
	}
}
