/*
 * Describes one question bank for display: its id, its title and a list of per-question-type
 * counts. getTotalQuesCount derives the bank's total from that list instead of storing it.
 * Equality, hashing and toString cover only the three stored fields, so the derived total never
 * takes part in comparison.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 题库详情vo
 */
@ApiModel(value="题库详情VO")
public class ExamQBankDetailVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value="题库id")
	private Long qbankId;

	@ApiModelProperty(value="题库名称")
	private String title;
	
	@ApiModelProperty(value="题型信息s")
	private List<ExamQTypeCountVO> qtypes;
	
	/**
	 * Sums quesCount over qtypes, so a null or empty list yields 0 and two entries with counts 10
	 * and 5 yield 15. Each element must be non-null, because the loop calls getQuesCount on it
	 * directly.
	 */
	@ApiModelProperty(value="总题量")
	public int getTotalQuesCount() {
		int cnt=0;
		for(int i=0;qtypes!=null && i<qtypes.size();i++) {
			cnt += qtypes.get(i).getQuesCount();
		}
		return cnt;
	}

	public Long getQbankId() {
		return qbankId;
	}

	public String getTitle() {
		return title;
	}

	public List<ExamQTypeCountVO> getQtypes() {
		return qtypes;
	}

	public void setQbankId(Long qbankId) {
		this.qbankId = qbankId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setQtypes(List<ExamQTypeCountVO> qtypes) {
		this.qtypes = qtypes;
	}

	/**
	 * Compares field by field, where two nulls match. qtypes is compared with List.equals, so
	 * order matters and each entry's quesCount must match too. canEqual lets a subclass refuse
	 * equality so the relation stays symmetric.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamQBankDetailVO)) return false;
		final ExamQBankDetailVO other = (ExamQBankDetailVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$qbankId = this.getQbankId();
		final Object other$qbankId = other.getQbankId();
		if (this$qbankId == null ? other$qbankId != null : !this$qbankId.equals(other$qbankId)) return false;
		final Object this$title = this.getTitle();
		final Object other$title = other.getTitle();
		if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
		final Object this$qtypes = this.getQtypes();
		final Object other$qtypes = other.getQtypes();
		if (this$qtypes == null ? other$qtypes != null : !this$qtypes.equals(other$qtypes)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExamQBankDetailVO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result*59 plus its hash, with 43 for null; with all three fields
		// null the result is ((1*59+43)*59+43)*59+43 = 357642.
		final int PRIME = 59;
		int result = 1;
		final Object $qbankId = this.getQbankId();
		result = result * PRIME + ($qbankId == null ? 43 : $qbankId.hashCode());
		final Object $title = this.getTitle();
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		final Object $qtypes = this.getQtypes();
		result = result * PRIME + ($qtypes == null ? 43 : $qtypes.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamQBankDetailVO(qbankId=" + this.getQbankId() + ", title=" + this.getTitle() + ", qtypes=" + this.getQtypes() + ")";
	}
	
}
