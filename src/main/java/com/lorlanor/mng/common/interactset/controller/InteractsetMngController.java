/*
 * Exposes management endpoints under /mng/common/interactset that create, update, upsert and read
 * interaction settings keyed by a business ID and business type. Each handler makes one call to
 * the injected IInteractsetPlusService and wraps the return value with ApiResult.okData. The two
 * create paths also take the caller's user ID from the request through BaseController.getUserId,
 * while update and read pass only the body or the parameters. JSON bodies are checked with @Valid
 * before the handler runs, so invalid input fails without reaching the service.
 */
package com.lorlanor.mng.common.interactset.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.interactset.bo.InteractsetBO;
import com.lorlanor.prd.common.interactset.service.IInteractsetPlusService;
import com.lorlanor.prd.common.interactset.vo.InteractsetDetailMngVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共互动设置表(Interactset)相关接口定义类
 *
 */
@Api(tags = {"管理端-公共互动设置管理"})
@Validated
@RestController
@RequestMapping(value = "/mng/common/interactset", produces = "application/json;charset=UTF-8")
public class InteractsetMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(InteractsetMngController.class);


    // Resolved by name through @Resource; every handler in this class delegates to this one
    // service.
    @Resource
    private IInteractsetPlusService interactsetPlusService;


    @ApiOperation(value = "新增公共互动设置信息")
    @PostMapping("/insert")
    public ApiResult<Long> insert(@RequestBody @Valid InteractsetBO interactsetBO, HttpServletRequest request) throws Exception {
        // The user ID is read from the request and passed as the first argument, so the service
        // gets the acting user together with the validated body.
        return ApiResult.okData(interactsetPlusService.insert(getUserId(request), interactsetBO));
    }

    @ApiOperation(value = "修改公共互动设置信息，根据BO中的businessId和businesstype作为条件进行更新，并不会更新这两个值")
    @PostMapping("/update")
    public ApiResult<Integer> update(@RequestBody @Valid InteractsetBO interactsetBO) throws Exception {
        // Unlike insert and insertOrUpdate, this takes no user ID from the request, so only the
        // validated body reaches the service.
        return ApiResult.okData(interactsetPlusService.update(interactsetBO));
    }

    @ApiOperation(value = "新增或者修改公共互动设置信息，根据业务ID和业务类型查询，存在就修改不存在就新增")
    @PostMapping("/insertOrUpdate")
    public ApiResult<Long> insertOrUpdate(@RequestBody @Valid InteractsetBO interactsetBO, HttpServletRequest request) throws Exception {
        return ApiResult.okData(interactsetPlusService.insertOrUpdate(getUserId(request), interactsetBO));
    }

    @ApiOperation(value = "获得公共互动设置信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务ID"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型"),
    })
    @PostMapping("/getInfo")
    public ApiResult<InteractsetDetailMngVO> getInfo(@RequestParam(value = "businessId", required = true) Long businessId, @RequestParam(value = "businesstype", required = true) Integer businesstype, HttpServletRequest request) throws Exception {
        // Both parameters are required, so a request missing either one is rejected during binding
        // and never reaches getMngInfo.
        return ApiResult.okData(interactsetPlusService.getMngInfo(businessId, businesstype));
    }

}
