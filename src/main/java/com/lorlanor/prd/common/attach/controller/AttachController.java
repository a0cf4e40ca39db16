/*
 * Serves read-only attachment lookups under /common/attach as POST endpoints that return UTF-8
 * JSON. Each handler binds request parameters, hands them unchanged to the injected attachment
 * service and wraps the service result in an ApiResult through okData. Both handlers carry the
 * same ResPath annotation, naming the attachpath field with the prefix web/resource/. The class
 * holds no state beyond the injected service.
 */
package com.lorlanor.prd.common.attach.controller;

import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.attach.service.IAttachPlusService;
import com.lorlanor.prd.common.attach.vo.AttachDetailVO;
import com.lorlanor.prd.common.attach.vo.AttachVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 公共附件表 前端控制器
 * </p>
 *
 */
@Api(tags = "学员端-公共附件")
@Validated
@RestController
@RequestMapping(value = "/common/attach", produces = {"application/json;charset=UTF-8"})
public class AttachController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(AttachController.class);

    // Injected by @Resource, which resolves by field name first and then by type; every handler in
    // this class delegates to it.
    @Resource
    private IAttachPlusService attachPlusService;

    @ApiOperation("获得公共附件列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务ID"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型"),
            @ApiImplicitParam(name = "name", required = false, value = "名称")
    })
    @PostMapping(value = "/getList")
    @ResPath(value = "attachpath",prefix = "web/resource/")
    public ApiResult<List<AttachVO>> getList(@RequestParam(value = "businessId", required = true) Long businessId,
                                             @RequestParam(value = "businesstype", required = true) Integer businesstype,
                                             @RequestParam(value = "name", required = false) String name,
                                             @RequestParam(value = "pageNumber", required = false, defaultValue = "1") Integer pageNumber,
                                             @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize ,
                                             HttpServletRequest request) throws Exception {
        // Arguments go positionally in the order businessId, businesstype, name, pageNumber,
        // pageSize. When a client omits paging, Spring supplies the defaults, so the call becomes
        // getVOList(id, type, name, 1, 10). A missing businessId or businesstype is rejected
        // during binding, before this line runs.
        return ApiResult.okData(attachPlusService.getVOList(businessId,businesstype,name,pageNumber,pageSize));
    }

    @ApiOperation("获得公共附件详情")
    @ApiImplicitParam(name = "attachId", required = true, value = "公共附件Id")
    @PostMapping(value = "/getInfo")
    @ResPath(value = "attachpath",prefix = "web/resource/")
    public ApiResult<AttachDetailVO> getInfo(@RequestParam(value = "attachId", required = true) Long attachId,
                                             HttpServletRequest request) throws Exception {
        // Delegates the single id to the service and returns its detail object wrapped as a
        // success. Any exception from the service propagates, since the method declares throws
        // Exception.
        return ApiResult.okData(attachPlusService.getInfo(attachId));
    }
}
