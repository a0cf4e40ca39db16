/*
 * Extends the exam arrangement input with a link to another business object and a choice of paper.
 * The link is a type code plus an id text, both marked required. The paper is given either as one
 * paperId or as a paperIds list. Callers or Jackson fill it through setters, and the @NotNull
 * checks apply only when Bean Validation runs. equals, hashCode and toString cover only the four
 * fields declared here and never call their superclass versions, so objects differing only in
 * state inherited from ExamArrangeBO compare equal.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "关联类考试——基本信息BO")
public class ExamRefArrangeBO extends ExamArrangeBO {

    @ApiModelProperty(value = "关联业务类型")
    @NotNull
    private Integer refobjtype;

    @ApiModelProperty(value = "关联业务id(s)")
    @NotNull
    private String refobjids;

    /**
     * Nothing in this class enforces the either-or choice: paperId and paperIds may both be set,
     * or both left null.
     */
    @ApiModelProperty(value = "试卷id（paperIds和paperId二选一设置即可）")
    private Long paperId;

    @ApiModelProperty(value = "试卷ids（paperIds和paperId二选一设置即可）")
    private List<Long> paperIds;

    public Integer getRefobjtype() {
        return this.refobjtype;
    }

    public String getRefobjids() {
        return this.refobjids;
    }

    public Long getPaperId() {
        return this.paperId;
    }

    public List<Long> getPaperIds() {
        return this.paperIds;
    }

    public void setRefobjtype(Integer refobjtype) {
        this.refobjtype = refobjtype;
    }

    public void setRefobjids(String refobjids) {
        this.refobjids = refobjids;
    }

    public void setPaperId(Long paperId) {
        this.paperId = paperId;
    }

    public void setPaperIds(List<Long> paperIds) {
        this.paperIds = paperIds;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExamRefArrangeBO)) {
            return false;
        } else {
            ExamRefArrangeBO other = (ExamRefArrangeBO)o;
            // Same symmetric check as the other BOs: the other object's canEqual must also accept
            // this one.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$refobjtype = this.getRefobjtype();
                Object other$refobjtype = other.getRefobjtype();
                if (this$refobjtype == null) {
                    if (other$refobjtype != null) {
                        return false;
                    }
                } else if (!this$refobjtype.equals(other$refobjtype)) {
                    return false;
                }

                Object this$paperId = this.getPaperId();
                Object other$paperId = other.getPaperId();
                if (this$paperId == null) {
                    if (other$paperId != null) {
                        return false;
                    }
                } else if (!this$paperId.equals(other$paperId)) {
                    return false;
                }

                Object this$refobjids = this.getRefobjids();
                Object other$refobjids = other.getRefobjids();
                if (this$refobjids == null) {
                    if (other$refobjids != null) {
                        return false;
                    }
                } else if (!this$refobjids.equals(other$refobjids)) {
                    return false;
                }

                Object this$paperIds = this.getPaperIds();
                Object other$paperIds = other.getPaperIds();
                if (this$paperIds == null) {
                    if (other$paperIds != null) {
                        return false;
                    }
                } else if (!this$paperIds.equals(other$paperIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExamRefArrangeBO;
    }

    /**
     * Uses the same multiply-by-59 scheme, adding 43 for a null field. With all four fields null:
     * 102, then 6061, then 357642, then 21100921.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refobjtype = this.getRefobjtype();
        result = result * 59 + ($refobjtype == null ? 43 : $refobjtype.hashCode());
        Object $paperId = this.getPaperId();
        result = result * 59 + ($paperId == null ? 43 : $paperId.hashCode());
        Object $refobjids = this.getRefobjids();
        result = result * 59 + ($refobjids == null ? 43 : $refobjids.hashCode());
        Object $paperIds = this.getPaperIds();
        result = result * 59 + ($paperIds == null ? 43 : $paperIds.hashCode());
        return result;
    }

    /**
     * Shows only these four fields, in declaration order; nothing inherited from ExamArrangeBO is
     * printed.
     */
    public String toString() {
        return "ExamRefArrangeBO(refobjtype=" + this.getRefobjtype() + ", refobjids=" + this.getRefobjids() + ", paperId=" + this.getPaperId() + ", paperIds=" + this.getPaperIds() + ")";
    }
}
