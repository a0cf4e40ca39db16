/*
 * Carries the parameters for managing which readers or reviewers mark which questions of one exam.
 * It holds the exam id, either a single question and reader id or lists of them, a flag telling
 * reader from reviewer, and a weight. arrangeId and readerflag carry @NotNull, which takes effect
 * only when a Bean Validation validator runs on the object. Nothing here enforces that only one
 * field of each single/list pair is set, so that choice rests with whatever reads the object.
 * Equality, hashing and toString cover all eight fields.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试管理-阅卷-试题阅卷老师管理BO")
public class ExamArrangeQuestionReaderBO {
    /**
     * Primary key of the assignment record; it has no constraint, so it may be null on input.
     */
    @ApiModelProperty(value = "主键id")
    private Long aqrId;

    @ApiModelProperty(value = "考试id")
    @NotNull
    private Long arrangeId;

    /**
     * The annotation asks that questionId and questionIds not be used together, but both can be
     * set, and both take part in equals and hashCode; the same holds for readerId and readerIds.
     */
    @ApiModelProperty(value = "试题(questionId/questionIds应该只用其一)")
    private Long questionId;

    @ApiModelProperty(value = "阅卷人(readerId/readerIds应该只用其一)")
    private Long readerId;

    @ApiModelProperty(value = "试题(questionId/questionIds应该只用其一)")
    private List<Long> questionIds;

    @ApiModelProperty(value = "阅卷人(readerId/readerIds应该只用其一)")
    private List<Long> readerIds;

    @ApiModelProperty(value = "类型：阅卷人：0，复审人：1")
    @NotNull
    private Integer readerflag;

    /**
     * Reading weight; it has no constraint, so null or any integer is accepted.
     */
    @ApiModelProperty(value = "阅卷权重")
    private Integer weight;

	public Long getAqrId() {
		return aqrId;
	}

	public Long getArrangeId() {
		return arrangeId;
	}

	public Long getQuestionId() {
		return questionId;
	}

	public Long getReaderId() {
		return readerId;
	}

	public List<Long> getQuestionIds() {
		return questionIds;
	}

	public List<Long> getReaderIds() {
		return readerIds;
	}

	public Integer getReaderflag() {
		return readerflag;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setAqrId(Long aqrId) {
		this.aqrId = aqrId;
	}

	public void setArrangeId(Long arrangeId) {
		this.arrangeId = arrangeId;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public void setReaderId(Long readerId) {
		this.readerId = readerId;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * getQuestionIds, equals and hashCode; the same holds for setReaderIds.
	 */
	public void setQuestionIds(List<Long> questionIds) {
		this.questionIds = questionIds;
	}

	public void setReaderIds(List<Long> readerIds) {
		this.readerIds = readerIds;
	}

	public void setReaderflag(Integer readerflag) {
		this.readerflag = readerflag;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangeQuestionReaderBO)) return false;
		final ExamArrangeQuestionReaderBO other = (ExamArrangeQuestionReaderBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$aqrId = this.getAqrId();
		final Object other$aqrId = other.getAqrId();
		if (this$aqrId == null ? other$aqrId != null : !this$aqrId.equals(other$aqrId)) return false;
		final Object this$arrangeId = this.getArrangeId();
		final Object other$arrangeId = other.getArrangeId();
		if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
		final Object this$questionId = this.getQuestionId();
		final Object other$questionId = other.getQuestionId();
		if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId)) return false;
		final Object this$readerId = this.getReaderId();
		final Object other$readerId = other.getReaderId();
		if (this$readerId == null ? other$readerId != null : !this$readerId.equals(other$readerId)) return false;
		final Object this$readerflag = this.getReaderflag();
		final Object other$readerflag = other.getReaderflag();
		if (this$readerflag == null ? other$readerflag != null : !this$readerflag.equals(other$readerflag)) return false;
		final Object this$weight = this.getWeight();
		final Object other$weight = other.getWeight();
		if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
		final Object this$questionIds = this.getQuestionIds();
		final Object other$questionIds = other.getQuestionIds();
		if (this$questionIds == null ? other$questionIds != null : !this$questionIds.equals(other$questionIds)) return false;
		final Object this$readerIds = this.getReaderIds();
		final Object other$readerIds = other.getReaderIds();
		if (this$readerIds == null ? other$readerIds != null : !this$readerIds.equals(other$readerIds)) return false;
		return true;
	}

	/**
	 * Lets a subclass that overrides this refuse equality with a plain instance, which keeps
	 * equals symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangeQuestionReaderBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $aqrId = this.getAqrId();
		result = result * PRIME + ($aqrId == null ? 43 : $aqrId.hashCode());
		final Object $arrangeId = this.getArrangeId();
		result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
		final Object $questionId = this.getQuestionId();
		result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
		final Object $readerId = this.getReaderId();
		result = result * PRIME + ($readerId == null ? 43 : $readerId.hashCode());
		final Object $readerflag = this.getReaderflag();
		result = result * PRIME + ($readerflag == null ? 43 : $readerflag.hashCode());
		final Object $weight = this.getWeight();
		result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
		final Object $questionIds = this.getQuestionIds();
		result = result * PRIME + ($questionIds == null ? 43 : $questionIds.hashCode());
		final Object $readerIds = this.getReaderIds();
		result = result * PRIME + ($readerIds == null ? 43 : $readerIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamArrangeQuestionReaderBO(aqrId=" + this.getAqrId() + ", arrangeId=" + this.getArrangeId() + ", questionId=" + this.getQuestionId() + ", readerId=" + this.getReaderId() + ", questionIds=" + this.getQuestionIds() + ", readerIds=" + this.getReaderIds() + ", readerflag=" + this.getReaderflag() + ", weight=" + this.getWeight() + ")";
	}
}
