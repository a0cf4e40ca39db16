/*
 * Holds one entry of the learner-side ranking: user id, a UserStuVO with user details, the
 * ordernum position and the totalscore. It has the same field set as BusinessuserRankMngVO except
 * for the user detail type, and it is the element type held by BusinessuserRankingListVO. Callers
 * fill it through setters; equals, hashCode and toString all cover the four fields.
 */
package com.lorlanor.prd.point.bususerinfo.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserStuVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 *
 * 描述:  学员端公共积分排名VO
 */
@ApiModel("学员端公共积分排名VO")
public class BusinessuserRankingVO implements Serializable {

	/**
	 * Pinned so serialized instances stay compatible across recompiles rather than depending on a
	 * computed default.
	 */
	private static final long serialVersionUID = 3958031164417484776L;

	@ApiModelProperty("学员ID")
    private Long userId;

    @ApiModelProperty("创建者用户VO")
    private UserStuVO userVO;

    @ApiModelProperty("排名~~")
    private Integer ordernum;

    @ApiModelProperty("已获积分值")
    private Double totalscore;

	public Long getUserId() {
		return userId;
	}

	public UserStuVO getUserVO() {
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

	public void setUserVO(UserStuVO userVO) {
		this.userVO = userVO;
	}

	public void setOrdernum(Integer ordernum) {
		this.ordernum = ordernum;
	}

	public void setTotalscore(Double totalscore) {
		this.totalscore = totalscore;
	}

	/**
	 * Checks userId, ordernum, totalscore, then userVO, returning false at the first difference;
	 * null on both sides matches. Double.equals treats 0.0 and -0.0 as different, and the userVO
	 * comparison depends on UserStuVO's equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessuserRankingVO)) return false;
		final BusinessuserRankingVO other = (BusinessuserRankingVO) o;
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
	 * Evaluated on the other object so a subclass overriding it can decline equality and keep
	 * equals symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof BusinessuserRankingVO;
	}

	/**
	 * Same scheme as equals with multiplier 59 and 43 per null field; all-null gives 102, 6061,
	 * 357642 and finally 21100921.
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
		return "BusinessuserRankingVO(userId=" + this.getUserId() + ", userVO=" + this.getUserVO() + ", ordernum=" + this.getOrdernum() + ", totalscore=" + this.getTotalscore() + ")";
	}
}
