/*
 * Carries one flag on top of RefExamArrangeVO's fields, recording whether examinees were already
 * pushed, and extends the parent's equality and hashing with that flag so parent and subclass
 * instances compare consistently.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "关联类考试-培训班、培训班课程考试")
public class TcExamArrangeVO extends RefExamArrangeVO{
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "是否已经推送过考生")
    Boolean examUserPushed;

    public Boolean getExamUserPushed() {
        return examUserPushed;
    }
    public void setExamUserPushed(Boolean examUserPushed) {
        this.examUserPushed = examUserPushed;
    }

    public String toString() {
        return "TcExamArrangeVO(examUserPushed=" + this.getExamUserPushed() +
        ")";
    }

    /**
     * Two instances are equal only when the parent fields match, each side accepts the other
     * through canEqual, and the flags match, with two null flags counting as equal.
     */
    public boolean equals(final Object o){
        if (o == this) return true;
        if (!(o instanceof TcExamArrangeVO)) return false;
        final TcExamArrangeVO other = (TcExamArrangeVO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$examUserPushed = this.getExamUserPushed();
        final Object other$examUserPushed = other.getExamUserPushed();
        if (this$examUserPushed == null ? other$examUserPushed != null : !this$examUserPushed.equals(other$examUserPushed))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other){
        return other instanceof TcExamArrangeVO;
    }

    public int hashCode(){
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $examUserPushed = this.getExamUserPushed();
        // Folds the flag into the parent hash with multiplier 59; a null flag contributes 43, so
        // equal objects hash alike.
        result = result * PRIME + ($examUserPushed == null ? 43 : $examUserPushed.hashCode());
        return result;
    }
}
