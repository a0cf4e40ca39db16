/*
 * Handles admin HTTP endpoints under /mng/common/busiaudi that read and edit the audience scopes
 * attached to a business record, identified by a businessId plus businesstype pair. Reads go to
 * getMngInfo and may be narrowed by an optional scopetype. Writes either overwrite all scopes or
 * pass a true flag to the same update method, and deletes remove the whole pair. Both writes and
 * deletes pass the caller id from getUserId to the service.
 */
package com.lorlanor.mng.common.busiaudi.controller;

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

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  管理端控制器-公共受众关联
 * </p>
 *

 */
@Api(tags = "管理端-公共受众关联关系管理")
@RestController
@RequestMapping(value = "/mng/common/busiaudi", produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
@SuppressWarnings("unused")
public class BusiaudiMngController extends BaseController {

    // Field-injected service reference that every handler delegates to.
    @Autowired
    private IBusiaudiPlusService busiaudiPlusService;


    @ApiOperation("查询公共受众关联关系")
    @PostMapping("/getInfo")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId",required = true, value = "关联的业务类型, 具体见BusinessOrigin类"),
            @ApiImplicitParam(name = "businesstype",required = true, value = "业务ID~比如培训班ID、考试ID"),
            @ApiImplicitParam(name = "scopetype",required = false, value = "用户范围类型~1：机构（包含子部门）；2：机构（不包含子部门）；3：用户组；4：单个用户")
    })
    public ApiResult<List<BusiaudiScopeMngVO>> getInfo(@RequestParam(name = "businessId") Long businessId,
                                                       @RequestParam(name = "businesstype") Integer businesstype,
                                                       @RequestParam(name = "scopetype",required = false) Integer scopetype) throws Exception{
        // When the scopetype parameter is absent, null is passed through, so any unfiltered
        // behaviour depends on how getMngInfo handles a null scopetype.
        return ApiResult.okData(busiaudiPlusService.getMngInfo(businessId,businesstype,scopetype));
    }

    @ApiOperation("编辑公共受众关联关系，返回更新的行数(覆盖式更新)")
    @PostMapping("/update")
    public ApiResult<Integer> update(@RequestBody @Valid BusiaudiBO busiaudiBO, HttpServletRequest request) throws Exception{
        // Calls the two-argument update, which replaces the stored scopes for the business with
        // the submitted BO.
        return ApiResult.okData(busiaudiPlusService.update(busiaudiBO,getUserId(request)));
    }

    @ApiOperation("编辑公共受众关联关系，返回更新的行数(覆盖式更新，但是只会清除入参中有的scopeType类型的数据)")
    @PostMapping("/updateByType")
    public ApiResult<Integer> updateByType(@RequestBody @Valid BusiaudiBO busiaudiBO, HttpServletRequest request) throws Exception{
        // Reaches the same service update as /update, and the trailing true argument is the only
        // difference between the two endpoints.
        return ApiResult.okData(busiaudiPlusService.update(busiaudiBO,getUserId(request),true));
    }

    @ApiOperation("删除公共受众关联关系，返回删除的行数")
    @PostMapping("/delete")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId",required = true, value = "关联的业务类型, 具体见BusinessOrigin类"),
            @ApiImplicitParam(name = "businesstype",required = true, value = "业务ID~比如培训班ID、考试ID")
    })
    public ApiResult<Integer> delete(@RequestParam(name = "businessId") Long businessId,
                                     @RequestParam(name = "businesstype") Integer businesstype, HttpServletRequest request) throws Exception{
        // Both key parameters are required, so a delete can never run on a partial key.
        return ApiResult.okData(busiaudiPlusService.delete(businessId,businesstype,getUserId(request)));
    }

}
