/*
 * Serves two read-only POST endpoints under /common/webpage/webpage, one for a list of system web
 * pages and one for a single page's details. Both delegate to the injected webpage service and
 * wrap its result in ApiResult.okData. Neither endpoint uses the request's user, so the results do
 * not depend on who calls.
 */
package com.lorlanor.prd.common.webpage.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.webpage.bo.WebpageQueryBO;
import com.lorlanor.prd.common.webpage.service.IWebpagePlusService;
import com.lorlanor.prd.common.webpage.vo.WebpageVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 系统网页表 前端控制器
 * </p>
 * 类说明
 *
 * @Description: 系统网页表
 */
@Api(tags = "学员端-系统网页")
@Validated
@RestController
@RequestMapping(value = "/common/webpage/webpage", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class WebpageController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(WebpageController.class);

    @Resource
    private IWebpagePlusService webpagePlusService;


    /**
     * Takes its filter as a JSON body rather than as form parameters.
     */
    @ApiOperation("获得系统网页列表")
    @PostMapping("/getList")
    public ApiResult<List<WebpageVO>> getList(@RequestBody @Valid WebpageQueryBO webpageQueryBO, HttpServletRequest request) {
        // @Valid runs bean validation on the WebpageQueryBO body together with the class-level
        // @Validated. A constraint failure stops the request before this line, so findVOList only
        // ever receives a body that passed validation.
        return ApiResult.okData(webpagePlusService.findVOList(webpageQueryBO));
    }

    @ApiOperation("获得系统网页详情")
    @ApiImplicitParam(name = "webpageId", required = true, value = "主键ID")
    @PostMapping("/getInfo")
    public ApiResult<WebpageVO> getInfo(@RequestParam(name = "webpageId") Long webpageId, HttpServletRequest request) {
        // Calls getStuInfo, the student-facing lookup, rather than a generic getter. webpageId is
        // a required parameter, so a missing value is rejected before the call.
        return ApiResult.okData(webpagePlusService.getStuInfo(webpageId));
    }



}
