/*
 * Carries one user's entry in a points ranking: the user id, a UserVO with user details, the
 * ordernum position and the totalscore. It is a serializable bean filled through setters; nothing
 * here computes the position or the score. Equality, hashing and toString all use the same four
 * fields, so two entries for the same user with different scores are different values.
 */
package com.lorlanor.prd.point.bususerinfo.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * 描述:  用户公共积分排名VO
 */
@ApiModel("用户公共积分排名VO")
public class BusinessuserRankMngVO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling, instead of relying on
	 * the JVM-computed default id.
	 */
	private static final long serialVersionUID = 3958081164417484786L;

		@ApiModelProperty("学员ID")
	    private Long userId;

	    @ApiModelProperty("创建者用户VO")
	    private UserVO userVO;

	    @ApiModelProperty("排名~~")
	    private Integer ordernum;

	    @ApiModelProperty("已获积分值")
	    private Double totalscore;

	public Long getUserId() {
		return userId;
	}

	public UserVO getUserVO() {
		return userVO;
	}

	public Integer getOrdernum() {
		return ordernum;
	}

	public Double getTotalscore() {
		return totalscore;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserVO(UserVO userVO) {
		this.userVO = userVO;
	}

	public void setOrdernum(Integer ordernum) {
		this.ordernum = ordernum;
	}

	public void setTotalscore(Double totalscore) {
		this.totalscore = totalscore;
	}

	/**
	 * Compares userId, ordernum, totalscore and then userVO, returning false at the first
	 * mismatch; two nulls count as equal. totalscore uses Double.equals, so 0.0 and -0.0 differ
	 * while NaN equals NaN, and the userVO check relies on UserVO's own equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessuserRankMngVO)) return false;
		final BusinessuserRankMngVO other = (BusinessuserRankMngVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$userId = this.getUserId();
		final Object other$userId = other.getUserId();
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$ordernum = this.getOrdernum();
		final Object other$ordernum = other.getOrdernum();
		if (this$ordernum == null ? other$ordernum != null : !this$ordernum.equals(other$ordernum)) return false;
		final Object this$totalscore = this.getTotalscore();
		final Object other$totalscore = other.getTotalscore();
		if (this$totalscore == null ? other$totalscore != null : !this$totalscore.equals(other$totalscore))
			return false;
		final Object this$userVO = this.getUserVO();
		final Object other$userVO = other.getUserVO();
		if (this$userVO == null ? other$userVO != null : !this$userVO.equals(other$userVO)) return false;
		return true;
	}

	/**
	 * Called on the other object so a subclass overriding it can refuse equality with this class
	 * and keep equals symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof BusinessuserRankMngVO;
	}

	/**
	 * Folds the same four fields as equals with multiplier 59 and 43 for each null; with every
	 * field null the running value goes 102, 6061, 357642, 21100921.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $ordernum = this.getOrdernum();
		result = result * PRIME + ($ordernum == null ? 43 : $ordernum.hashCode());
		final Object $totalscore = this.getTotalscore();
		result = result * PRIME + ($totalscore == null ? 43 : $totalscore.hashCode());
		final Object $userVO = this.getUserVO();
		result = result * PRIME + ($userVO == null ? 43 : $userVO.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "BusinessuserRankMngVO(userId=" + this.getUserId() + ", userVO=" + this.getUserVO() + ", ordernum=" + this.getOrdernum() + ", totalscore=" + this.getTotalscore() + ")";
	}
}
