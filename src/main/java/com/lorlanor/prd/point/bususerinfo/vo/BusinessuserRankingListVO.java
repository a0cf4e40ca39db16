/*
 * Bundles the caller's own ranking entry with the full ranking list so both travel as one
 * serializable response. The two fields are set independently, and nothing checks that the user's
 * entry also appears in the list.
 */
package com.lorlanor.prd.point.bususerinfo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 描述:  学员端公共积分积分排行列表VO
 */
@ApiModel("学员端公共积分积分排行列表VO")
public class BusinessuserRankingListVO implements Serializable {

	private static final long serialVersionUID = 3958031164417484776L;

	@ApiModelProperty("当前用户排行")
    private BusinessuserRankingVO userRankingVO;

    /**
     * May be null or empty; equals, hashCode and toString all accept a null list.
     */
    @ApiModelProperty("排行列表")
    private List<BusinessuserRankingVO> rankingVOList;

	public BusinessuserRankingVO getUserRankingVO() {
		return userRankingVO;
	}

	public List<BusinessuserRankingVO> getRankingVOList() {
		return rankingVOList;
	}

	public void setUserRankingVO(BusinessuserRankingVO userRankingVO) {
		this.userRankingVO = userRankingVO;
	}

	public void setRankingVOList(List<BusinessuserRankingVO> rankingVOList) {
		this.rankingVOList = rankingVOList;
	}

	/**
	 * Compares the user's entry through BusinessuserRankingVO.equals and then the list through
	 * List.equals, which needs the same elements in the same order, so a reordered ranking is not
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BusinessuserRankingListVO)) return false;
		final BusinessuserRankingListVO other = (BusinessuserRankingListVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$userRankingVO = this.getUserRankingVO();
		final Object other$userRankingVO = other.getUserRankingVO();
		if (this$userRankingVO == null ? other$userRankingVO != null : !this$userRankingVO.equals(other$userRankingVO))
			return false;
		final Object this$rankingVOList = this.getRankingVOList();
		final Object other$rankingVOList = other.getRankingVOList();
		if (this$rankingVOList == null ? other$rankingVOList != null : !this$rankingVOList.equals(other$rankingVOList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof BusinessuserRankingListVO;
	}

	/**
	 * With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061; reordering the list
	 * changes the list hash and therefore this one.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $userRankingVO = this.getUserRankingVO();
		result = result * PRIME + ($userRankingVO == null ? 43 : $userRankingVO.hashCode());
		final Object $rankingVOList = this.getRankingVOList();
		result = result * PRIME + ($rankingVOList == null ? 43 : $rankingVOList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "BusinessuserRankingListVO(userRankingVO=" + this.getUserRankingVO() + ", rankingVOList=" + this.getRankingVOList() + ")";
	}
}
