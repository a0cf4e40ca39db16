/*
 * Holds an injected busorgrankbeforetoday service, yet declares no request handlers and no mapping
 * or controller annotation of its own.
 */
package com.lorlanor.mng.point.busorgrankbeforeday.controller;

import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.busorgrankbeforeday.service.IBusorgrankbeforetodayPlusService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

@Api(tags = "类说明")
public class BusorgrankbeforetodayMngController extends BaseController {

    @Resource
    private IBusorgrankbeforetodayPlusService busorgrankbeforetodayPlusService;
}
