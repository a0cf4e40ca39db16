/*
 * Handles management uploads and reads of page-configuration packages under /mng/common/pageset.
 * The two upload handlers share one flow. Each stores the multipart zip under the pagesetzip/
 * temporary folder through UploadFileUtil, then builds a server path by prefixing
 * AppPathUtil.getTempLocalPath(). It passes that path to IPagesetPlusService.uploadZip, and the
 * two differ only in the trailing 1 (PC) or 2 (mobile) argument. getInfo reads the package details
 * for a business, and updateTypeAndTemplatenum saves the configuration mode and template number
 * from a validated body.
 */
package com.lorlanor.mng.common.pageset.controller;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.annotation.ResPaths;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.common.pageset.bo.PagesetBO;
import com.lorlanor.prd.common.pageset.service.IPagesetPlusService;
import com.lorlanor.prd.common.pageset.vo.PagesetDetailVO;
import com.lorlanor.prd.common.pageset.vo.PagesetUploadVO;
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
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "管理端-页面配置管理")
@Validated
@RestController
@RequestMapping(value = "/mng/common/pageset", produces = "application/json;charset=UTF-8")
public class PagesetMngController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(PagesetMngController.class);

    @Resource
    private IPagesetPlusService pagesetPlusService;

    @ApiOperation(value = "上传页面配置电脑端zip包")
    @PostMapping(value = "/uploadPcZip")
    @ResPath(value = "path", prefix = "web/resource/")
    public ApiResult<PagesetUploadVO> uploadPcZip(@RequestParam(value = "businessId", required = true) Long businessId,
                                                  @RequestParam(value = "businesstype", required = true) Integer businesstype,
                                                  @RequestPart(value = "tpzipFile", required = true) MultipartFile tpzipFile,
                                                  HttpServletRequest request) throws Exception {
        //上传到临时目录
        UploadFile uploadFile = UploadFileUtil.upload(tpzipFile, "pagesetzip/", true);
        //拼接服务器路径
        String pagesetzipfilepath = AppPathUtil.getTempLocalPath() + uploadFile.getFullpath();
        // The upload must finish first because its getFullpath() forms the tail of this path.
        // Plain string concatenation inserts no separator, so the temp root and the full path must
        // already meet at one. The final 1 selects the PC variant.
        return ApiResult.okData(pagesetPlusService.uploadZip(businessId, businesstype, pagesetzipfilepath, 1));
    }

    @ApiOperation(value = "上传页面配置移动端zip包")
    @PostMapping(value = "/uploadAppZip")
    @ResPath(value = "path", prefix = "web/resource/")
    public ApiResult<PagesetUploadVO> uploadAppZip(@RequestParam(value = "businessId", required = true) Long businessId,
                                                   @RequestParam(value = "businesstype", required = true) Integer businesstype,
                                                   @RequestPart(value = "tpzipFile", required = true) MultipartFile tpzipFile,
                                                   HttpServletRequest request) throws Exception {
        //上传到临时目录
        UploadFile uploadFile = UploadFileUtil.upload(tpzipFile, "pagesetzip/", true);
        // Uses the same temp-root plus uploaded-path join as uploadPcZip, so the two handlers must
        // be kept in step if either one changes.
        String pagesetzipfilepath = AppPathUtil.getTempLocalPath() + uploadFile.getFullpath();
        // The 2 is what separates this mobile upload from the PC one; everything else matches
        // uploadPcZip.
        return ApiResult.okData(pagesetPlusService.uploadZip(businessId, businesstype, pagesetzipfilepath, 2));
    }

    @ApiOperation(value = "获得页面配置上传活动包详情")
    @PostMapping("/getInfo")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型")
    })
    @ResPaths({
            // Two entries cover the separate pcpath and apppath fields of the detail, both with
            // the same web/resource/ prefix used on the upload responses.
            @ResPath(value = "pcpath", prefix = "web/resource/"),
            @ResPath(value = "apppath", prefix = "web/resource/")
    })
    public ApiResult<PagesetDetailVO> getInfo(@RequestParam(value = "businessId", required = true) Long businessId,
                                              @RequestParam(value = "businesstype", required = true) Integer businesstype,
                                              HttpServletRequest request) throws Exception {
        // The lookup key is the business ID and type pair, the same key the upload handlers pass
        // to uploadZip.
        return ApiResult.okData(pagesetPlusService.getInfo(businessId, businesstype));
    }


    @ApiOperation(value = "修改页面配置方式和模版号")
    @PostMapping("/updateTypeAndTemplatenum")
    public ApiResult<Integer> updateTypeAndTemplatenum(@RequestBody @Valid PagesetBO pagesetBO,
                                                       HttpServletRequest request) throws Exception {
        // The body is validated with @Valid before delegation, and the service's Integer result is
        // returned unchanged inside ApiResult.
        return ApiResult.okData(pagesetPlusService.updateTypeAndTemplatenum(pagesetBO));
    }

}
