package com.lorlanor.prd.common.rule;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * One match rule of a user filter rule: a user attribute (name), how it is compared (relation:
 * equal, in, greater, less, range) and the value, several values separated by commas.
 */
@ApiModel(value = "匹配规则")
@Data
public class Matchrule {

    @ApiModelProperty(value = "规则名称,如 userrank、position、workdate、identitys、birth")
    @NotBlank
    private String name;

    @ApiModelProperty(value = "关系:equal、in、greater、less、range")
    @NotBlank
    private String relation;

    @ApiModelProperty(value = "规则值,多个值逗号分隔")
    private String value;
}
