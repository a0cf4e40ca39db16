/*
 * Exposes audience-scope endpoints under /common/busiaudi. They read the scope entries tied to a
 * business id and type, replace them, and check whether the calling user falls inside them. Every
 * handler delegates to the injected audience service and wraps the result in an ApiResult. The
 * update and inScope paths take the acting user from the request through BaseController.getUserId,
 * while the query path takes no user. @Validated on the class, together with @Valid on the body,
 * makes Spring check the BO constraints before the service runs.
 */
package com.lorlanor.prd.common.busiaudi.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiBO;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiScopeMngVO;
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
 * 公共受众关联关系表 前端控制器
 * </p>
 *
 */
@Api(tags = "学员端-公共受众关联关系管理")
@Validated
@RestController
@RequestMapping(value = "/common/busiaudi", produces = {"application/json;charset=UTF-8"})
public class BusiaudiController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(BusiaudiController.class);

    @Resource
    private IBusiaudiPlusService busiaudiPlusService;

    @ApiOperation("查询公共受众关联关系")
    @PostMapping(value = "/getInfo")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "关联的业务类型, 具体见BusinessOrigin类"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务ID~比如培训班ID、考试ID"),
            @ApiImplicitParam(name = "scopetype", required = false, value = "用户范围类型~1：机构（包含子部门）；2：机构（不包含子部门）；3：用户组；4：单个用户; 10: 序列")
    })
    public ApiResult<List<BusiaudiScopeMngVO>> getInfo(@RequestParam(name = "businessId") Long businessId,
                                                                     @RequestParam(name = "businesstype") Integer businesstype,
                                                                     @RequestParam(name = "scopetype", required = false) Integer scopetype)
            throws Exception {
        // scopetype is optional and reaches the service as null when the client omits it.
        // businessId and businesstype are mandatory, so a missing one fails binding before this
        // call.
        return ApiResult.okData(busiaudiPlusService.getMngInfo(businessId, businesstype, scopetype));
    }

    @ApiOperation("编辑公共受众关联关系，返回更新的行数(覆盖式更新)")
    @PostMapping(value = "/update")
    public ApiResult<Integer> update(@RequestBody @Valid BusiaudiBO busiaudiBO,
                                     HttpServletRequest request) throws Exception {
        // The body is validated first. The service then receives it together with the caller's
        // user id, and its returned row count is sent back; the operation is described as an
        // overwriting update.
        return ApiResult.okData(busiaudiPlusService.update(busiaudiBO, getUserId(request)));
    }

    /**
     * 用户id是否在businessId和businesstype的范围内
     */
    @ApiOperation("用户id是否在businessId和businesstype的范围内，返回值: 0:不在范围内 1:在范围内")
    @PostMapping(value = "/inScope")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "关联的业务类型, 具体见BusinessOrigin类"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务ID~比如培训班ID、考试ID")
    })
    public ApiResult<Integer> inScope(@RequestParam(name = "businessId") Long businessId,
                                             @RequestParam(name = "businesstype") Integer businesstype,
                                             HttpServletRequest request) {
        // The user id comes from the request rather than from a parameter, so the check always
        // concerns the caller. The service returns an Integer, which the operation description
        // gives as 1 for in scope and 0 otherwise.
        return ApiResult.okData(busiaudiPlusService.isInScopeReturnInteger(getUserId(request), businessId, businesstype));
    }
}
