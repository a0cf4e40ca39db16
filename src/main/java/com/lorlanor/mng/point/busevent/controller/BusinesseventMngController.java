/*
 * Exposes admin JSON endpoints under /mng/buspoint/pointevent to list, create, update and
 * batch-delete point event rules. Each handler passes its request body to the injected service and
 * wraps the service's answer in an ApiResult. Bodies marked @Valid are checked before the method
 * runs. The class-level @Validated is what lets Spring enforce the @NotEmpty on the raw id list.
 * Only insert reads the caller, taking the user id from the request through the inherited
 * getUserId.
 */
package com.lorlanor.mng.point.busevent.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.busevent.bo.BusinessEventBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventQueryBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventUpdateBO;
import com.lorlanor.prd.point.busevent.service.IBusinesseventPlusService;
import com.lorlanor.prd.point.busevent.vo.BusinessEventMngVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = {"管理端-公共积分-业务积分设置-积分规则"})
@Validated
@RequestMapping(value = "/mng/buspoint/pointevent", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class BusinesseventMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(BusinesseventMngController.class);

    // Single service all four handlers delegate to; the controller keeps no other state.
    @Resource
    private IBusinesseventPlusService businesseventPlusService;

    @ApiOperation(value = "获得公共积分规则列表")
    @PostMapping("/getList")
    public ApiResult<Paging<BusinessEventMngVO>> getList(@RequestBody BusinessEventQueryBO businessEventQueryBO,
                                                         HttpServletRequest request) throws Exception {

        // The query body carries no @Valid, so paging and filter fields reach the service
        // unchecked.
        Paging<BusinessEventMngVO> pointeventPaging = businesseventPlusService.getMngVOList(businessEventQueryBO);
        return ApiResult.okData(pointeventPaging);
    }

    @ApiOperation(value = "新增公共积分规则")
    @PostMapping("/insert")
    public ApiResult insert(@RequestBody @Valid BusinessEventBO businessEventBO, HttpServletRequest request) throws Exception {
        // A null result is the only failure signal; any non-null number, including 0, counts as
        // success, and the reply then carries no data.
        Integer ret = businesseventPlusService.insertEvent(getUserId(request), businessEventBO);
        if (ret == null) {
            return ApiResult.errMsg("新增积分规则失败");
        }
        return ApiResult.ok();
    }

    @ApiOperation(value = "修改公共积分规则")
    @PostMapping("/update")
    @ResponseBody
    public ApiResult<Integer> update(@RequestBody @Valid BusinessEventUpdateBO businessEventUpdateBO, HttpServletRequest request) throws Exception {
        // The service's return value is sent back as data without being checked, so a result of 0
        // still comes back as ok.
        return ApiResult.okData(businesseventPlusService.updateEvent(businessEventUpdateBO));
    }

    @ApiOperation(value = "批量删除公共积分规则")
    @ApiImplicitParam(name = "buseventIds", required = true, value = "公共积分规则Id列表")
    @PostMapping("/deleteBatch")
    public ApiResult<Integer> deleteBatch(@RequestBody @NotEmpty List<Long> buseventIds, HttpServletRequest request) throws Exception {
        // A null or empty list is rejected by @NotEmpty before the service is called; the
        // service's return value is sent back unchecked.
        return ApiResult.okData(businesseventPlusService.deleteBatch(buseventIds));
    }
}
