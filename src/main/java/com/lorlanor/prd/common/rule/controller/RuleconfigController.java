/*
 * Holds an injected rule-configuration service and inherits the BaseController helpers. It has no
 * mapping annotations and no handler methods.
 */
package com.lorlanor.prd.common.rule.controller;

import com.lorlanor.prd.common.rule.service.IRuleconfigPlusService;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

/**
 * <p>
 * 规则发布表 前端控制器
 * </p>
 * 类说明
 */
@Api(tags = "类说明")
public class RuleconfigController extends BaseController {

    @Resource
    private IRuleconfigPlusService ruleconfigPlusService;

}
