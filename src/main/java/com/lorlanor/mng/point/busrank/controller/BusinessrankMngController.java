/*
 * Exposes admin JSON endpoints under /mng/buspoint/pointrank to list, create, update and
 * batch-delete point rank levels. Each handler hands its body to the injected rank service and
 * wraps the answer in an ApiResult. Insert tags the new row with the caller's user id from
 * getUserId and returns the new rank id. The list endpoint also declares resource paths for image
 * fields through ResPath. Class-level @Validated enforces @NotEmpty on the delete id list.
 */
package com.lorlanor.mng.point.busrank.controller;

import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.annotation.ResPaths;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.busrank.bo.BusinessrankBO;
import com.lorlanor.prd.point.busrank.bo.BusinessrankQueryBO;
import com.lorlanor.prd.point.busrank.service.IBusinessrankPlusService;
import com.lorlanor.prd.point.busrank.vo.BusinessrankMngVO;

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
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "管理端-公共积分-业务积分设置-积分等级")
@Validated
@RequestMapping(value = "/mng/buspoint/pointrank", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class BusinessrankMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(BusinessrankMngController.class);

    @Resource
    private IBusinessrankPlusService businessrankPlusService;

    @ApiOperation(value = "获得公共积分等级列表")
    @PostMapping("/getList")
    @ResPaths({
            // Marks picfile, with the prefix "web/resource/", and the nested userVO.photo as
            // resource paths; how they are rewritten depends on whatever processes ResPaths.
            @ResPath(value = "picfile", prefix = "web/resource/"),
            @ResPath("userVO.photo")
    })
    public ApiResult<Paging<BusinessrankMngVO>> getList(@RequestBody BusinessrankQueryBO businessrankQueryBO,
                                                        HttpServletRequest request) throws Exception {

        Paging<BusinessrankMngVO> pointrankPaging = businessrankPlusService.getMngVOList(businessrankQueryBO);
        return ApiResult.okData(pointrankPaging);
    }

    @ApiOperation(value = "新增公共积分等级")
    @PostMapping("/insert")
    public ApiResult insert(@RequestBody @Valid BusinessrankBO businessrankBO, HttpServletRequest request) throws Exception {
        // The service returns the new rank's id; null is taken as failure and yields an error
        // message.
        Long rankId = businessrankPlusService.insertRank(getUserId(request), businessrankBO);
        if (rankId == null) {
            return ApiResult.errMsg("新增积分等级失败");
        }
        // Unlike the rule insert, success here returns the new id as data, so the caller can use
        // it right away.
        return ApiResult.okData(rankId);
    }

    @ApiOperation(value = "修改公共积分等级")
    @PostMapping("/update")
    public ApiResult<Integer> update(@RequestBody @Valid BusinessrankBO businessrankBO, HttpServletRequest request) throws Exception {
        // Update reuses the same BusinessrankBO as insert, so it goes through the same @Valid
        // constraints. The service's return value is passed back as data without checking, so 0
        // still comes back as ok.
        return ApiResult.okData(businessrankPlusService.updateRank(businessrankBO));
    }

    @ApiOperation(value = "批量删除积分等级")
    @ApiImplicitParam(name = "busrankIds", required = true, value = "积分等级Id列表")
    @PostMapping("/deleteBatch")
    public ApiResult<Integer> deleteBatch(@RequestBody @NotEmpty List<Long> busrankIds, HttpServletRequest request) throws Exception {
        // @NotEmpty turns away a null or empty list before the service runs; the service's result
        // is returned as given.
        return ApiResult.okData(businessrankPlusService.deleteBatch(busrankIds));
    }
}
