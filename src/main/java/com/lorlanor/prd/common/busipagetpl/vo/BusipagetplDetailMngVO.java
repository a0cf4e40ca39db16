/*
 * Holds one business page template in full for the management side: its id, name, owning business
 * and business type, sub-type, template body, picture URLs, publish state and sort order. No field
 * has a default, so every value starts as null until a setter fills it. Equality, hashing and the
 * text form all read through the getters and cover all ten fields, so objects that compare equal
 * always hash alike.
 */
package com.lorlanor.prd.common.busipagetpl.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("业务模板管理端详情VO")
public class BusipagetplDetailMngVO implements Serializable {
	
	/**
	 * Fixed Java serialization version; changing it makes copies serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3237244361783099422L;

	@ApiModelProperty("主键")
	private Long busipagetplId;
	
	@ApiModelProperty("模板名称")
	private String name;
	
	/**
	 * NotNull is enforced only when a Bean Validation validator checks this object; the plain
	 * setter still accepts null.
	 */
	@NotNull
	@ApiModelProperty("业务id")
	private Long businessId;

	/**
	 * Same rule as businessId: null fails validation, but only where validation is run.
	 */
	@NotNull
	@ApiModelProperty("业务类型，具体见BusinessOrigin")
	private Integer businesstype;

	/**
	 * Held as Long, so a check against the documented values needs Long literals:
	 * Long.valueOf(1L).equals(1) is false because an Integer is never equal to a Long.
	 */
	@ApiModelProperty("子类型，具体可由前端自定义。1: PC端 2: APP端")
	private Long type;

	@ApiModelProperty("模板内容")
	private String contents;

	@ApiModelProperty("封面图片url")
	private String coverpic;

	@ApiModelProperty("背景图片url")
	private String bgpic;

	@ApiModelProperty("发布状态 0：未发布 1：已发布")
	private Integer status;

	@ApiModelProperty("排序号")
	private Integer ordernum;

	public Long getBusipagetplId() {
		return busipagetplId;
	}

	public String getName() {
		return name;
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

	public String getContents() {
		return contents;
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

	public void setBusipagetplId(Long busipagetplId) {
		this.busipagetplId = busipagetplId;
	}

	public void setName(String name) {
		this.name = name;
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

	public void setContents(String contents) {
		this.contents = contents;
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

	/**
	 * Compares field by field and returns false at the first mismatch; null matches only null. The
	 * id is one of the compared fields, so two copies of one template with different contents are
	 * unequal, while two unsaved templates with null ids and identical data are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusipagetplDetailMngVO)) return false;
		final BusipagetplDetailMngVO other = (BusipagetplDetailMngVO) o;
		// Asking the other object lets a subclass that overrides canEqual refuse equality with a
		// plain instance, which keeps equals symmetric.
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
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$contents = this.getContents();
		final Object other$contents = other.getContents();
		if (this$contents == null ? other$contents != null : !this$contents.equals(other$contents)) return false;
		final Object this$coverpic = this.getCoverpic();
		final Object other$coverpic = other.getCoverpic();
		if (this$coverpic == null ? other$coverpic != null : !this$coverpic.equals(other$coverpic)) return false;
		final Object this$bgpic = this.getBgpic();
		final Object other$bgpic = other.getBgpic();
		if (this$bgpic == null ? other$bgpic != null : !this$bgpic.equals(other$bgpic)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof BusipagetplDetailMngVO;
	}

	/**
	 * Folds the same ten fields in the same order as equals: start at 1, then result = result * 59
	 * + the field's hash, with 43 used for null. With every field null, the first step gives
	 * 1*59+43 = 102 and the next gives 102*59+43 = 6061; int overflow simply wraps. Changing a
	 * field while the object is a HashSet member or HashMap key leaves it filed under its old
	 * hash.
	 */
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
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $contents = this.getContents();
		result = result * PRIME + ($contents == null ? 43 : $contents.hashCode());
		final Object $coverpic = this.getCoverpic();
		result = result * PRIME + ($coverpic == null ? 43 : $coverpic.hashCode());
		final Object $bgpic = this.getBgpic();
		result = result * PRIME + ($bgpic == null ? 43 : $bgpic.hashCode());
		return result;
	}

	/**
	 * Lists every field in declaration order, including the whole template body, so logging it can
	 * produce very long output.
	 */
	@Override
	public String toString() {
		return "BusipagetplDetailMngVO(busipagetplId=" + this.getBusipagetplId() + ", name=" + this.getName() + ", businessId=" + this.getBusinessId() + ", businesstype=" + this.getBusinesstype() + ", type=" + this.getType() + ", contents=" + this.getContents() + ", coverpic=" + this.getCoverpic() + ", bgpic=" + this.getBgpic() + ", status=" + this.getStatus() + ", ordernum=" + this.getOrdernum() + ")";
	}
}
