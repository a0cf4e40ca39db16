/*
 * Declares a controller that extends BaseController and has an injected business-event service but
 * no request-handling methods.
 */
package com.lorlanor.prd.point.busevent.controller;

import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.busevent.service.IBusinesseventPlusService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

/**
 * <p>
 * 类说明 前端控制器
 * </p>
 */
@Api(tags="类说明")
public class BusinesseventController extends BaseController{
	
	@Resource
	private IBusinesseventPlusService businesseventPlusService;

	
}
