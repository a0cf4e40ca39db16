/*
 * Records that the current user entered a system web page, through POST
 * /common/webpage/userwebpage/enter. The handler resolves the user id from the request with the
 * inherited getUserId and passes it to the user-webpage service together with the webpageId
 * parameter.
 */
package com.lorlanor.prd.common.webpage.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.webpage.service.IUserwebpagePlusService;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户系统网页记录表 前端控制器
 * </p>
 * 类说明
 *
 * @Description: 用户系统网页记录表
 */
@Api(tags = "学员端-用户系统网页记录")
@Validated
@RestController
@RequestMapping(value = "/common/webpage/userwebpage", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class UserwebpageController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(UserwebpageController.class);

    @Resource
    private IUserwebpagePlusService userwebpagePlusService;


    @ApiOperation("学员进入系统网页")
    @ApiImplicitParam(name = "webpageId", required = true, value = "主键ID")
    @PostMapping("/enter")
    public ApiResult enter(@RequestParam(name = "webpageId") Long webpageId, HttpServletRequest request) {
        // The user id comes from the request, never from a client parameter, so each call records
        // an entry for the caller only. The argument order is user id first, then page id.
        userwebpagePlusService.enter(getUserId(request), webpageId);
        // The response carries no data, and the service call's outcome is not passed back to the
        // client.
        return ApiResult.ok();
    }



}
