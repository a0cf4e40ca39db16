/*
 * One audience scope entry for the management side, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.lorlanor.prd.common.busiaudi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("公共受众关系详情 管理端VO")
public class BusiaudiScopeMngVO implements Serializable {
    private static final long          serialVersionUID = 3169531842204890490L;

    /**
     * Sets what scopeId means: organization for 1 or 2, user group for 3, single user for 4.
     */
    @ApiModelProperty("用户范围类型~1：机构（包含子部门）；2：机构（不包含子部门）；3：用户组；4：单个用户~")
    private Long scopetype;

    /**
     * 用户范围ID
     */
    @ApiModelProperty("用户范围ID")
    private Long scopeId;

    /**
     * 用户范围类型Name
     */
    @ApiModelProperty("用户范围类型Name")
    private String scopeName;
}
