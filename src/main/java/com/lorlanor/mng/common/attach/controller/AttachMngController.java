/*
 * Exposes admin HTTP endpoints under /mng/common/attach for public attachments: paged listing,
 * upload-and-create, upload-and-replace, rename, delete and detail lookup. Every handler hands its
 * inputs to the injected IAttachPlusService and wraps the result with ApiResult.okData. The create
 * and replace paths first store the multipart file through UploadFileUtil under the "attach/"
 * folder and copy the stored full path into the BO, so the service receives a path rather than raw
 * file content. The list and detail handlers carry @ResPath naming the attachpath field with the
 * "web/resource/" prefix.
 */
package com.lorlanor.mng.common.attach.controller;

import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.common.attach.bo.AttachBO;
import com.lorlanor.prd.common.attach.bo.AttachQueryBO;
import com.lorlanor.prd.common.attach.service.IAttachPlusService;
import com.lorlanor.prd.common.attach.vo.AttachDetailVO;
import com.lorlanor.prd.common.attach.vo.AttachVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  管理端控制器-公共附件
 * </p>
 *
 */
@Api(tags = "管理端-公共附件管理")
@Validated
@RestController
@RequestMapping(value = "/mng/common/attach", produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
@SuppressWarnings("unused")
public class AttachMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(AttachMngController.class);

    // Injected by name through @Resource; every handler in this controller delegates to this one
    // service reference.
    @Resource
    private IAttachPlusService attachPlusService;

    // The JSON body is checked by @Valid before the service runs, so a query object that fails its
    // constraints never reaches getMngVOList.
    @ApiOperation("获得管理端公共附件列表")
    @PostMapping("/getList")
    @ResPath(value = "attachpath", prefix = "web/resource/")
    public ApiResult<Paging<AttachVO>> getList(@RequestBody @Valid AttachQueryBO attachQueryBO, HttpServletRequest request) throws Exception {
        Paging<AttachVO> AttachVOPaging = attachPlusService.getMngVOList(attachQueryBO);
        return ApiResult.okData(AttachVOPaging);
    }

    // AttachBO is bound from request parameters rather than a JSON body, because the uploaded file
    // has to arrive as a multipart part that binds into the BO.
    @ApiOperation("新增公共附件")
    @PostMapping("/insert")
    public ApiResult<Long> insert(@Valid AttachBO attachBO, HttpServletRequest request) throws Exception {
        // The upload happens before the service call, so if storing the file throws, the exception
        // propagates and insert is never reached.
        UploadFile uploadFile = UploadFileUtil.upload(attachBO.getFile(), "attach/");
        attachBO.setAttachpath(uploadFile.getFullpath());
        // The caller's id, taken from the request via BaseController.getUserId, is passed
        // alongside the BO; the Long the service returns is sent back unchanged.
        return ApiResult.okData(attachPlusService.insert(getUserId(request),attachBO));
    }


    // Unlike insert, this path passes no user id to the service, yet it still uploads the file
    // again and overwrites attachpath on every call.
    @ApiOperation("修改公共附件")
    @PostMapping("/update")
    public ApiResult<Integer> update(@Valid AttachBO attachBO, HttpServletRequest request) throws Exception {
        UploadFile uploadFile = UploadFileUtil.upload(attachBO.getFile(), "attach/");
        attachBO.setAttachpath(uploadFile.getFullpath());
        return ApiResult.okData(attachPlusService.update(attachBO));
    }

    // Changes only the name through updateName, with no file upload; because both parameters are
    // required, a request missing either one is rejected before the method body runs.
    @ApiOperation("修改公共附件名称")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "attachId", required = true, value = "附件Id"),
            @ApiImplicitParam(name = "name", required = true, value = "名称")
    })
    @PostMapping("/updateName")
    public ApiResult<Integer> updateName(@RequestParam(value = "attachId", required = true) Long attachId,
                                     @RequestParam(value = "name", required = true) String name,
                                     HttpServletRequest request) throws Exception {
        return ApiResult.okData(attachPlusService.updateName(attachId,name));
    }

    @ApiOperation("删除公共附件")
    @ApiImplicitParam(name = "attachId", required = true, value = "公共附件Id")
    @PostMapping("/delete")
    public ApiResult<Integer> delete(@RequestParam(value = "attachId", required = true) Long attachId, HttpServletRequest request) throws Exception {
        // The Integer returned by the service is passed straight through to the caller.
        return ApiResult.okData(attachPlusService.delete(attachId));
    }

    @ApiOperation("获得公共附件详情")
    @ApiImplicitParam(name = "attachId", required = true, value = "公共附件Id")
    @PostMapping("/getInfo")
    @ResPath(value = "attachpath", prefix = "web/resource/")
    public ApiResult<AttachDetailVO> getInfo(@RequestParam(value = "attachId", required = true) Long attachId, HttpServletRequest request) throws Exception {
        return ApiResult.okData(attachPlusService.getInfo(attachId));
    }

}
