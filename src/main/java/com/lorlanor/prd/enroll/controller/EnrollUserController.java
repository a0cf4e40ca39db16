/*
 * Student-side actions on the current user's own enrollments, under /enroll/enrollUser. The
 * endpoints list pending enrollments, list pending training-class enrollments, read the user's
 * enrollment status, enroll, and withdraw. Every endpoint takes the user id from the request with
 * getUserId and never from a client parameter. The two list endpoints call the enrollment service,
 * and the status, enroll and withdraw endpoints call the user-enrollment service.
 */
package com.lorlanor.prd.enroll.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollingVO;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enroll.user.vo.EnrollUserVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 学员端 - 用户报名
 */
@Api(tags = "学员端-用户报名")
@RestController
@Validated
@RequestMapping(value = "/enroll/enrollUser", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class EnrollUserController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EnrollUserController.class);

    /**
     * Used for the per-user operations, which are status lookup, insert and delete.
     */
    @Autowired
    private IEnrollUserPlusService enrollUserPlusService;

    /**
     * Used only by the two pending-list endpoints.
     */
    @Autowired
    private IEnrollEnrollPlusService enrollEnrollPlusService;

    /**
     * @Description: 查询待报名列表
     * @return: com.lorlanor.prd.enroll.enroll.vo.EnrollingVO
     */
    @ApiOperation("查询待报名列表，一次查出所有数据")
    @ApiImplicitParam(name = "businessType", required = true, value = "业务类型")
    @PostMapping("/getEnrollingList")
    public ApiResult<List<EnrollingVO>> getEnrollingList(@RequestParam(name = "businessType") Integer businessType, HttpServletRequest request) {

        // The argument order is businessType first, then the caller's user id.
        return ApiResult.okData(enrollEnrollPlusService.getEnrollingList(businessType, getUserId(request)));
    }
    
    /**
     * @Description: 查询培训班待报名列表
     * @return: com.lorlanor.prd.enroll.enroll.vo.EnrollingVO
     */
    @ApiOperation("查询培训班待报名列表，一次查出所有数据")
    @ApiImplicitParam(name = "statuses", required = false, value = "培训班status集合，逗号分隔，默认为4")
    @PostMapping("/getTpEnrollingList")
    public ApiResult<List<EnrollingVO>> getTpEnrollingList(@RequestParam(name = "statuses", required = false) String statuses, HttpServletRequest request) {
        
        // statuses is passed on as a raw comma-separated string and is null when omitted. This
        // method applies no default and does no splitting, so both are left to getTpEnrollingList.
        // The argument order here is user id first, then statuses.
        return ApiResult.okData(enrollEnrollPlusService.getTpEnrollingList(getUserId(request), statuses));
    }

    /**
     * @Description: 查询用户报名信息
     * @return: com.lorlanor.prd.enroll.user.vo.EnrollUserVO
     */
    @ApiOperation("查询用户报名信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
            @ApiImplicitParam(name = "businessType", required = true, value = "业务类型")})
    @PostMapping("/getEnrollStatus")
    public ApiResult<EnrollUserVO> getEnrollStatus(@RequestParam("businessId") Long businessId, @RequestParam("businessType") Integer businessType, HttpServletRequest request) {

        // The arguments are businessId, then businessType, then the caller's user id last.
        return ApiResult.okData(enrollUserPlusService.getVOByEnrollIdAndUserId(businessId, businessType, getUserId(request)));
    }

    /**
     * @Description: 用户报名
     * @return: com.lorlanor.prd.base.model.ApiResult<java.lang.Integer>
     */
    @ApiOperation("用户报名，返回报名状态status, 0:已报名,未审批,1:报名成功,2:审批不通过,3:审批通过")
    @ApiImplicitParams({
            // Both parameters are required, so Spring rejects a request missing either one before
            // insert runs.
            @ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
            @ApiImplicitParam(name = "businessType", required = true, value = "业务类型")})
    @PostMapping("/insert")
    public ApiResult<Integer> insert(@RequestParam(value = "businessId", required = true) Long businessId,
                               @RequestParam(value = "businessType", required = true) Integer businessType,
                               HttpServletRequest request) throws Exception {
        // The user id comes first here, followed by businessId and businessType, which differs
        // from the status lookup where the user id is last. The Integer status the service returns
        // is sent back unchanged.
        return ApiResult.okData(enrollUserPlusService.insert(getUserId(request), businessId, businessType));
    }

    /**
     * @Description: 撤销报名
     * @param businessId
     * @param businessType
     * @return: com.lorlanor.prd.base.model.ApiResult<java.lang.Integer>
     */
    @ApiOperation("撤销用户报名，成功返回1，失败返回0")
    @ApiImplicitParams({
            // The same required pair as insert; a missing value fails before delete is called.
            @ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
            @ApiImplicitParam(name = "businessType", required = true, value = "业务类型")})
    @PostMapping("/delete")
    public ApiResult<Integer> delete(@RequestParam(value = "businessId", required = true) Long businessId,
                                     @RequestParam(value = "businessType", required = true) Integer businessType,
                                     HttpServletRequest request) throws Exception {
        // Uses the same argument order as insert, with the user id first. The Integer result is
        // passed back unchanged, so the meaning of each value depends on the service.
        return ApiResult.okData(enrollUserPlusService.delete(getUserId(request), businessId, businessType));
    }
}
