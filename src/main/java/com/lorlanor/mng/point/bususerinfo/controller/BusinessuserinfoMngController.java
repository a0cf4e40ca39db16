/*
 * Exposes admin JSON endpoints under /mng/buspoint/userinfo for user point data. There is a paged
 * list of user point info, a paged user rank list, and an export of that rank list. All three pass
 * their query body straight to the injected service and wrap the result in an ApiResult. The two
 * list queries are checked with @Valid before the service is called. The export takes the same
 * rank query type without @Valid.
 */
package com.lorlanor.mng.point.bususerinfo.controller;

import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserRankQueryBO;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserinfoQueryBO;
import com.lorlanor.prd.point.bususerinfo.service.IBusinessuserinfoPlusService;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankMngVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoMngVO;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "管理端-公共积分-用户积分-积分排名")
@Validated
@RequestMapping(value = "/mng/buspoint/userinfo", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class BusinessuserinfoMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(BusinessuserinfoMngController.class);

    @Resource
    private IBusinessuserinfoPlusService businessuserinfoPlusService;

    @ApiOperation(value = "学员情况列表")
    @PostMapping("/getList")
    public ApiResult<Paging<BusinessuserinfoMngVO>> getList(@RequestBody @Valid BusinessuserinfoQueryBO businessuserinfoQueryBO,
                                                            HttpServletRequest request) {
        // No checked exceptions are declared here, unlike the other list handlers; the page is
        // returned exactly as the service builds it.
        return ApiResult.okData(businessuserinfoPlusService.getMngVOList(businessuserinfoQueryBO));
    }

    @ApiOperation(value = "学员积分排名列表")
    @PostMapping("/getUserRankList")
    @ResPath("userVO.photo")
    public ApiResult<Paging<BusinessuserRankMngVO>> getUserRankList(@RequestBody @Valid BusinessuserRankQueryBO businessuserRankQueryBO,
                                                                    HttpServletRequest request) {
        return ApiResult.okData(businessuserinfoPlusService.getUserRankMngVOList(businessuserRankQueryBO));
    }

    @ApiOperation(value = "导出学员积分排名列表-异步方式")
    @PostMapping("/asynExportUserRankList")
    public ApiResult<ExportInfoVO> asynExportUserRankList(@RequestBody BusinessuserRankQueryBO businessuserRankQueryBO, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The body is not run through @Valid, so a query that getUserRankList would reject can
        // still reach the export. The result comes back as an ExportInfoVO inside the JSON
        // ApiResult rather than being written to the response by this method.
        return ApiResult.okData(businessuserinfoPlusService.asynExportUserRankList(businessuserRankQueryBO));
    }
}
