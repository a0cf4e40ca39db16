/*
 * Student-side enrollment endpoints under /enroll/enroll. getInfo returns the enrollment details
 * for a business chosen by id and type. update creates or updates an enrollment from a validated
 * JSON body and returns a Long. The update path looks up the full user record from the request's
 * user id with UserCoreUtil and passes that user's id and department id to the transactional
 * txUpdate.
 */
package com.lorlanor.prd.enroll.controller;

import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.enroll.bo.EnrollEnrollBO;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollStuVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 学员端 - 报名控制器
 */
@Api(tags = "学员端-报名")
@RestController
@Validated
@RequestMapping(value = "/enroll/enroll", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class EnrollEnrollController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EnrollEnrollController.class);

    @Autowired
    private IEnrollEnrollPlusService enrollEnrollPlusService;

    /**
     * 获得报名信息
     *
     * @param businessId
     * @param businessType
     * @return
     * @throws Exception
     */
    @ApiOperation("获得报名信息")
    @ApiImplicitParams({
            // This controller spells the parameter businessType in camel case, unlike the
            // businesstype used by the pageset and scope-user endpoints.
            @ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
            @ApiImplicitParam(name = "businessType", required = true, value = "业务类型")})
    @PostMapping("/getInfo")
    public ApiResult<EnrollEnrollStuVO> getInfo(@RequestParam(value = "businessId", required = true) Long businessId,
                                                @RequestParam(value = "businessType", required = true) Integer businessType,
                                                HttpServletRequest request) throws Exception {
        // Uses the student-facing view lookup, findStuVOInfo, and returns its result unchanged.
        return ApiResult.okData(enrollEnrollPlusService.findStuVOInfo(businessId, businessType));
    }

    /**
     * 新增/修改报名信息
     *
     * @param enrollEnrollBO
     * @return
     * @throws Exception
     */
    @ApiOperation("新增/修改报名信息，不传enrollId就是新增，返回新增的报名id，传了enrollId就是更新，返回更新的行数")
    @PostMapping("/update")
    public ApiResult<Long> update(@RequestBody @Valid EnrollEnrollBO enrollEnrollBO, HttpServletRequest request) throws Exception {

        // The acting user and department are both read from the looked-up UserVO rather than from
        // the body, so the client cannot choose who the change is made as.
        UserVO userVO = UserCoreUtil.getUserVO(getUserId(request));
        // The returned Long means either a new id or a row count depending on the body, so callers
        // must know which case they sent to read it.
        return ApiResult.okData(enrollEnrollPlusService.txUpdate(enrollEnrollBO, userVO.getUserId(), userVO.getDeptId()));
    }
}
