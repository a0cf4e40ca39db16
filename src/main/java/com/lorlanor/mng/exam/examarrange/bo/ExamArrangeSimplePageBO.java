/*
 * Carries a required exam arrangement id together with whatever PageBO provides. Equality, hashing
 * and text form depend on arrangeId alone, and super.equals is not called.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试简单查询翻页BO")
public class ExamArrangeSimplePageBO extends PageBO {

    @ApiModelProperty(value="考试Id")
    @NotNull
    private Long arrangeId;

    public Long getArrangeId() {
        return this.arrangeId;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExamArrangeSimplePageBO)) {
            return false;
        } else {
            ExamArrangeSimplePageBO other = (ExamArrangeSimplePageBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$arrangeId = this.getArrangeId();
                Object other$arrangeId = other.getArrangeId();
                if (this$arrangeId == null) {
                    if (other$arrangeId != null) {
                        return false;
                    }
                } else if (!this$arrangeId.equals(other$arrangeId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExamArrangeSimplePageBO;
    }

    /**
     * Worked example: arrangeId null gives 1*59+43 = 102, and arrangeId 5 gives 1*59+5 = 64.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $arrangeId = this.getArrangeId();
        result = result * 59 + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        return result;
    }

    public String toString() {
        return "ExamArrangeSimplePageBO(arrangeId=" + this.getArrangeId() + ")";
    }

}
