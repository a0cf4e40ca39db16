/*
 * Holds the query for a page of user point information within one business type and business id.
 * It adds those two required keys and an optional IncUser filter to what PageBO carries. @NotNull
 * is enforced only by a bean validator, not by the setters. equals, hashCode and toString use only
 * these three fields, so two queries that differ only in inherited PageBO values compare equal.
 */
package com.lorlanor.prd.point.bususerinfo.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel("用户积分信息查询BO")
public class BusinessuserinfoQueryBO extends PageBO{
    /**
	 * 业务类型
	 */
    @NotNull
	@ApiModelProperty(value="业务类型")
    private Integer businesstype;
    
    /**
	 * 业务id
	 */
    @NotNull
	@ApiModelProperty(value="业务id")
    private Long businessId;
    
    /**
     * May stay null; equals then matches it only with another query whose incUser is also null.
     */
    @ApiModelProperty(value="各业务用户查询公用查询条件类")
    private IncUser incUser;

	/**
	 * businesstype
	 */
	public Integer getBusinesstype() {
		return this.businesstype;
	}
	/**
	 * businessId
	 */
	public Long getBusinessId() {
		return this.businessId;
	}
	/**
	 * incUser
	 */
	public IncUser getIncUser() {
		return this.incUser;
	}
	/**
	 * businesstype
	 */
	public void setBusinesstype(Integer businesstype) {
		this.businesstype=businesstype;
	}
	/**
	 * businessId
	 */
	public void setBusinessId(Long businessId) {
		this.businessId=businessId;
	}
	/**
	 * incUser
	 */
	public void setIncUser(IncUser incUser) {
		this.incUser=incUser;
	}

	/**
	 * Null-safe, field by field, returning false at the first mismatch; same-class or subclass
	 * instances pass through canEqual.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessuserinfoQueryBO)) return false;
		final BusinessuserinfoQueryBO other = (BusinessuserinfoQueryBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$businesstype = this.getBusinesstype();
		final Object other$businesstype = other.getBusinesstype();
		if (this$businesstype == null ? other$businesstype != null : !this$businesstype.equals(other$businesstype)) return false;
		final Object this$businessId = this.getBusinessId();
		final Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) return false;
		final Object this$incUser = this.getIncUser();
		final Object other$incUser = other.getIncUser();
		if (this$incUser == null ? other$incUser != null : !this$incUser.equals(other$incUser)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof BusinessuserinfoQueryBO;
	}

	/**
	 * With all three fields null the result is ((1*59+43)*59+43)*59+43, that is 102, then 6061,
	 * then 357642.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $businesstype = this.getBusinesstype();
		result = result * PRIME + ($businesstype == null ? 43 : $businesstype.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $incUser = this.getIncUser();
		result = result * PRIME + ($incUser == null ? 43 : $incUser.hashCode());
		return result;
	}

	/**
	 * Null fields appear as the text null, and incUser is printed through its own toString.
	 */
	public String toString() {
		return "BusinessuserinfoQueryBO(businesstype=" + this.getBusinesstype() + ", businessId=" + this.getBusinessId() + ", incUser=" + this.getIncUser() + ")";
	}
}
