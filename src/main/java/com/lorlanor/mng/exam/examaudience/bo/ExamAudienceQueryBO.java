/*
 * Holds a paged filter for listing the audiences of one arrangement, with the paging state
 * inherited from PageBO. arrangeId is required under validation, while the type and name filters
 * are optional. setKw writes the same field as setAudiencename, so a keyword and a name sent
 * together leave whichever was set last. equals, hashCode and toString read only the three fields
 * declared here, never the inherited ones.
 */
package com.lorlanor.mng.exam.examaudience.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "考生受众查询BO")
public class ExamAudienceQueryBO extends PageBO {
    @ApiModelProperty(value = "所属考试or练习id")
    @NotNull
    private Long arrangeId;
    /**
     * Optional filter. When it is null, the class itself places no limit on type, and the codes
     * are not checked here.
     */
    @ApiModelProperty(value = "受众类型~1:关联报名，2：关联机构，3：关联域")
    private Integer audiencetype;
    @ApiModelProperty(value = "受众名称")
    private String audiencename;
    /**
     * An alias for setAudiencename. A null kw clears a name that was set earlier.
     */
    @ApiModelProperty(value = "关键字(KeyWords) 模糊查询")
    public void setKw(String kw){
        this.audiencename=kw;
    }

    public Long getArrangeId() {
        return this.arrangeId;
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

    public void setAudiencetype(Integer audiencetype) {
        this.audiencetype = audiencetype;
    }

    public void setAudiencename(String audiencename) {
        this.audiencename = audiencename;
    }

    /**
     * Compares arrangeId, audiencetype and audiencename only. Inherited PageBO fields are not
     * consulted, so two queries that differ only in paging compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamAudienceQueryBO)) return false;
        final ExamAudienceQueryBO other = (ExamAudienceQueryBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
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
        return other instanceof ExamAudienceQueryBO;
    }

    /**
     * Follows the same field set as equals, with multiplier 59 and 43 for a null. With all three
     * null, the result is 357642, whatever the paging values are.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $audiencetype = this.getAudiencetype();
        result = result * PRIME + ($audiencetype == null ? 43 : $audiencetype.hashCode());
        final Object $audiencename = this.getAudiencename();
        result = result * PRIME + ($audiencename == null ? 43 : $audiencename.hashCode());
        return result;
    }

    /**
     * Leaves out the inherited paging fields, so the printed form does not show which page was
     * requested.
     */
    public String toString() {
        return "ExamAudienceQueryBO(arrangeId=" + this.getArrangeId() + ", audiencetype=" + this.getAudiencetype() + ", audiencename=" + this.getAudiencename() + ")";
    }
}
