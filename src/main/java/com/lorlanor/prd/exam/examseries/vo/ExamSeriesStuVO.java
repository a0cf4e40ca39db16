/*
 * Student-facing summary of one series (multi-session) exam: the arrange id plus two integer
 * flags, independuser and isorderphase. Each flag has a Bool getter that turns it into a plain
 * boolean, and only the value 1 counts as true. equals, hashCode and toString use the three fields
 * in the order arrangeId, independuser, isorderphase.
 */
package com.lorlanor.prd.exam.examseries.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(value = "系列考试（多场次）考试VO-供Stu用")
public class ExamSeriesStuVO implements Serializable {

    @ApiModelProperty(value = "多场次考试id")
    private Long arrangeId;

    /**
     * The nonNull check has to run first, because comparing a null Integer with 1 would unbox it
     * and throw NullPointerException. Only exactly 1 gives true, so 0, 2 and null all give false.
     */
    public boolean getIndependuserBool(){
        return Objects.nonNull(this.independuser) && this.independuser == 1 ;
    }

    private Integer independuser;


    @ApiModelProperty(value = "系列考试（多场次考试）是否按顺序参加阶段考试~0:否(可直接进入任意阶段),1:是(需要顺序参加阶段,需要完成前面的阶段才可以进入现阶段) ")
    private Integer isorderphase;

    /**
     * Per the field's description, true means phases must be taken in order, with each one done
     * before the next opens. Null and 0 both read as false, which the description gives as free
     * entry to any phase.
     */
    public boolean getIsorderphaseBool(){
        return Objects.nonNull(this.isorderphase) && this.isorderphase == 1 ;
    }

    public Long getArrangeId() {
        return arrangeId;
    }

    public Integer getIndependuser() {
        return independuser;
    }

    public Integer getIsorderphase() {
        return isorderphase;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setIndependuser(Integer independuser) {
        this.independuser = independuser;
    }

    public void setIsorderphase(Integer isorderphase) {
        this.isorderphase = isorderphase;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamSeriesStuVO)) return false;
        final ExamSeriesStuVO other = (ExamSeriesStuVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$independuser = this.getIndependuser();
        final Object other$independuser = other.getIndependuser();
        if (this$independuser == null ? other$independuser != null : !this$independuser.equals(other$independuser))
            return false;
        final Object this$isorderphase = this.getIsorderphase();
        final Object other$isorderphase = other.getIsorderphase();
        if (this$isorderphase == null ? other$isorderphase != null : !this$isorderphase.equals(other$isorderphase))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamSeriesStuVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        // Hashing computes result*59 plus each field's hash, using 43 for null. For arrangeId 7
        // with both flags null: 1*59+7 = 66, then 66*59+43 = 3937, then 3937*59+43 = 232326.
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $independuser = this.getIndependuser();
        result = result * PRIME + ($independuser == null ? 43 : $independuser.hashCode());
        final Object $isorderphase = this.getIsorderphase();
        result = result * PRIME + ($isorderphase == null ? 43 : $isorderphase.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExamSeriesStuVO(arrangeId=" + this.getArrangeId() + ", independuser=" + this.getIndependuser() + ", isorderphase=" + this.getIsorderphase() + ")";
    }
}
