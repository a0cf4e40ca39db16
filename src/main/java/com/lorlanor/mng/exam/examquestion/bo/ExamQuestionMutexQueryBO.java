/*
 * Holds the paging query for the mutual-exclusion list of one question, adding a required
 * questionId to the paging fields inherited from PageBO. Equality, hashing and toString consider
 * only questionId, because the superclass versions are never called, so two queries for the same
 * question but different pages compare equal.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <pre>
 * @Title: ExamQuestionMutexQueryBO
 * @Description:试题互斥查询BO
 * </pre>
 */
@ApiModel("试题互斥查询BO")
public class ExamQuestionMutexQueryBO extends PageBO {

    /**
     * 试题id
     **/
    @ApiModelProperty(value = "试题id")
    @NotNull
    private Long questionId;

    public Long getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ExamQuestionMutexQueryBO))
            return false;
        final ExamQuestionMutexQueryBO other = (ExamQuestionMutexQueryBO) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$questionId = this.getQuestionId();
        final Object other$questionId = other.getQuestionId();
        if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExamQuestionMutexQueryBO;
    }

    /**
     * Starts at 1 and applies result*59 plus the id's hash, or 43 when null: questionId 5 gives
     * 59+5=64, and a null id gives 102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $questionId = this.getQuestionId();
        result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
        return result;
    }

    public String toString() {
        return "ExamQuestionMutexQueryBO(questionId=" + this.getQuestionId() + ")";
    }
}
