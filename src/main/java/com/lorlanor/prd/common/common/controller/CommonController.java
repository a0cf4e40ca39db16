/*
 * Rest controller under /common/common with one endpoint, which asks the faillog service to retry
 * one failed MQ message, given by its log id. It answers with ApiResult.ok() once that call
 * returns. Any exception from the retry leaves the method before the ok result is built and
 * propagates to Spring's handling.
 */
package com.lorlanor.prd.common.common.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.mq.faillog.service.IFaillogPlusService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 学员端-机构树 前端控制器
 * </p>
 *
 */
@Api(tags = {"学员端-机构树"})
@RestController
@Validated
@RequestMapping(value = "/common/common", produces = "application/json;charset=UTF-8")
@Slf4j
public class CommonController {

    // Injected through @Resource; the endpoint hands all retry work to this service.
    @Resource
    private IFaillogPlusService faillogPlusService;

    @ApiOperation(value = "MQ错误消息重试")
    @ApiImplicitParams({@ApiImplicitParam(name = "faillogId", required = true, value = "MQ错误信息ID")})
    // GET is how the Feign clients of prd/remote call this path on a service.
    @RequestMapping(value = "/retryFailMessage", method = {RequestMethod.POST, RequestMethod.GET})
    ApiResult retryFailMessage(@RequestParam("faillogId") Long faillogId, HttpServletRequest request) throws Exception {
        faillogPlusService.retryFailMessage(faillogId);
        return ApiResult.ok();
    }
}
