/*
 * Carries the parameters for deleting reader assignments in bulk within one exam. Question ids are
 * required, while the reader ids and the reader/reviewer flag are optional. isValidReaderflag lets
 * a caller test the flag before using it. arrangeId and questionIds are checked only when a Bean
 * Validation validator runs. Equality and hashing cover all four fields.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "考试管理-阅卷-试题阅卷老师管理-(批量)删除BO")
public class ExamArrangeQuestionReaderDeleteBO {
    @ApiModelProperty(value = "考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty(value = "试题ids")
    @NotEmpty
    private List<Long> questionIds;

    /**
     * It has no constraint, so the list may be null or empty.
     */
    @ApiModelProperty(value = "阅卷人ids")
    private List<Long> readerIds;

    /**
     * Unlike arrangeId and questionIds, this field carries no validation annotation; per the
     * annotation, 0 means reader and 1 means reviewer.
     */
    @ApiModelProperty(value = "类型：阅卷人：0，复审人：1")
    private Integer readerflag;

    /**
     * Returns true only for 0 or 1: null gives false, 1 gives true, and 2 or -1 give false.
     */
    public boolean isValidReaderflag() {
        // This check must come first, because the comparisons below unbox readerflag, and unboxing
        // null throws NullPointerException.
        if (this.readerflag == null) {
            return false;
        }
        // The Integer is unboxed and compared by value, so any Integer holding 1 matches, whatever
        // its source.
        return this.readerflag == 0 || readerflag == 1;
    }

	public Long getArrangeId() {
		return arrangeId;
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

	public void setArrangeId(Long arrangeId) {
		this.arrangeId = arrangeId;
	}

	public void setQuestionIds(List<Long> questionIds) {
		this.questionIds = questionIds;
	}

	public void setReaderIds(List<Long> readerIds) {
		this.readerIds = readerIds;
	}

	public void setReaderflag(Integer readerflag) {
		this.readerflag = readerflag;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangeQuestionReaderDeleteBO)) return false;
		final ExamArrangeQuestionReaderDeleteBO other = (ExamArrangeQuestionReaderDeleteBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$arrangeId = this.getArrangeId();
		final Object other$arrangeId = other.getArrangeId();
		if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
		final Object this$readerflag = this.getReaderflag();
		final Object other$readerflag = other.getReaderflag();
		if (this$readerflag == null ? other$readerflag != null : !this$readerflag.equals(other$readerflag)) return false;
		final Object this$questionIds = this.getQuestionIds();
		final Object other$questionIds = other.getQuestionIds();
		if (this$questionIds == null ? other$questionIds != null : !this$questionIds.equals(other$questionIds)) return false;
		final Object this$readerIds = this.getReaderIds();
		final Object other$readerIds = other.getReaderIds();
		if (this$readerIds == null ? other$readerIds != null : !this$readerIds.equals(other$readerIds)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangeQuestionReaderDeleteBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $arrangeId = this.getArrangeId();
		result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
		final Object $readerflag = this.getReaderflag();
		result = result * PRIME + ($readerflag == null ? 43 : $readerflag.hashCode());
		final Object $questionIds = this.getQuestionIds();
		result = result * PRIME + ($questionIds == null ? 43 : $questionIds.hashCode());
		final Object $readerIds = this.getReaderIds();
		result = result * PRIME + ($readerIds == null ? 43 : $readerIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamArrangeQuestionReaderDeleteBO(arrangeId=" + this.getArrangeId() + ", questionIds=" + this.getQuestionIds() + ", readerIds=" + this.getReaderIds() + ", readerflag=" + this.getReaderflag() + ")";
	}
}
