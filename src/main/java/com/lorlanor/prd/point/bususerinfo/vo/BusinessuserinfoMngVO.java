/*
 * Describes a user's points account: the user id and details, the accumulated totalscore, and the
 * busrank level the user sits in, given both as an id and as a BusinessrankVO. Callers fill it
 * through setters and the class performs no lookups, so busrankId and businessrankVO can disagree
 * unless the caller keeps them aligned. equals, hashCode and toString cover all five fields.
 */
package com.lorlanor.prd.point.bususerinfo.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.point.busrank.vo.BusinessrankVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * 描述:  用户积分信息VO
 */
@ApiModel("用户积分信息VO")
public class BusinessuserinfoMngVO implements Serializable {

    /**
     * Pinned so serialized instances stay readable after recompiling.
     */
    private static final long serialVersionUID = 3958031168818484778L;

    @ApiModelProperty("学员ID")
    private Long userId;

    @ApiModelProperty("学员VO")
    private UserVO userVO;

    @ApiModelProperty("积分总分")
    private Double totalscore;

    /**
     * Not derived from businessrankVO or from totalscore; setting one does not update the others.
     */
    @ApiModelProperty("学员所在积分等级ID")
    private Long busrankId;

    /**
     * May be left null while busrankId is set; equality and hashing then treat it as a plain null
     * field.
     */
    @ApiModelProperty("学员所在积分等级VO")
    private BusinessrankVO businessrankVO;



	public Long getUserId() {
		return userId;
	}

	public UserVO getUserVO() {
		return userVO;
	}

	public Double getTotalscore() {
		return totalscore;
	}

	public Long getBusrankId() {
		return busrankId;
	}

	public BusinessrankVO getBusinessrankVO() {
		return businessrankVO;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserVO(UserVO userVO) {
		this.userVO = userVO;
	}

	public void setTotalscore(Double totalscore) {
		this.totalscore = totalscore;
	}

	public void setBusrankId(Long busrankId) {
		this.busrankId = busrankId;
	}

	public void setBusinessrankVO(BusinessrankVO businessrankVO) {
		this.businessrankVO = businessrankVO;
	}

	/**
	 * Checks userId, totalscore, busrankId, userVO and businessrankVO in that order and returns
	 * false at the first mismatch; nulls on both sides match. The two nested VOs are compared by
	 * their own equals methods, so their rules decide those parts.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessuserinfoMngVO)) return false;
		final BusinessuserinfoMngVO other = (BusinessuserinfoMngVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$userId = this.getUserId();
		final Object other$userId = other.getUserId();
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$totalscore = this.getTotalscore();
		final Object other$totalscore = other.getTotalscore();
		if (this$totalscore == null ? other$totalscore != null : !this$totalscore.equals(other$totalscore))
			return false;
		final Object this$busrankId = this.getBusrankId();
		final Object other$busrankId = other.getBusrankId();
		if (this$busrankId == null ? other$busrankId != null : !this$busrankId.equals(other$busrankId)) return false;
		final Object this$userVO = this.getUserVO();
		final Object other$userVO = other.getUserVO();
		if (this$userVO == null ? other$userVO != null : !this$userVO.equals(other$userVO)) return false;
		final Object this$businessrankVO = this.getBusinessrankVO();
		final Object other$businessrankVO = other.getBusinessrankVO();
		if (this$businessrankVO == null ? other$businessrankVO != null : !this$businessrankVO.equals(other$businessrankVO))
			return false;
		return true;
	}

	/**
	 * Called on the other object so a subclass overriding it can refuse equality and keep equals
	 * symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof BusinessuserinfoMngVO;
	}

	/**
	 * Uses the same five fields as equals with multiplier 59 and 43 per null; all-null gives 102,
	 * 6061, 357642, 21100921 and then 1244954382, which still fits in an int, while larger field
	 * hashes simply wrap around.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $totalscore = this.getTotalscore();
		result = result * PRIME + ($totalscore == null ? 43 : $totalscore.hashCode());
		final Object $busrankId = this.getBusrankId();
		result = result * PRIME + ($busrankId == null ? 43 : $busrankId.hashCode());
		final Object $userVO = this.getUserVO();
		result = result * PRIME + ($userVO == null ? 43 : $userVO.hashCode());
		final Object $businessrankVO = this.getBusinessrankVO();
		result = result * PRIME + ($businessrankVO == null ? 43 : $businessrankVO.hashCode());
		return result;
	}

	/**
	 * Embeds the toString output of userVO and businessrankVO, so its length grows with theirs.
	 */
	@Override
	public String toString() {
		return "BusinessuserinfoMngVO(userId=" + this.getUserId() + ", userVO=" + this.getUserVO() + ", totalscore=" + this.getTotalscore() + ", busrankId=" + this.getBusrankId() + ", businessrankVO=" + this.getBusinessrankVO() + ")";
	}
}
