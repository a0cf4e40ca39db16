/*
 * Exposes admin HTTP endpoints for enrollment users: batch enrollment, listing, domain-scoped
 * enrollment and removal, success/refused/assigned counts, and audit-status changes. Each handler
 * reads the request body or query parameters, optionally resolves the caller's user id or
 * management domain id through BaseController helpers, makes one call to IEnrollUserPlusService,
 * and wraps the result in ApiResult.okData. The controller holds no state of its own besides the
 * injected service, so requests do not depend on each other or on call order.
 */
package com.lorlanor.mng.enroll.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.user.bo.EnrollUserAuditBO;
import com.lorlanor.prd.enroll.user.bo.EnrollUserBO;
import com.lorlanor.prd.enroll.user.bo.EnrollUserQueryBO;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enroll.user.vo.EnrollUserVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "管理端-报名管理")
@RestController("mngenrollusercontroller")
@Validated
@RequestMapping(value = "/mng/enroll/enrollUser",produces = "application/json;charset=UTF-8")
public class EnrollUserController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(EnrollUserController.class);

    /**
     * The single collaborator; every endpoint forwards its work to this service.
     */
    @Autowired
    private IEnrollUserPlusService enrollUserPlusService;

    @ApiOperation("批量用户报名")
    @PostMapping("/insertBatch")
    public ApiResult<Integer> insertBatch(@RequestBody @Valid EnrollUserBO enrollUserBO, HttpServletRequest request)
            throws Exception {
         // @Valid runs bean validation on the body before this line, so invalid input is rejected
         // without reaching the service; the id from getUserId is passed as the first argument.
         return ApiResult.okData(enrollUserPlusService.insertBatch(getUserId(request), enrollUserBO));
    }

    @ApiOperation("获得报名用户列表")
    @PostMapping("/getList")
    public ApiResult<Paging<EnrollUserVO>> getList(@RequestBody EnrollUserQueryBO enrollUserQueryBO, HttpServletRequest request)
            throws Exception {
        // Unlike getDomainEnrollList, no domain id is resolved here and the request is not read,
        // so the query object alone decides which enrollment users are returned.
        Paging<EnrollUserVO> euVOPaging = enrollUserPlusService.getVOList(enrollUserQueryBO);
        return ApiResult.okData(euVOPaging);
    }

    /**
     * 获得本域集中报名用户列表
     */
    @ApiOperation("获得本域集中报名用户列表")
    @PostMapping("/getDomainEnrollList")
    public ApiResult<Paging<EnrollUserVO>> getDomainEnrollList(@RequestBody EnrollUserQueryBO enrollUserQueryBO,
                                                   HttpServletRequest request) {
        // The list is limited by the domain id that getMngDomainId derives from the request, not
        // by any domain carried in the query body.
        Paging<EnrollUserVO> euVOPaging = enrollUserPlusService
                .getDomainEnrollList(enrollUserQueryBO, getMngDomainId(request));
        return ApiResult.okData(euVOPaging);
    }

    @ApiOperation("新增本域集中报名用户")
    @PostMapping("/insertBatchDomain")
    public ApiResult<Integer> insertBatchDomain(@RequestBody @Valid EnrollUserBO enrollUserBO,
                                                HttpServletRequest request) {
        // Both the user id and the management domain id are taken from the request, so the body
        // cannot choose which domain the users are added to.
        return ApiResult.okData(enrollUserPlusService
                .insertBatchDomain(getUserId(request), enrollUserBO, getMngDomainId(request)));
    }

    @ApiOperation("删除本域集中报名用户")
    @PostMapping("/deleteBatchDomain")
    public ApiResult<Integer> deleteBatchDomain(@RequestBody @Valid EnrollUserBO enrollUserBO,
                                                HttpServletRequest request) {
        // Removal is scoped by the request's management domain; unlike insertion, no user id is
        // passed to the service.
        return ApiResult.okData(enrollUserPlusService
                .deleteBatchDomain(enrollUserBO, getMngDomainId(request)));
    }

    @ApiOperation("获得成功报名用户数量")
    @ApiImplicitParam(name = "enrollId", required = true, value = "报名Id")
    @PostMapping("/getCount")
    public ApiResult<Long> getCount(@RequestParam(value = "enrollId", required = true) Long enrollId, HttpServletRequest request)
            throws Exception {
        // Uses the single-argument getCount overload, with no domain id; getDomainCount calls the
        // two-argument overload instead.
        return ApiResult.okData(enrollUserPlusService.getCount(enrollId));
    }

    /**
     * 获得domainId域成功报名用户数量，未传domainId时使用当前管理域
     */
    @ApiOperation("获得domainId域成功报名用户数量")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "enrollId", required = true, value = "报名Id"),
            @ApiImplicitParam(name = "domainId", required = false, value = "域id，非必传，默认为当前域id")
    })
    @PostMapping("/getDomainCount")
    public ApiResult<Long> getDomainCount(@RequestParam(value = "enrollId", required = true) Long enrollId,
                                   @RequestParam(value = "domainId", required = false) Long domainId,
                                   HttpServletRequest request)
            throws Exception {
        // Falls back to the request's management domain only when domainId is absent; for example
        // domainId=null gives getCount(enrollId, getMngDomainId(request)), while domainId=7 gives
        // getCount(enrollId, 7).
        return ApiResult.okData(enrollUserPlusService
                .getCount(enrollId, domainId == null ? getMngDomainId(request) : domainId));
    }

    /**
     * 获得被拒绝的用户数量
     */
    @ApiOperation("获得报名被拒绝用户数量")
    @ApiImplicitParam(name = "enrollId", required = true, value = "报名Id")
    @PostMapping("/getRefusedCount")
    public ApiResult<Long> getRefusedCount(@RequestParam(value = "enrollId", required = true) Long enrollId, HttpServletRequest request)
            throws Exception {
        // Only the enrollment id is forwarded; the request is not read.
        return ApiResult.okData(enrollUserPlusService.getRefusedCount(enrollId));
    }
    /**
     * 获得被指派报名（代报名）用户数量
     */
    @ApiOperation("获得被指派报名（代报名）的用户数量")
    @ApiImplicitParam(name = "enrollId", required = true, value = "报名Id")
    @PostMapping("/getAssignedCount")
    public ApiResult<Long> getAssignedCount(@RequestParam(value = "enrollId", required = true) Long enrollId, HttpServletRequest request)
            throws Exception {
        // Only the enrollment id is forwarded; the request is not read.
        return ApiResult.okData(enrollUserPlusService.getAssignedCount(enrollId));
    }

    @ApiOperation("修改报名用户审核状态")
    @ApiImplicitParams({
            // The parameter is spelled enrolluserId, all lowercase after "enroll", and must match
            // the @RequestParam name exactly.
            @ApiImplicitParam(name = "enrolluserId", required = true, value = "报名用户Id"),
            @ApiImplicitParam(name = "status", required = true, value = "审核状态~2：拒绝，3：通过")
    })
    @PostMapping("/updateStatus")
    public ApiResult<Integer> updateStatus(@RequestParam(value = "enrolluserId", required = true) Long enrolluserId,
                                    @RequestParam(value = "status", required = true) Integer status, HttpServletRequest request)
            throws Exception {
        // The status value is forwarded unchanged; per the parameter docs, 2 means refused and 3
        // means approved. The caller's user id goes along with the enrollment-user id.
        return ApiResult.okData(enrollUserPlusService.updateStatus(getUserId(request), enrolluserId, status));
    }

    @ApiOperation("批量修改报名用户审核状态")
    @PostMapping("/updateBatchStatus")
    public ApiResult<Integer> updateBatchStatus(@RequestBody @Valid EnrollUserAuditBO enrollUserAuditBO, HttpServletRequest request)
            throws Exception {
        // The batch counterpart of updateStatus: the validated audit body replaces the two query
        // parameters, and the caller's user id is passed first.
        return ApiResult.okData(enrollUserPlusService.updateBatchStatus(getUserId(request), enrollUserAuditBO));
    }
}
