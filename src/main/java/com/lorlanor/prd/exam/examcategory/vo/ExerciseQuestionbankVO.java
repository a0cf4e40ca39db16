/*
 * Presents a question bank for exercise use on top of the category-item base type. It adds a
 * detail object and alias accessors that read and write the parent's id, title and creator name
 * under the names qbankId, name and creator.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import com.lorlanor.prd.exam.examquestion.vo.ExamQBankDetailVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 练习题库VO
 */
@ApiModel("练习题库VO")
public class ExerciseQuestionbankVO extends ExamCategoryItemVO{
    @ApiModelProperty("详情VO")
    private ExamQBankDetailVO detailVO;

    /**
     * Goes through the parent's getter, so the id and this alias always hold one shared value, and
     * setQbankId writes that same value.
     */
    @ApiModelProperty("题库id")
    public Long getQbankId() {
        return super.getItemId();
    }

    @ApiModelProperty("题库名称")
    public String getName() {
        return super.getTitle();
    }

    @ApiModelProperty("创建人")
    public String getCreator() {
        return super.getCreatorName();
    }

    public void setQbankId(Long qbankId) {
        super.setItemId(qbankId);
    }

    public void setName(String name) {
        super.setTitle(name);
    }

    public ExamQBankDetailVO getDetailVO() {
        return this.detailVO;
    }

    public void setDetailVO(ExamQBankDetailVO detailVO) {
        this.detailVO = detailVO;
    }

    /**
     * Prints only the detail object and none of the parent's values.
     */
    public String toString() {
        return "ExerciseQuestionbankVO(detailVO=" + this.getDetailVO() + ")";
    }

    /**
     * Checks canEqual first, then the parent's equality, then the detail object, so two instances
     * match only if both layers agree.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExerciseQuestionbankVO)) return false;
        final ExerciseQuestionbankVO other = (ExerciseQuestionbankVO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$detailVO = this.getDetailVO();
        final Object other$detailVO = other.getDetailVO();
        if (this$detailVO == null ? other$detailVO != null : !this$detailVO.equals(other$detailVO)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExerciseQuestionbankVO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $detailVO = this.getDetailVO();
        result = result * PRIME + ($detailVO == null ? 43 : $detailVO.hashCode());
        return result;
    }
}
