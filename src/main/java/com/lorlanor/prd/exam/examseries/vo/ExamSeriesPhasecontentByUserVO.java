/*
 * Carries a user's completion flag for one phase-content item, on top of the fields inherited from
 * ExamSeriesPhasecontentMiniVO, and offers a boolean view of that flag. Equality, hash code and
 * text form are built from completed alone, so inherited fields take no part in them.
 */
package com.lorlanor.prd.exam.examseries.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(value = "系列考试（多场次）考试-阶段内内容ByUserVO")
public class ExamSeriesPhasecontentByUserVO extends ExamSeriesPhasecontentMiniVO{

    @ApiModelProperty(value = "完成1(参加&交卷) 未完成0")
    private Integer completed;

    /**
     * Null counts as not completed, and any value above zero counts as completed, so 1 gives true
     * while 0, negatives and null give false.
     */
    public boolean getCompletedBool(){
        return Objects.nonNull(this.completed) && this.completed > 0;
    }

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamSeriesPhasecontentByUserVO)) return false;
        final ExamSeriesPhasecontentByUserVO other = (ExamSeriesPhasecontentByUserVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$completed = this.getCompleted();
        final Object other$completed = other.getCompleted();
        if (this$completed == null ? other$completed != null : !this$completed.equals(other$completed)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamSeriesPhasecontentByUserVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $completed = this.getCompleted();
        // With completed null the hash is 1*59+43 = 102, and with completed 1 it is 1*59+1 = 60.
        result = result * PRIME + ($completed == null ? 43 : $completed.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExamSeriesPhasecontentByUserVO(completed=" + this.getCompleted() + ")";
    }
}
