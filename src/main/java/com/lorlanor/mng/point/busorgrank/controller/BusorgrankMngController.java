/*
 * Holds an injected busorgrank service but declares no handler methods and no mapping annotation
 * of its own.
 */
package com.lorlanor.mng.point.busorgrank.controller;

import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.busorgrank.service.IBusorgrankPlusService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

@Api(tags = "类说明")
public class BusorgrankMngController extends BaseController {

    @Resource
    private IBusorgrankPlusService busorgrankPlusService;
}
