/*
 * Holds an injected user-score service on a class that extends BaseController; the class declares
 * no request mappings or handler methods.
 */
package com.lorlanor.mng.point.bususerscore.controller;

import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.bususerscore.service.IBusinessuserscorePlusService;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

/**
 * <p>
 * 用户积分表 前端控制器
 * </p>
 *
 */
@Api(tags = "类说明")
public class BusinessuserscoreMngController extends BaseController {

    @Resource
    private IBusinessuserscorePlusService businessuserscorePlusService;

}
