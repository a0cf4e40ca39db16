/*
 * Exposes create, update, delete, lookup by id, lookup by business key and list query for system
 * web pages on the management side. Each endpoint hands its arguments straight to
 * IWebpagePlusService and wraps the service result in ApiResult.okData. The write operations pass
 * the current user id, read from the request by BaseController.getUserId, as the first service
 * argument, while the reads pass no user. Every endpoint is mapped as POST, including the reads,
 * and JSON bodies pass bean validation before the service is called.
 */
package com.lorlanor.mng.common.webpage.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.webpage.bo.WebpageBO;
import com.lorlanor.prd.common.webpage.bo.WebpageQueryBO;
import com.lorlanor.prd.common.webpage.service.IWebpagePlusService;
import com.lorlanor.prd.common.webpage.vo.WebpageVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
 * <p>
 * 系统网页 管理端 后台controller
 * </p>
 *
 */
@Api(tags = {"管理端-系统网页"})
@Validated
@RestController
@RequestMapping(value = "/mng/common/webpage", produces = {"application/json;charset=UTF-8"})
public class WebpageMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(WebpageMngController.class);

    // Injected through @Resource; every endpoint in this controller delegates to this one bean.
    @Resource
    private IWebpagePlusService webpagePlusService;

    @ApiOperation(value = "新增系统网页")
    @PostMapping(value = "/insert")
    public ApiResult<Long> insert(@RequestBody @Valid WebpageBO webpageBO, HttpServletRequest request) {
        // The service returns the new row's id as a Long; the body has already passed @Valid, so
        // input failing its constraints never reaches the service.
        return ApiResult.okData(webpagePlusService.insert(this.getUserId(request), webpageBO));
    }

    @ApiOperation(value = "修改系统网页")
    @PostMapping(value = "/update")
    public ApiResult<Integer> update(@RequestBody @Valid WebpageBO webpageBO, HttpServletRequest request) {
        // Takes the same BO type as insert; the Integer from the service is returned to the caller
        // unchanged.
        return ApiResult.okData(webpagePlusService.update(this.getUserId(request), webpageBO));
    }

    @ApiOperation(value = "删除系统网页")
    @ApiImplicitParam(name = "webpageId", required = true, value = "主键ID")
    @PostMapping(value = "/delete")
    public ApiResult<Integer> delete(@RequestParam(name = "webpageId") Long webpageId, HttpServletRequest request) {
        // The id comes from a request parameter rather than a JSON body, and only it and the
        // acting user reach the service.
        return ApiResult.okData(webpagePlusService.delete(this.getUserId(request), webpageId));
    }

    @ApiOperation(value = "获得系统网页详情")
    @ApiImplicitParam(name = "webpageId", required = true, value = "主键ID")
    @PostMapping(value = "/getInfo")
    public ApiResult<WebpageVO> getInfo(@RequestParam(name = "webpageId") Long webpageId, HttpServletRequest request) {
        // Looks up by primary key through getMngInfo, the management variant of the lookup; no
        // user id is passed.
        return ApiResult.okData(webpagePlusService.getMngInfo(webpageId));
    }

    @ApiOperation(value = "根据业务ID和类型获得系统网页详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务id"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型")
    })
    @PostMapping(value = "/getMngInfoByBuidButype")
    public ApiResult<WebpageVO> getMngInfoByBuidButype(@RequestParam(name = "businessId") Long businessId, @RequestParam(name = "businesstype") Integer businesstype) {
        // Finds the page attached to a business record by the pair of business id and type. The
        // type parameter is named businesstype in lower case, so clients must send that exact
        // name.
        return ApiResult.okData(webpagePlusService.getByBusinessIdBusinessType(businessId, businesstype));
    }

    @ApiOperation(value = "获得系统网页列表")
    @PostMapping(value = "/getList")
    public ApiResult<List<WebpageVO>> getList(@RequestBody @Valid WebpageQueryBO webpageQueryBO, HttpServletRequest request) {
        // Returns a plain List rather than a Paging wrapper, filtered by the validated
        // WebpageQueryBO.
        return ApiResult.okData(webpagePlusService.getVOList(webpageQueryBO));
    }

}
