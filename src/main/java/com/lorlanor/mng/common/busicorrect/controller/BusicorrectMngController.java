/*
 * Provides admin HTTP endpoints under /mng/common/busicorrect for correction reports: a paged list
 * and a batch status change. Both handlers delegate to the injected IBusicorrectPlusService. The
 * list result is wrapped with ApiResult.okPage, and the status update is wrapped with okData
 * around a row count.
 */
package com.lorlanor.mng.common.busicorrect.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectQueryBO;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectStatusBO;
import com.lorlanor.prd.common.busicorrect.service.IBusicorrectPlusService;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectMngVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  管理端控制器-纠错管理
 * </p>
 *

 */
@Api(tags = "管理端-纠错管理")
@Validated
@RestController
@RequestMapping(value = "/mng/common/busicorrect", produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
@SuppressWarnings("unused")
public class BusicorrectMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(BusicorrectMngController.class);

    @Resource
    private IBusicorrectPlusService busicorrectPlusService;

    @ApiOperation("分页查询纠错列表")
    @PostMapping("/getList")
    public ApiResult<Paging<BusicorrectMngVO>> getList(@RequestBody BusicorrectQueryBO busicorrectQueryBO) {
        return ApiResult.okPage(busicorrectPlusService.getMngVOList(busicorrectQueryBO));
    }

    @ApiOperation("批量更新纠错处理状态，返回更新的行数")
    @PostMapping("/updateStatus")
    public ApiResult<Integer> updateStatus(@RequestBody @Valid BusicorrectStatusBO busicorrectStatusBO, HttpServletRequest request) {
        // The BO is unpacked into its id list and its target status, and the caller id from
        // getUserId is appended, so all listed records receive the same status in one service
        // call.
        return ApiResult.okData(busicorrectPlusService.batchUpdateStatus(busicorrectStatusBO.getBusicorrectIdList(), busicorrectStatusBO.getStatus(), getUserId(request)));
    }
}
