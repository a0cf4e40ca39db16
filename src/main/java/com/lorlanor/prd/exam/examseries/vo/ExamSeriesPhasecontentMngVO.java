/*
 * Admin-side view of one exam placed inside a phase of an exam series. It extends ExamArrangeMngVO
 * with a phase id, its own key, the content (exam) id and a sort value. Plain getters and setters
 * hold these four fields. equals, hashCode and toString are built from them in the fixed order
 * phaseId, Id, contentId, ordernum, and fields declared in ExamArrangeMngVO take no part in those
 * three methods.
 */
package com.lorlanor.prd.exam.examseries.vo;

import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMngVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "系列考试（多场次）考试-阶段内考试管理VO")
public class ExamSeriesPhasecontentMngVO extends ExamArrangeMngVO {

    @ApiModelProperty(value = "所属阶段id")
    private Long phaseId;

    /**
     * The name starts with a capital letter. The getter and setter are getId and setId, and
     * toString prints the field as Id.
     */
    @ApiModelProperty(value = "主键")
    private Long Id;

    @ApiModelProperty(value = "内容id(即考试id)")
    private Long contentId;

    public Long getPhaseId() {
        return phaseId;
    }

    public Long getId() {
        return Id;
    }

    public Long getContentId() {
        return contentId;
    }

    @ApiModelProperty(value = "排序值")
    private Integer ordernum;

    public Integer getOrdernum() {
        return ordernum;
    }

    public void setPhaseId(Long phaseId) {
        this.phaseId = phaseId;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public void setOrdernum(Integer ordernum) {
        this.ordernum = ordernum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamSeriesPhasecontentMngVO)) return false;
        final ExamSeriesPhasecontentMngVO other = (ExamSeriesPhasecontentMngVO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps the check
        // symmetric when only one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$phaseId = this.getPhaseId();
        final Object other$phaseId = other.getPhaseId();
        // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
        // otherwise Long or Integer equals decides.
        if (this$phaseId == null ? other$phaseId != null : !this$phaseId.equals(other$phaseId)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$contentId = this.getContentId();
        final Object other$contentId = other.getContentId();
        if (this$contentId == null ? other$contentId != null : !this$contentId.equals(other$contentId)) return false;
        final Object this$ordernum = this.getOrdernum();
        final Object other$ordernum = other.getOrdernum();
        if (this$ordernum == null ? other$ordernum != null : !this$ordernum.equals(other$ordernum)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamSeriesPhasecontentMngVO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 used for null. With all four
        // fields null, the first step gives 1*59+43 = 102, and the second gives 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $phaseId = this.getPhaseId();
        result = result * PRIME + ($phaseId == null ? 43 : $phaseId.hashCode());
        final Object $Id = this.getId();
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $contentId = this.getContentId();
        result = result * PRIME + ($contentId == null ? 43 : $contentId.hashCode());
        final Object $ordernum = this.getOrdernum();
        result = result * PRIME + ($ordernum == null ? 43 : $ordernum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExamSeriesPhasecontentMngVO(phaseId=" + this.getPhaseId() + ", Id=" + this.getId() + ", contentId=" + this.getContentId() + ", ordernum=" + this.getOrdernum() + ")";
    }
}
