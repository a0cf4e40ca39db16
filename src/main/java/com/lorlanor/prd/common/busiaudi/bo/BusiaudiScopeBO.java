/*
 * Describes one audience scope entry: a scope type code and the ID it refers to, both required,
 * plus an optional display name.
 */
package com.lorlanor.prd.common.busiaudi.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * <b>功能名：BusiaudiScopeBO</b><br>
 * <b>说明：</b><br>
 * 公共受众关系范围BO
 */
@Data
@ApiModel(value = "公共受众关系范围BO")
public class BusiaudiScopeBO {

    /**
     * The listed codes are not contiguous, since 10 follows 4. A plain numeric range check would
     * not match this set.
     */
    @ApiModelProperty("用户范围类型~1：机构（包含子部门）；2：机构（不包含子部门）；3：用户组；4：单个用户; 10: 序列")
    @NotNull(message = "用户范围类型不能为空")
    private Long scopetype;

    @ApiModelProperty("用户范围ID")
    @NotNull(message = "用户范围ID不能为空")
    private Long scopeId;

    /**
     * Unlike the two fields above, this one has no validation, so it may be null.
     */
    @ApiModelProperty("用户范围类型Name")
    private String scopeName;

}
