/*
 * Pairs one question, by id and by full VO, with a Paging of the questions marked as its mutual
 * exclusions, for returning as one response object. equals, hashCode and toString are written out
 * over all three fields. Each of them delegates to the field types' own methods, so the nested VO
 * and the Paging instance decide how deep a comparison goes.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.prd.base.model.Paging;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 试题互斥vo
 */
@ApiModel(value="试题互斥VO")
public class ExamQuestionMutexVO {

	/**
	 * Stored apart from examQuestionVO; nothing in this class ties the two together, so callers
	 * set both.
	 */
	@ApiModelProperty(value="试题id")
	private Long questionId;

	@ApiModelProperty(value="试题VO")
	private ExamQuestionVO examQuestionVO;
	
	@ApiModelProperty(value="互斥试题VOs")
	private Paging<ExamQuestionVO> mutexQuestionVOs;

	public Long getQuestionId() {
		return questionId;
	}

	public ExamQuestionVO getExamQuestionVO() {
		return examQuestionVO;
	}

	public Paging<ExamQuestionVO> getMutexQuestionVOs() {
		return mutexQuestionVOs;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public void setExamQuestionVO(ExamQuestionVO examQuestionVO) {
		this.examQuestionVO = examQuestionVO;
	}

	public void setMutexQuestionVOs(Paging<ExamQuestionVO> mutexQuestionVOs) {
		this.mutexQuestionVOs = mutexQuestionVOs;
	}

	/**
	 * Two nulls match; canEqual on the other side lets a subclass decline equality, keeping
	 * a.equals(b) and b.equals(a) in step.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamQuestionMutexVO)) return false;
		final ExamQuestionMutexVO other = (ExamQuestionMutexVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$questionId = this.getQuestionId();
		final Object other$questionId = other.getQuestionId();
		if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId))
			return false;
		final Object this$examQuestionVO = this.getExamQuestionVO();
		final Object other$examQuestionVO = other.getExamQuestionVO();
		if (this$examQuestionVO == null ? other$examQuestionVO != null : !this$examQuestionVO.equals(other$examQuestionVO))
			return false;
		final Object this$mutexQuestionVOs = this.getMutexQuestionVOs();
		final Object other$mutexQuestionVOs = other.getMutexQuestionVOs();
		if (this$mutexQuestionVOs == null ? other$mutexQuestionVOs != null : !this$mutexQuestionVOs.equals(other$mutexQuestionVOs))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExamQuestionMutexVO;
	}

	@Override
	public int hashCode() {
		// Folds each field in as result*59 plus its hash, with 43 for null, so an instance with
		// all three fields unset hashes to 357642.
		final int PRIME = 59;
		int result = 1;
		final Object $questionId = this.getQuestionId();
		result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
		final Object $examQuestionVO = this.getExamQuestionVO();
		result = result * PRIME + ($examQuestionVO == null ? 43 : $examQuestionVO.hashCode());
		final Object $mutexQuestionVOs = this.getMutexQuestionVOs();
		result = result * PRIME + ($mutexQuestionVOs == null ? 43 : $mutexQuestionVOs.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamQuestionMutexVO(questionId=" + this.getQuestionId() + ", examQuestionVO=" + this.getExamQuestionVO() + ", mutexQuestionVOs=" + this.getMutexQuestionVOs() + ")";
	}
	
}
