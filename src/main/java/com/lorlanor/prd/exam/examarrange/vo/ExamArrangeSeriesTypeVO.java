/*
 * Sorts exam ids into three groups: normal exams, the parent exams of multi-session series, and
 * their individual sessions. A fourth list holds parent ids derived from the session ids, and it
 * is filled from outside. isEmpty and isMix look only at the first three lists, treating null and
 * empty alike, and report whether none, or at least two, of them have ids. equals, hashCode and
 * toString cover all four lists.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.common.util.ListUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 把考试按场次类别分组
 */
@ApiModel(value="把考试按场次类别分组")
public class ExamArrangeSeriesTypeVO implements Serializable{

	private static final long serialVersionUID = 1L;
	/** 普通考试ids */
	@ApiModelProperty(value = "普通考试ids")
	private List<Long> normalExamIds;
	/** 多场次-大考试ids */
	@ApiModelProperty(value = "多场次-大考试ids")
	private List<Long> seriesExamIds;
	/** 多场次-小考试ids */
	@ApiModelProperty(value = "多场次-小考试ids")
	private List<Long> phaseExamIds;
	/** 计算值-多场次-大考试ids（根据phaseExamIds计算得来） */
	@ApiModelProperty(value = "计算值-多场次-大考试ids（根据phaseExamIds计算得来）")
	private List<Long> seriesExamIdsByPhaseExamIds;
	
	/** 是否全部为空 */
	public boolean isEmpty() {
		// ListUtil.isNullorEmpty lets null and empty count the same. seriesExamIdsByPhaseExamIds
		// is not checked, so an object holding only that list still reports empty.
		return ListUtil.isNullorEmpty(normalExamIds) && ListUtil.isNullorEmpty(seriesExamIds) && ListUtil.isNullorEmpty(phaseExamIds);
	}
	/** 是否是混合场次（normalExamIds,seriesExamIds,phaseExamIds有2个或3个不为空为true） */
	public boolean isMix() {
		// Each flag is true when its list holds at least one id; the derived fourth list plays no
		// part.
		boolean b1 = !ListUtil.isNullorEmpty(normalExamIds);
		boolean b2 = !ListUtil.isNullorEmpty(seriesExamIds);
		boolean b3 = !ListUtil.isNullorEmpty(phaseExamIds);
		
		// Each branch is entered only when the earlier flags are false, so the result is true
		// exactly when at least two of the three flags hold. For example, normal [1], series null
		// and phase [9] return true from the first branch, while phase alone reaches the third
		// branch with b1 and b2 false and returns false.
		if(b1)
			return b2 || b3;
		else if(b2)
			return b1 || b3;
		else if(b3)
			return b1 || b2;
		else
			return false;
	}
	
	public List<Long> getNormalExamIds() {
		return normalExamIds;
	}
	public List<Long> getSeriesExamIds() {
		return seriesExamIds;
	}
	public List<Long> getPhaseExamIds() {
		return phaseExamIds;
	}
	public List<Long> getSeriesExamIdsByPhaseExamIds() {
		return seriesExamIdsByPhaseExamIds;
	}
	public void setNormalExamIds(List<Long> normalExamIds) {
		this.normalExamIds = normalExamIds;
	}
	public void setSeriesExamIds(List<Long> seriesExamIds) {
		this.seriesExamIds = seriesExamIds;
	}
	public void setPhaseExamIds(List<Long> phaseExamIds) {
		this.phaseExamIds = phaseExamIds;
	}
	public void setSeriesExamIdsByPhaseExamIds(List<Long> seriesExamIdsByPhaseExamIds) {
		this.seriesExamIdsByPhaseExamIds = seriesExamIdsByPhaseExamIds;
	}
	@Override
	public String toString() {
		return "ExamArrangeSeriesTypeVO(normalExamIds=" + this.getNormalExamIds() + ", seriesExamIds=" + this.getSeriesExamIds() + ", phaseExamIds=" + this.getPhaseExamIds() + ", seriesExamIdsByPhaseExamIds=" + this.getSeriesExamIdsByPhaseExamIds() + ")";
	}
	
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangeSeriesTypeVO)) return false;
		final ExamArrangeSeriesTypeVO other = (ExamArrangeSeriesTypeVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$normalExamIds = this.getNormalExamIds();
		final Object other$normalExamIds = other.getNormalExamIds();
		if (this$normalExamIds == null ? other$normalExamIds != null : !this$normalExamIds.equals(other$normalExamIds)) return false;
		final Object this$seriesExamIds = this.getSeriesExamIds();
		final Object other$seriesExamIds = other.getSeriesExamIds();
		if (this$seriesExamIds == null ? other$seriesExamIds != null : !this$seriesExamIds.equals(other$seriesExamIds)) return false;
		final Object this$phaseExamIds = this.getPhaseExamIds();
		final Object other$phaseExamIds = other.getPhaseExamIds();
		if (this$phaseExamIds == null ? other$phaseExamIds != null : !this$phaseExamIds.equals(other$phaseExamIds)) return false;
		final Object this$seriesExamIdsByPhaseExamIds = this.getSeriesExamIdsByPhaseExamIds();
		final Object other$seriesExamIdsByPhaseExamIds = other.getSeriesExamIdsByPhaseExamIds();
		if (this$seriesExamIdsByPhaseExamIds == null ? other$seriesExamIdsByPhaseExamIds != null : !this$seriesExamIdsByPhaseExamIds.equals(other$seriesExamIdsByPhaseExamIds))
			return false;
		return true;
	}
	
	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangeSeriesTypeVO;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $normalExamIds = this.getNormalExamIds();
		result = result * PRIME + ($normalExamIds == null ? 43 : $normalExamIds.hashCode());
		final Object $seriesExamIds = this.getSeriesExamIds();
		result = result * PRIME + ($seriesExamIds == null ? 43 : $seriesExamIds.hashCode());
		final Object $phaseExamIds = this.getPhaseExamIds();
		result = result * PRIME + ($phaseExamIds == null ? 43 : $phaseExamIds.hashCode());
		final Object $seriesExamIdsByPhaseExamIds = this.getSeriesExamIdsByPhaseExamIds();
		result = result * PRIME + ($seriesExamIdsByPhaseExamIds == null ? 43 : $seriesExamIdsByPhaseExamIds.hashCode());
		return result;
	}
	
}
