/*
 * Holds one row of a question export to Excel, extending the import row type with a question id
 * written under its own column header. It also holds a difficulty number and a parent id that
 * EasyExcel leaves out of the sheet. The id is kept as text and is turned into a Long only when
 * getLongOfQuestionId is called. Equality, hashing and the text form use only the three fields
 * declared here.
 */
package com.lorlanor.mng.exam.examquestion.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionImpBO;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "Excel试题导出VO")
public class ExamQuestionExpVO extends ExamQuestionImpBO {
    @ExcelProperty("试题id")
    private String questionId;
    @ExcelIgnore
    private Integer difficultyInteger;
    @ExcelIgnore
    private Long parentId;


    /**
     * Parses questionId as a signed decimal, so "123" gives 123L; a null, blank or non-numeric id
     * throws NumberFormatException, and each call builds a new Long.
     */
    public Long getLongOfQuestionId() {
        return new Long(questionId);
    }

    public String getQuestionId() {
        return questionId;
    }

    public Integer getDifficultyInteger() {
        return difficultyInteger;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setDifficultyInteger(Integer difficultyInteger) {
        this.difficultyInteger = difficultyInteger;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamQuestionExpVO)) return false;
        final ExamQuestionExpVO other = (ExamQuestionExpVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$difficultyInteger = this.getDifficultyInteger();
        final Object other$difficultyInteger = other.getDifficultyInteger();
        if (this$difficultyInteger == null ? other$difficultyInteger != null : !this$difficultyInteger.equals(other$difficultyInteger))
            return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$questionId = this.getQuestionId();
        final Object other$questionId = other.getQuestionId();
        if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ExamQuestionExpVO;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order equals reads them, using 43 for a null field; with
        // all three null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $difficultyInteger = this.getDifficultyInteger();
        result = result * PRIME + ($difficultyInteger == null ? 43 : $difficultyInteger.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $questionId = this.getQuestionId();
        result = result * PRIME + ($questionId == null ? 43 : $questionId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExamQuestionExpVO(questionId=" + this.getQuestionId() + ", difficultyInteger=" + this.getDifficultyInteger() + ", parentId=" + this.getParentId() + ")";
    }
}
