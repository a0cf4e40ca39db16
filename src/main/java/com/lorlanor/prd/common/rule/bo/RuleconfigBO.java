/*
 * Lombok data carrier for one rule's id, code, name, type, comments and status, with no validation
 * of its own.
 */
package com.lorlanor.prd.common.rule.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * A rule definition to add or change.
 */
@ApiModel("规则配置BO")
@Data
public class RuleconfigBO {

    @ApiModelProperty("主键ID")
    private Long ruleconfigId;

    @ApiModelProperty("规则编码")
    private String code;

    @ApiModelProperty("规则名称")
    private String name;

    /**
     * Integer code from the annotation, 1 internal and 2 external; null or other numbers are not
     * rejected here.
     */
    @ApiModelProperty("规则类型~1:内部 2:外部")
    private Integer type;

    @ApiModelProperty("说明")
    private String comments;

    @ApiModelProperty("状态~0:停用 1:启用")
    private Integer status;
}
