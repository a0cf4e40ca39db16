/*
 * Carries a single audience assignment: the exam or practice arrangement, the audience's id and
 * type code, and an optional display name. The three @NotNull fields are enforced only when a Bean
 * Validation validator is run on the object. equals, hashCode and toString read all four fields,
 * so two entries that differ only in name are unequal.
 */
package com.lorlanor.mng.exam.examaudience.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考试——受众BO")
public class ExamAudienceBO {
    @ApiModelProperty(value = "考试or练习Id")
    @NotNull
    private Long arrangeId;
    @ApiModelProperty(value = "受众id")
    @NotNull
    private Long audienceId;
    @ApiModelProperty(value = "受众类型~1:关联报名，2：关联机构，3：关联域")
    @NotNull
    private Integer audiencetype;
    /**
     * No constraint is declared on this field, so it may be null or empty.
     */
    @ApiModelProperty(value = "受众名称")
    private String audiencename;

    public Long getArrangeId() {
        return this.arrangeId;
    }

    public Long getAudienceId() {
        return this.audienceId;
    }

    public Integer getAudiencetype() {
        return this.audiencetype;
    }

    public String getAudiencename() {
        return this.audiencename;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setAudienceId(Long audienceId) {
        this.audienceId = audienceId;
    }

    public void setAudiencetype(Integer audiencetype) {
        this.audiencetype = audiencetype;
    }

    public void setAudiencename(String audiencename) {
        this.audiencename = audiencename;
    }

    /**
     * Checks arrangeId, audienceId, audiencetype and then audiencename, returning false at the
     * first field that differs. Null matches only null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamAudienceBO)) return false;
        final ExamAudienceBO other = (ExamAudienceBO) o;
        // The other object's canEqual must accept this one, so a subclass that overrides canEqual
        // will not compare equal to a plain instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$audienceId = this.getAudienceId();
        final Object other$audienceId = other.getAudienceId();
        if (this$audienceId == null ? other$audienceId != null : !this$audienceId.equals(other$audienceId))
            return false;
        final Object this$audiencetype = this.getAudiencetype();
        final Object other$audiencetype = other.getAudiencetype();
        if (this$audiencetype == null ? other$audiencetype != null : !this$audiencetype.equals(other$audiencetype))
            return false;
        final Object this$audiencename = this.getAudiencename();
        final Object other$audiencename = other.getAudiencename();
        if (this$audiencename == null ? other$audiencename != null : !this$audiencename.equals(other$audiencename))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamAudienceBO;
    }

    /**
     * Uses the same fields as equals, with multiplier 59 and 43 for a null. If all four fields are
     * null, the result is 1, then 102, 6061, 357642 and finally 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $audienceId = this.getAudienceId();
        result = result * PRIME + ($audienceId == null ? 43 : $audienceId.hashCode());
        final Object $audiencetype = this.getAudiencetype();
        result = result * PRIME + ($audiencetype == null ? 43 : $audiencetype.hashCode());
        final Object $audiencename = this.getAudiencename();
        result = result * PRIME + ($audiencename == null ? 43 : $audiencename.hashCode());
        return result;
    }

    /**
     * The name is included as it is, and null prints as "null".
     */
    public String toString() {
        return "ExamAudienceBO(arrangeId=" + this.getArrangeId() + ", audienceId=" + this.getAudienceId() + ", audiencetype=" + this.getAudiencetype() + ", audiencename=" + this.getAudiencename() + ")";
    }
}
