/*
 * Returns a paged list of enrollment scopes for the caller's management domain. The single
 * endpoint takes a validated query body, adds the management domain id read from the request, and
 * returns the service's Paging result through ApiResult.okPage.
 */
package com.lorlanor.mng.enroll.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.scope.bo.EnrollScopeQueryBO;
import com.lorlanor.prd.enroll.scope.service.IEnrollScopePlusService;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeMngVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  报名范围 管理端后台controller
 * </p>
 *
 */
@Api(tags = {"管理端-报名管理"})
@RestController("mngenrollscopecontroller")
@Validated
@RequestMapping(value = "/mng/enroll/enrollScope", produces = {"application/json;charset=UTF-8"})
public class EnrollScopeController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EnrollScopeController.class);


    @Autowired
    private IEnrollScopePlusService enrollScopePlusService;

    @ApiOperation("查询上级指定当前域集中报名列表")
    @PostMapping("/getAssignList")
    public ApiResult<Paging<EnrollScopeMngVO>> getAssignList (@RequestBody @Valid EnrollScopeQueryBO enrollScopeQueryBO,
                                                              HttpServletRequest request) {
        // The domain id comes from the request through getMngDomainId and is passed separately
        // from the query BO; okPage is used instead of okData because the service returns a
        // Paging.
        return ApiResult.okPage(enrollScopePlusService.getMngVOList(enrollScopeQueryBO, this.getMngDomainId(request)));
    }
}
