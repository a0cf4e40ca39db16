/*
 * Carries two aggregates over exam_reply.userscore: the sum of scores and the number of rows whose
 * score is null. The fields are boxed, so either can be null. equals and hashCode compare both
 * fields by value.
 */
package com.lorlanor.prd.exam.examreply.vo;

import io.swagger.annotations.ApiModelProperty;

public class ReplyUserscoreSumVO {

	@ApiModelProperty("exam_reply.userscore求和")
	private Double userscoreSum;
	
	@ApiModelProperty("exam_reply.userscore is null的数量")
	private Integer userscoreEmptyNum;
	
	public Double getUserscoreSum() {
		return userscoreSum;
	}

	public Integer getUserscoreEmptyNum() {
		return userscoreEmptyNum;
	}

	public void setUserscoreSum(Double userscoreSum) {
		this.userscoreSum = userscoreSum;
	}

	public void setUserscoreEmptyNum(Integer userscoreEmptyNum) {
		this.userscoreEmptyNum = userscoreEmptyNum;
	}

	/**
	 * Null-safe on both fields, and canEqual keeps the result symmetric with subclasses.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ReplyUserscoreSumVO))
			return false;
		ReplyUserscoreSumVO other = (ReplyUserscoreSumVO) o;
		if (!other.canEqual((Object) this))
			return false;
		Object this$userscoreSum = this.getUserscoreSum();
		Object other$userscoreSum = other.getUserscoreSum();
		// Double.equals treats 0.0 and -0.0 as different and NaN as equal to itself.
		if (this$userscoreSum == null ? other$userscoreSum != null : !this$userscoreSum.equals(other$userscoreSum))
			return false;
		Object this$userscoreEmptyNum = this.getUserscoreEmptyNum();
		Object other$userscoreEmptyNum = other.getUserscoreEmptyNum();
		if (this$userscoreEmptyNum == null ? other$userscoreEmptyNum != null
				: !this$userscoreEmptyNum.equals(other$userscoreEmptyNum))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ReplyUserscoreSumVO;
	}

	/**
	 * Uses the same fold as the other view objects: with both fields null, 1*59+43 gives 102 and
	 * 102*59+43 gives 6061.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $userscoreSum = this.getUserscoreSum();
		result = result * 59 + ($userscoreSum == null ? 43 : $userscoreSum.hashCode());
		Object $userscoreEmptyNum = this.getUserscoreEmptyNum();
		result = result * 59 + ($userscoreEmptyNum == null ? 43 : $userscoreEmptyNum.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ReplyUserscoreSumVO(userscoreSum=" + this.getUserscoreSum() + ", userscoreEmptyNum="
				+ this.getUserscoreEmptyNum() + ")";
	}

}
