/*
 * Holds an injected interaction-settings service and inherits the BaseController helpers. It
 * carries no @RestController or @RequestMapping and declares no handler methods.
 */
package com.lorlanor.prd.common.interactset.controller;

import com.lorlanor.prd.common.interactset.service.IInteractsetPlusService;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

/**
 * <p>
 * 互动配置表 前端控制器
 * </p>
 * 类说明
 */
@Api(tags = "类说明")
public class InteractsetController extends BaseController {

    @Resource
    private IInteractsetPlusService interactsetPlusService;

}
