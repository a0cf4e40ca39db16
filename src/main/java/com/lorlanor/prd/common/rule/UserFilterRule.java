/*
 * Bean holding a user filter: a non-empty list of match rules and a non-null operation rule text.
 * UserFilterRuleUtil.getSQL reads each number in that text as the 1-based position of an entry in
 * the list.
 */
package com.lorlanor.prd.common.rule;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "用户过滤规则-用于域、用户组人员过滤规则")
@Data
public class UserFilterRule {
    /**
     * matchrulelist 匹配规则
     */
    @ApiModelProperty(value = "匹配规则")
    @NotEmpty
    private List<Matchrule> matchrulelist;

    /**
     * operationrule 运算规则
     */
    @ApiModelProperty(value = "运算规则")
    @NotNull
    private String operationrule;
}
