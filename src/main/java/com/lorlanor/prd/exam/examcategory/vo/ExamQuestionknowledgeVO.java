/*
 * Represents a knowledge point attached to a test question. The knowledge point's id and name are
 * stored in fields inherited from ExamCategoryItemVO, and only the question id is held here.
 * Equality and hashing use the question id, knowledge id and name.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 试题知识点VO
 */
@ApiModel("试题知识点VO")
public class ExamQuestionknowledgeVO extends ExamCategoryItemVO{
    /**
     * This is the only state declared in this class. The knowledge values live in the superclass.
     */
    @ApiModelProperty("试题id")
    private Long questionId;

    /**
     * There is no field of its own here. The knowledge id is the inherited itemId, so
     * setKnowledgeId and setItemId write the same value.
     */
    @ApiModelProperty("知识点id")
    public Long getKnowledgeId() {
        return super.getItemId();
    }
    public void setKnowledgeId(Long knowledgeId) {
        super.setItemId(knowledgeId);
    }

    /**
     * The name is the inherited title, so setName and setTitle overwrite each other.
     */
    @ApiModelProperty("知识点名称")
    public String getName() {
        return super.getTitle();
    }
    public void setName(String name) {
        super.setTitle(name);
    }

    public Long getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    /**
     * Only questionId, knowledge id and name decide equality, and super.equals is never consulted.
     * The knowledge values are read through the getters, so this compares the inherited itemId and
     * title.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamQuestionknowledgeVO)) return false;
        final ExamQuestionknowledgeVO other = (ExamQuestionknowledgeVO) o;
        // Asking the other object keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$questionId = this.getQuestionId();
        final Object other$questionId = other.getQuestionId();
        if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId))
            return false;
        final Object this$knowledgeId = this.getKnowledgeId();
        final Object other$knowledgeId = other.getKnowledgeId();
        if (this$knowledgeId == null ? other$knowledgeId != null : !this$knowledgeId.equals(other$knowledgeId))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name))
            return false;
        return true;
    }

    /**
     * Overridden so these instances only equal other ExamQuestionknowledgeVO objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExamQuestionknowledgeVO;
    }

    /**
     * Hashes the same three values as equals, so equal objects get equal hashes. A null value
     * contributes 43, so with all three null the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $questionId = this.getQuestionId();
        result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
        final Object $knowledgeId = this.getKnowledgeId();
        result = result * PRIME + ($knowledgeId == null ? 43 : $knowledgeId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        return result;
    }

    /**
     * Shows only questionId, so the knowledge id and name never appear in the text.
     */
    public String toString() {
        return "ExamQuestionknowledgeVO(questionId=" + this.getQuestionId() + ")";
    }
}
