/*
 * Serves one POST endpoint, /common/pageset/getInfo, which returns page configuration details for
 * a business chosen by id and type. The handler passes both request parameters straight to the
 * injected pageset service and wraps the result in ApiResult.okData. The @ResPaths annotation on
 * the handler names the pcpath and apppath fields with the prefix web/resource/, so any change to
 * those field names in PagesetDetailVO must be made here too.
 */
package com.lorlanor.prd.common.pageset.controller;

import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.annotation.ResPaths;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.pageset.service.IPagesetPlusService;
import com.lorlanor.prd.common.pageset.vo.PagesetDetailVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
 * 页面配置表 前端控制器
 * </p>
 * 类说明
 *
 * @Description: 页面配置表
 */
@Api(tags = "学员端-页面配置")
@Validated
@RestController
@RequestMapping(value = "/common/pageset", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class PagesetController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(PagesetController.class);

    @Resource
    private IPagesetPlusService pagesetPlusService;

    @ApiOperation("获得培训项目上传活动包详情")
    @ApiImplicitParams({
            // Both parameters are required, so Spring rejects a request missing either one before
            // the method runs. The parameter is spelled businesstype in lower case, so clients
            // must send exactly that name; the enroll controllers use businessType instead.
            @ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型")})
    @PostMapping("/getInfo")
    @ResPaths(value = {@ResPath(value = "pcpath", prefix = "web/resource/"), @ResPath(value = "apppath", prefix = "web/resource/")})
    public ApiResult<PagesetDetailVO> getInfo(@RequestParam(value = "businessId", required = true) Long businessId,
                                              @RequestParam(value = "businesstype", required = true)  Integer businesstype,
                                              HttpServletRequest request) throws Exception {
        // Whatever the service returns, null included, is wrapped as the data payload without
        // further checks.
        return ApiResult.okData(pagesetPlusService.getInfo(businessId, businesstype));
    }

}
