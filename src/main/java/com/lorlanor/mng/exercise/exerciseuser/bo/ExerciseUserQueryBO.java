/*
 * Paged filter for the students attached to an exercise, with paging fields inherited from PageBO.
 * Because callSuper is false, equality and hash code ignore the inherited fields, so two queries
 * that differ only in paging compare equal.
 */
package com.lorlanor.mng.exercise.exerciseuser.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 练习关联的考生查询 BO
 *
 */
@ApiModel(value = "练习查询BO")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ExerciseUserQueryBO extends PageBO {

    /**
    * 所属练习id（exerciseId，同arrangeId）
    */
    @ApiModelProperty("所属练习id(exerciseId==arrangeId)")
    @NotNull
    private Long exerciseId;
    @ApiModelProperty("用户真实姓名 模糊查询")
    private String realname;
    @ApiModelProperty("工号 模糊查询")
    private String usercode;
    @ApiModelProperty("考生来源类型~0或null：常规/个人/管理员添加，1:关联报名，2：关联机构，3：关联域")
    private Integer audiencetype;
    @ApiModelProperty("所属机构id")
    private Long orgId;
    @ApiModelProperty("关键字(KeyWords) 模糊查询")
    private String kw;

    public void setArrangeId(Long arrangeId) {
        this.exerciseId=arrangeId;
    }

    public Long getArrangeId() {
        return this.exerciseId;
    }
}
