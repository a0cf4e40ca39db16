/*
 * Extends the exam arrangement view with paper details for the student's detail page: full mark,
 * question count, question type names, series phases and a flag for exam documents. The accessors
 * are hand-written. equals, hashCode and toString follow the Lombok pattern: equals and hashCode
 * fold in the parent's result and then this class's fields, while toString lists only this class's
 * fields.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseStuVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "考试安排-考试详情")
public class ExamArrangeDetailVO extends ExamArrangeVO {
	private static final long serialVersionUID = 1L;
	
	
	@ApiModelProperty(value = "试卷满分")
	private Double fullmark;
	@ApiModelProperty(value = "试题数量")
	private Integer totalQuesNum;
	@ApiModelProperty(value = "包含的基本题型名称")
	private List<String> questionTypeNames;
	@ApiModelProperty(value = "多场次考试下的阶段s--仅对多场次考试有意义")
	private List<ExamSeriesPhaseStuVO> phases;

	/**
	 * Being a primitive int, this defaults to 0 (not supported) when never set.
	 */
	@ApiModelProperty(value = "考试资料：0：不支持，1：支持")
	private int supportExamDocuments;

	public Double getFullmark() {
		return fullmark;
	}

	public Integer getTotalQuesNum() {
		return totalQuesNum;
	}

	public List<String> getQuestionTypeNames() {
		return questionTypeNames;
	}

	public List<ExamSeriesPhaseStuVO> getPhases() {
		return phases;
	}

	public int getSupportExamDocuments() {
		return supportExamDocuments;
	}

	public void setFullmark(Double fullmark) {
		this.fullmark = fullmark;
	}

	public void setTotalQuesNum(Integer totalQuesNum) {
		this.totalQuesNum = totalQuesNum;
	}

	public void setQuestionTypeNames(List<String> questionTypeNames) {
		this.questionTypeNames = questionTypeNames;
	}

	public void setPhases(List<ExamSeriesPhaseStuVO> phases) {
		this.phases = phases;
	}

	public void setSupportExamDocuments(int supportExamDocuments) {
		this.supportExamDocuments = supportExamDocuments;
	}

	@Override
	public String toString() {
		// Prints only the fields declared here. Inherited arrangement fields are not included.
		return "ExamArrangeDetailVO(fullmark=" + this.getFullmark() + ", totalQuesNum=" + this.getTotalQuesNum()
				+ ", questionTypeNames=" + this.getQuestionTypeNames() + ", phases=" + this.getPhases()
				+ ", supportExamDocuments=" + this.getSupportExamDocuments() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangeDetailVO)) return false;
		final ExamArrangeDetailVO other = (ExamArrangeDetailVO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual
		// can then refuse equality, so that equality stays symmetric.
		if (!other.canEqual((Object) this)) return false;
		// The parent's equality must also hold, so two details of different arrangements differ
		// even when their paper fields match.
		if (!super.equals(o)) return false;
		// The primitive field is compared directly. The boxed and list fields below use null-aware
		// equals.
		if (this.getSupportExamDocuments() != other.getSupportExamDocuments()) return false;
		final Object this$fullmark = this.getFullmark();
		final Object other$fullmark = other.getFullmark();
		if (this$fullmark == null ? other$fullmark != null : !this$fullmark.equals(other$fullmark)) return false;
		final Object this$totalQuesNum = this.getTotalQuesNum();
		final Object other$totalQuesNum = other.getTotalQuesNum();
		if (this$totalQuesNum == null ? other$totalQuesNum != null : !this$totalQuesNum.equals(other$totalQuesNum)) return false;
		final Object this$questionTypeNames = this.getQuestionTypeNames();
		final Object other$questionTypeNames = other.getQuestionTypeNames();
		if (this$questionTypeNames == null ? other$questionTypeNames != null : !this$questionTypeNames.equals(other$questionTypeNames)) return false;
		final Object this$phases = this.getPhases();
		final Object other$phases = other.getPhases();
		if (this$phases == null ? other$phases != null : !this$phases.equals(other$phases)) return false;
		return true;
	}

	/**
	 * Overridden by subclasses to limit which types equals will accept.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangeDetailVO;
	}

	@Override
	public int hashCode() {
		// Starts from the parent's hash and folds each field in as result * 59 + fieldHash, with
		// 43 standing in for a null field. A field added to equals must also be added here, or the
		// two methods stop agreeing.
		final int PRIME = 59;
		int result = super.hashCode();
		result = result * PRIME + this.getSupportExamDocuments();
		final Object $fullmark = this.getFullmark();
		result = result * PRIME + ($fullmark == null ? 43 : $fullmark.hashCode());
		final Object $totalQuesNum = this.getTotalQuesNum();
		result = result * PRIME + ($totalQuesNum == null ? 43 : $totalQuesNum.hashCode());
		final Object $questionTypeNames = this.getQuestionTypeNames();
		result = result * PRIME + ($questionTypeNames == null ? 43 : $questionTypeNames.hashCode());
		final Object $phases = this.getPhases();
		result = result * PRIME + ($phases == null ? 43 : $phases.hashCode());
		return result;
	}
}
