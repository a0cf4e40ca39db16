/*
 * Serves management endpoints under /mng/common/rule/rule that read and save the common rule for a
 * business ID and business type. Each handler delegates one call to IRulePlusService and wraps the
 * result with ApiResult.okData.
 */
package com.lorlanor.mng.common.rule.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.rule.bo.RuleBO;
import com.lorlanor.prd.common.rule.service.IRulePlusService;
import com.lorlanor.prd.common.rule.vo.RuleVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "管理端-公共规则")
@Validated
@RestController
@RequestMapping(value = "/mng/common/rule/rule", produces = "application/json;charset=UTF-8")
public class RuleMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(RuleMngController.class);

    @Resource
    private IRulePlusService rulePlusService;

    @ApiOperation(value = "查询公共规则详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务id"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型")
    })
    @PostMapping("/getInfoByBusiness")
    public ApiResult<RuleVO> getInfoByBusiness(@RequestParam(name = "businessId") Long businessId, @RequestParam(name = "businesstype") Integer businesstype) {
        // @RequestParam defaults to required, so both parameters must be present even without an
        // explicit required flag. No user ID is read, since the method takes no request.
        return ApiResult.okData(rulePlusService.getVOByBusiness(businessId, businesstype));
    }

    @ApiOperation(value = "新增/更新公共规则")
    @PostMapping("/update")
    public ApiResult<Integer> update(@RequestBody @Valid RuleBO ruleBO) {
        // The /update route calls insertOrUpdate, which matches the operation's add-or-update
        // description; the body is validated before the call.
        return ApiResult.okData(rulePlusService.insertOrUpdate(ruleBO));
    }
}
