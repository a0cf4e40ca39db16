/*
 * Identifies one audience record to remove, by its primary key together with the arrangement it
 * belongs to. Both fields are @NotNull and are enforced only when validation runs. equals,
 * hashCode and toString use both fields.
 */
package com.lorlanor.mng.exam.examaudience.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试——受众删除BO")
public class ExamAudienceDeleteBO {
    @ApiModelProperty(value = "考试or练习Id")
    @NotNull
    private Long arrangeId;
    /**
     * Holds the primary key of the audience record, not the audience's own id. Nothing in this
     * class checks that the key belongs to arrangeId.
     */
    @ApiModelProperty(value = "主键id")
    @NotNull
    private Long examaudienceId;

    public Long getArrangeId() {
        return this.arrangeId;
    }

    public Long getExamaudienceId() {
        return this.examaudienceId;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setExamaudienceId(Long examaudienceId) {
        this.examaudienceId = examaudienceId;
    }

    /**
     * The object is equal only when both ids match null-safely and the other side's canEqual
     * accepts this instance.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamAudienceDeleteBO)) return false;
        final ExamAudienceDeleteBO other = (ExamAudienceDeleteBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$examaudienceId = this.getExamaudienceId();
        final Object other$examaudienceId = other.getExamaudienceId();
        if (this$examaudienceId == null ? other$examaudienceId != null : !this$examaudienceId.equals(other$examaudienceId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamAudienceDeleteBO;
    }

    /**
     * For example, arrangeId 1L and examaudienceId 2L give 1*59+1 = 60, then 60*59+2 = 3542. If
     * both are null, the result is 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $examaudienceId = this.getExamaudienceId();
        result = result * PRIME + ($examaudienceId == null ? 43 : $examaudienceId.hashCode());
        return result;
    }

    /**
     * Shows both ids, with null printed as "null".
     */
    public String toString() {
        return "ExamAudienceDeleteBO(arrangeId=" + this.getArrangeId() + ", examaudienceId=" + this.getExamaudienceId() + ")";
    }
}
