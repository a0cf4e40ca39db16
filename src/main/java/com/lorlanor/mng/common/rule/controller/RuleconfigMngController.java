/*
 * Holds an IRuleconfigPlusService injected through @Resource in a BaseController subclass that
 * declares no mappings or handler methods.
 */
package com.lorlanor.mng.common.rule.controller;

import com.lorlanor.prd.common.rule.service.IRuleconfigPlusService;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

@Api(tags = "类说明")
public class RuleconfigMngController extends BaseController {

    @Resource
    private IRuleconfigPlusService ruleconfigPlusService;

}
