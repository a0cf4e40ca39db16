/*
 * Holds an injected busorgrankday service; it declares no handler methods and carries no mapping
 * or controller annotation itself.
 */
package com.lorlanor.mng.point.busorgrankday.controller;

import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.busorgrankday.service.IBusorgrankdayPlusService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

@Api(tags = "类说明")
public class BusorgrankdayMngController extends BaseController {

    @Resource
    private IBusorgrankdayPlusService busorgrankdayPlusService;
}
