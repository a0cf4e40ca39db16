/*
 * Accepts error-correction reports from learners at /common/busicorrect/insert and returns the new
 * record id. The validated request body goes to the service's txInsert together with the caller's
 * user id and that user's direct domain id. The service therefore receives both who reported the
 * error and the domain they belong to.
 */
package com.lorlanor.prd.common.busicorrect.controller;

import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectBO;
import com.lorlanor.prd.common.busicorrect.service.IBusicorrectPlusService;
import com.lorlanor.prd.controller.BaseController;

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
 * 公共纠错表 前端控制器
 * </p>
 *
 */
@Api(tags = "学员端-纠错管理")
@Validated
@RestController
@RequestMapping(value = "/common/busicorrect", produces = {"application/json;charset=UTF-8"})
public class BusicorrectController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(BusicorrectController.class);

    @Autowired
    private IBusicorrectPlusService busicorrectPlusService;

    @ApiOperation("新增纠错，返回新增纠错的id")
    @PostMapping(value = "/insert")
    public ApiResult<Long> insert(@RequestBody @Valid BusicorrectBO busicorrectBO,
                                  HttpServletRequest request) {
        // getUserId(request) is evaluated twice, once as a service argument and once to look up
        // the direct domain id through UserCoreUtil; both calls read the same request.
        return ApiResult.okData(busicorrectPlusService.txInsert(busicorrectBO, getUserId(request), UserCoreUtil.getDirectDomainId(getUserId(request))));
    }

}
