package com.lorlanor.prd.enroll.user.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/**
 * 报名用户查询BO
 */
@ApiModel(value = "报名用户查询BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class EnrollUserQueryBO extends PageBO {

    /**
     * 报名Id
     */
    @NotNull
    @ApiModelProperty("报名Id")
    private Long enrollId;

    /**
     * 报名状态~0:已报名,未审批,1:报名成功,2:审批不通过,3:审批通过
     */
    @ApiModelProperty(value = "报名状态~0:已报名,未审批,1:报名成功,2:审批不通过,3:审批通过")
    private Integer status;

    /**
     * 各业务用户查询公用查询条件类
     */
    @ApiModelProperty(value = "各业务用户查询公用查询条件类")
    private IncUser incUser;


}
