/*
 * Answers whether a user may enroll in a business on their own, through GET
 * /enroll/enrollScopeUser/canEnroll. The user id parameter is optional and falls back to the id
 * resolved from the request. The result comes from the scope-user service and is wrapped in
 * ApiResult.okData.
 */
package com.lorlanor.prd.enroll.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.scopeuser.service.IEnrollScopeUserPlusService;
import com.lorlanor.prd.enroll.scopeuser.vo.EnrollScopeUserVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 学员端-报名范围
 */
@Api(tags = "学员端-报名管理")
@RestController
@Validated
@RequestMapping(value = "/enroll/enrollScopeUser", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class EnrollScopeUserController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EnrollScopeUserController.class);
    @Autowired
    private IEnrollScopeUserPlusService enrollScopeUserPlusService;

    /**
     * This is a GET mapping, so the parameters arrive in the query string, unlike the POST
     * endpoints elsewhere in the enroll controllers.
     */
    @ApiOperation(value = "判断userId(如果不传则默认为当前用户)用户是否可以对businessId, businesstype的业务进行自主报名")
    @ApiImplicitParams({
    @ApiImplicitParam(name = "userId", required = false, value = "用户id, 默认为当前用户"),
    @ApiImplicitParam(name = "businessId", required = true, value = "业务id"),
    @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型")})
    @GetMapping("/canEnroll")
    public ApiResult<EnrollScopeUserVO> canEnroll(@RequestParam(name = "userId", required = false)Long userId,
            @RequestParam(name = "businessId")Long businessId,
            @RequestParam(name = "businesstype")Integer businesstype,
            HttpServletRequest request) {
        // The fallback applies only when userId is absent. A supplied id is used as given, so a
        // caller can ask about another user's eligibility.
        if(userId == null) {
            userId = getUserId(request);
        }
        // The service takes businessId, then businesstype, then userId, which is not the order of
        // the request parameters; keep this order when editing the call.
        return ApiResult.okData(enrollScopeUserPlusService.canEnroll(businessId, businesstype, userId));
    }
}
