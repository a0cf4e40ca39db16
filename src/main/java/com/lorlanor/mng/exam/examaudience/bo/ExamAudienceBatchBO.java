/*
 * Submits several audiences of one type to one arrangement in a single request. Each IdNamePair
 * supplies one audience's id and name. Under validation, arrangeId and audiencetype must be
 * non-null and entities must be a non-null, non-empty list. equals and hashCode depend on the
 * list's own equals and hashCode, so both the elements and their order affect the result.
 */
package com.lorlanor.mng.exam.examaudience.bo;

import com.lorlanor.prd.exam.bean.IdNamePair;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "考试——受众BO")
public class ExamAudienceBatchBO {
    @ApiModelProperty(value = "考试or练习Id")
    @NotNull
    private Long arrangeId;
    /**
     * Applies to every entry in the list, so one batch cannot mix audience types.
     */
    @ApiModelProperty(value = "受众类型~1:关联报名，2：关联机构，3：关联域")
    @NotNull
    private Integer audiencetype;
    @ApiModelProperty(value = "受众列表(每个条目需提供id和name)")
    @NotEmpty
    private List<IdNamePair> entities;

    public Long getArrangeId() {
        return this.arrangeId;
    }

    public Integer getAudiencetype() {
        return this.audiencetype;
    }

    public List<IdNamePair> getEntities() {
        return this.entities;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setAudiencetype(Integer audiencetype) {
        this.audiencetype = audiencetype;
    }

    public void setEntities(List<IdNamePair> entities) {
        this.entities = entities;
    }

    /**
     * Compares arrangeId and audiencetype null-safely, then compares the lists through
     * List.equals. That check goes element by element in order, so the same audiences in a
     * different order are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamAudienceBatchBO)) return false;
        final ExamAudienceBatchBO other = (ExamAudienceBatchBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$audiencetype = this.getAudiencetype();
        final Object other$audiencetype = other.getAudiencetype();
        if (this$audiencetype == null ? other$audiencetype != null : !this$audiencetype.equals(other$audiencetype))
            return false;
        final Object this$entities = this.getEntities();
        final Object other$entities = other.getEntities();
        if (this$entities == null ? other$entities != null : !this$entities.equals(other$entities)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamAudienceBatchBO;
    }

    /**
     * Combines three fields with multiplier 59 and 43 for a null. If all three are null, the
     * result is 1, then 102, 6061 and finally 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $audiencetype = this.getAudiencetype();
        result = result * PRIME + ($audiencetype == null ? 43 : $audiencetype.hashCode());
        final Object $entities = this.getEntities();
        result = result * PRIME + ($entities == null ? 43 : $entities.hashCode());
        return result;
    }

    /**
     * The entity list is printed through its own toString, so each element's toString decides the
     * output.
     */
    public String toString() {
        return "ExamAudienceBatchBO(arrangeId=" + this.getArrangeId() + ", audiencetype=" + this.getAudiencetype() + ", entities=" + this.getEntities() + ")";
    }
}
