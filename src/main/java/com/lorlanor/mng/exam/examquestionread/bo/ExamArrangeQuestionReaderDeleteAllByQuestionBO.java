/*
 * Carries the parameters for removing every reader assignment for a set of questions in one exam.
 * It holds only the exam id and the question ids, with no reader or flag fields, so a request can
 * select by exam and question alone. Both fields are constrained, but the constraints act only
 * when the object is validated.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "考试管理-阅卷-试题阅卷老师管理-按试题删除BO")
public class ExamArrangeQuestionReaderDeleteAllByQuestionBO {
    @ApiModelProperty(value = "考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty(value = "试题ids")
    @NotEmpty
    private List<Long> questionIds;

	public Long getArrangeId() {
		return arrangeId;
	}

	public List<Long> getQuestionIds() {
		return questionIds;
	}

	public void setArrangeId(Long arrangeId) {
		this.arrangeId = arrangeId;
	}

	public void setQuestionIds(List<Long> questionIds) {
		this.questionIds = questionIds;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangeQuestionReaderDeleteAllByQuestionBO)) return false;
		final ExamArrangeQuestionReaderDeleteAllByQuestionBO other = (ExamArrangeQuestionReaderDeleteAllByQuestionBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$arrangeId = this.getArrangeId();
		final Object other$arrangeId = other.getArrangeId();
		if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
		final Object this$questionIds = this.getQuestionIds();
		final Object other$questionIds = other.getQuestionIds();
		if (this$questionIds == null ? other$questionIds != null : !this$questionIds.equals(other$questionIds)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangeQuestionReaderDeleteAllByQuestionBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $arrangeId = this.getArrangeId();
		result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
		final Object $questionIds = this.getQuestionIds();
		result = result * PRIME + ($questionIds == null ? 43 : $questionIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamArrangeQuestionReaderDeleteAllByQuestionBO(arrangeId=" + this.getArrangeId() + ", questionIds=" + this.getQuestionIds() + ")";
	}
}
