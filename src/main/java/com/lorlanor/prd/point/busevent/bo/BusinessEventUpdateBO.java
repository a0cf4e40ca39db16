/*
 * Carries the fields a client may send to change a public point event rule: the event id, the
 * score, the accumulation cycle and three caps. The id and score are marked @NotNull, while the
 * cycle and cap fields may be left null. Value equality, hashing and the text form all read
 * through the getters and cover all six fields, so two instances match only when every field
 * matches, nulls included.
 */
package com.lorlanor.prd.point.busevent.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

@ApiModel(value = "公共积分事件规则修改BO")
@Validated
public class BusinessEventUpdateBO {

	@ApiModelProperty(value = "公共积分事件ID")
	@NotNull
	private Long buseventId;
	
	/**
	 * 积分值
	 */
	@ApiModelProperty(value = "积分值")
	@NotNull
	private Double score;
	
	/**
	 * 积分规则累积周期
	 */
	@ApiModelProperty(value = "积分事件累积周期:0每天，1每周，2每月，3每季度，4每半年，5每年")
	private Integer cyclictype;
	
	/**
	 * 积分规则在一个周期累积内能够获得的积分值
	 */
	@ApiModelProperty(value = "单次累积周期，最大可获得积分值。默认0，代表无限制")
	private Integer cyclicMaxscore;

	/**
	 * 积分规则在一个周期累积内能够获得的积分次数
	 */
	@ApiModelProperty(value = "单次累积周期，最大可获得积分次数。默认0，代表无限制")
	private Integer cyclicMaxnum;
	
	/**
	 * 积分规则累积最多可获得积分
	 */
	@ApiModelProperty(value = "积分事件最多可获得积分值，默认为0，代表不限制")
	private Integer maxscore;

	public Long getBuseventId() {
		return buseventId;
	}

	public Double getScore() {
		return score;
	}

	public Integer getCyclictype() {
		return cyclictype;
	}

	public Integer getCyclicMaxscore() {
		return cyclicMaxscore;
	}

	public Integer getCyclicMaxnum() {
		return cyclicMaxnum;
	}

	public Integer getMaxscore() {
		return maxscore;
	}

	public void setBuseventId(Long buseventId) {
		this.buseventId = buseventId;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public void setCyclictype(Integer cyclictype) {
		this.cyclictype = cyclictype;
	}

	public void setCyclicMaxscore(Integer cyclicMaxscore) {
		this.cyclicMaxscore = cyclicMaxscore;
	}

	public void setCyclicMaxnum(Integer cyclicMaxnum) {
		this.cyclicMaxnum = cyclicMaxnum;
	}

	public void setMaxscore(Integer maxscore) {
		this.maxscore = maxscore;
	}

	@Override
	public boolean equals(Object o) {
		// Identity short-circuit; after it, a null or foreign argument fails the instanceof test.
		if (o == this)
			return true;
		if (!(o instanceof BusinessEventUpdateBO))
			return false;
		BusinessEventUpdateBO other = (BusinessEventUpdateBO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to reject plain instances.
		if (!other.canEqual(this))
			return false;
		Object this$buseventId = this.getBuseventId(), other$buseventId = other.getBuseventId();
		if (this$buseventId == null ? other$buseventId != null : !this$buseventId.equals(other$buseventId))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN scores count
		// as equal.
		Object this$score = this.getScore(), other$score = other.getScore();
		if (this$score == null ? other$score != null : !this$score.equals(other$score))
			return false;
		Object this$cyclictype = this.getCyclictype(), other$cyclictype = other.getCyclictype();
		if (this$cyclictype == null ? other$cyclictype != null : !this$cyclictype.equals(other$cyclictype))
			return false;
		Object this$cyclicMaxscore = this.getCyclicMaxscore(), other$cyclicMaxscore = other.getCyclicMaxscore();
		if (this$cyclicMaxscore == null ? other$cyclicMaxscore != null
				: !this$cyclicMaxscore.equals(other$cyclicMaxscore))
			return false;
		Object this$cyclicMaxnum = this.getCyclicMaxnum(), other$cyclicMaxnum = other.getCyclicMaxnum();
		if (this$cyclicMaxnum == null ? other$cyclicMaxnum != null : !this$cyclicMaxnum.equals(other$cyclicMaxnum))
			return false;
		Object this$maxscore = this.getMaxscore(), other$maxscore = other.getMaxscore();
		if (this$maxscore == null ? other$maxscore != null : !this$maxscore.equals(other$maxscore))
			return false;
		return true;
	}

	/**
	 * Subclasses that add fields can override this to return false for instances of this class.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof BusinessEventUpdateBO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result*59 plus its hash, and null contributes 43; with all fields
		// null the first step gives 1*59+43=102 and the next 102*59+43=6061. Int overflow wraps
		// silently, which is harmless for a hash.
		int PRIME = 59;
		int result = 1;
		Object $buseventId = this.getBuseventId();
		result = result * PRIME + ($buseventId == null ? 43 : $buseventId.hashCode());
		Object $score = this.getScore();
		result = result * PRIME + ($score == null ? 43 : $score.hashCode());
		Object $cyclictype = this.getCyclictype();
		result = result * PRIME + ($cyclictype == null ? 43 : $cyclictype.hashCode());
		Object $cyclicMaxscore = this.getCyclicMaxscore();
		result = result * PRIME + ($cyclicMaxscore == null ? 43 : $cyclicMaxscore.hashCode());
		Object $cyclicMaxnum = this.getCyclicMaxnum();
		result = result * PRIME + ($cyclicMaxnum == null ? 43 : $cyclicMaxnum.hashCode());
		Object $maxscore = this.getMaxscore();
		result = result * PRIME + ($maxscore == null ? 43 : $maxscore.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Builds the text by string concatenation, so null fields print as the word null.
		return "BusinessEventUpdateBO(buseventId=" + this.getBuseventId() + ", score=" + this.getScore() + ", cyclictype="
				+ this.getCyclictype() + ", cyclicMaxscore=" + this.getCyclicMaxscore() + ", cyclicMaxnum=" + this.getCyclicMaxnum()
				+ ", maxscore=" + this.getMaxscore() + ")";
	}
}
