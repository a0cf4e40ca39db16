/*
 * Holds the query for subjective questions in one exam's marking, with paging fields inherited
 * from PageBO. It filters by exam id, which is required, by loosely matched stem text, by question
 * type and by marking status. It also takes a single question id or a list of ids.
 * questionReadStatus is a primitive int, so it is never null and reads as 0 when not set. equals,
 * hashCode and toString cover only the six fields declared here.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试管理-阅卷-主观题查询BO")
public class ExamArrangeQuestionReaderQuestionQueryBO extends PageBO {
    @ApiModelProperty(value = "考试id")
    @NotNull
    private Long arrangeId;

    /**
     * It has no constraint, so it may be null or blank.
     */
    @ApiModelProperty(value = "试题题干-模糊查询")
    private String content;

    @ApiModelProperty(value = "题型id")
    private Long typeId;

    /**
     * Per the annotation, 1 means marking is finished and 2 means it is unfinished; as a
     * primitive, an absent value reads as 0, which matches neither, and any other int is accepted
     * as well.
     */
    @ApiModelProperty(value = "阅卷状态：1：已经完成，2：未完成")
    private int questionReadStatus;

    @ApiModelProperty(value = "试题id")
    private Long questionId;

    /**
     * Sits beside questionId with no rule here on which one to use; both are compared in equals.
     */
    @ApiModelProperty(value = "试题ids")
    private List<Long> questionIds;

	public Long getArrangeId() {
		return arrangeId;
	}

	public String getContent() {
		return content;
	}

	public Long getTypeId() {
		return typeId;
	}

	public int getQuestionReadStatus() {
		return questionReadStatus;
	}

	public Long getQuestionId() {
		return questionId;
	}

	public List<Long> getQuestionIds() {
		return questionIds;
	}

	public void setArrangeId(Long arrangeId) {
		this.arrangeId = arrangeId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	public void setQuestionReadStatus(int questionReadStatus) {
		this.questionReadStatus = questionReadStatus;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public void setQuestionIds(List<Long> questionIds) {
		this.questionIds = questionIds;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangeQuestionReaderQuestionQueryBO)) return false;
		final ExamArrangeQuestionReaderQuestionQueryBO other = (ExamArrangeQuestionReaderQuestionQueryBO) o;
		if (!other.canEqual(this)) return false;
		// The primitive status is compared by value first, with no null case to handle.
		if (this.getQuestionReadStatus() != other.getQuestionReadStatus()) return false;
		final Object this$arrangeId = this.getArrangeId();
		final Object other$arrangeId = other.getArrangeId();
		if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
		final Object this$typeId = this.getTypeId();
		final Object other$typeId = other.getTypeId();
		if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
		final Object this$questionId = this.getQuestionId();
		final Object other$questionId = other.getQuestionId();
		if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId)) return false;
		final Object this$content = this.getContent();
		final Object other$content = other.getContent();
		if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
		final Object this$questionIds = this.getQuestionIds();
		final Object other$questionIds = other.getQuestionIds();
		if (this$questionIds == null ? other$questionIds != null : !this$questionIds.equals(other$questionIds)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangeQuestionReaderQuestionQueryBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getQuestionReadStatus();
		final Object $arrangeId = this.getArrangeId();
		result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
		final Object $typeId = this.getTypeId();
		result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
		final Object $questionId = this.getQuestionId();
		result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
		final Object $content = this.getContent();
		result = result * PRIME + ($content == null ? 43 : $content.hashCode());
		final Object $questionIds = this.getQuestionIds();
		result = result * PRIME + ($questionIds == null ? 43 : $questionIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamArrangeQuestionReaderQuestionQueryBO(arrangeId=" + this.getArrangeId() + ", content=" + this.getContent() + ", typeId=" + this.getTypeId() + ", questionReadStatus=" + this.getQuestionReadStatus() + ", questionId=" + this.getQuestionId() + ", questionIds=" + this.getQuestionIds() + ")";
	}
}
