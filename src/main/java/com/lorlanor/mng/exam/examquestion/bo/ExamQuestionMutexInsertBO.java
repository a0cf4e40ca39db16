/*
 * Carries a request that marks one question as mutually exclusive with a list of other questions.
 * Bean validation requires questionId to be non-null, while the list may be null. The list can be
 * supplied whole through setMutexQuestionIds or as a single id through setMutexQuestionId, and
 * whichever setter runs last wins. Equality, hashing and the string form all use both fields, and
 * null is handled on either side.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @Title: ExamQuestionMutexInsertBO
 * @Description:设置两试题互斥BO
 */
@ApiModel("设置两试题互斥BO")
public class ExamQuestionMutexInsertBO {
    /**
     * 试题id
     **/
    @ApiModelProperty(value = "试题id")
    @NotNull
    private Long questionId;
    /**
     * 其他试题ids
     **/
    @ApiModelProperty(value = "其他试题ids")
    private List<Long> mutexQuestionIds;

    /**
     * Replaces any existing list with a new mutable list holding only id, so a later call discards
     * the previous id; a null id yields a one-element list containing null.
     */
    public void setMutexQuestionId(Long id) {
        mutexQuestionIds = new ArrayList<>();
        mutexQuestionIds.add(id);
    }

    public Long getQuestionId() {
        return this.questionId;
    }

    public List<Long> getMutexQuestionIds() {
        return this.mutexQuestionIds;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setMutexQuestionIds(List<Long> mutexQuestionIds) {
        this.mutexQuestionIds = mutexQuestionIds;
    }

    /**
     * Equal only when the other object accepts this type via canEqual and both fields match, a
     * null field matching only null; the lists compare element by element in order.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ExamQuestionMutexInsertBO))
            return false;
        final ExamQuestionMutexInsertBO other = (ExamQuestionMutexInsertBO) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$questionId = this.getQuestionId();
        final Object other$questionId = other.getQuestionId();
        if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId))
            return false;
        final Object this$mutexQuestionIds = this.getMutexQuestionIds();
        final Object other$mutexQuestionIds = other.getMutexQuestionIds();
        if (this$mutexQuestionIds == null ? other$mutexQuestionIds != null : !this$mutexQuestionIds.equals(other$mutexQuestionIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExamQuestionMutexInsertBO;
    }

    /**
     * Each field folds in as result*59 plus its hash, or 43 for null; for questionId 1 and a null
     * list: 1*59+1=60, then 60*59+43=3583.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $questionId = this.getQuestionId();
        result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
        final Object $mutexQuestionIds = this.getMutexQuestionIds();
        result = result * PRIME + ($mutexQuestionIds == null ? 43 : $mutexQuestionIds.hashCode());
        return result;
    }

    public String toString() {
        return "ExamQuestionMutexInsertBO(questionId=" + this.getQuestionId() + ", mutexQuestionIds=" + this.getMutexQuestionIds() + ")";
    }
}
