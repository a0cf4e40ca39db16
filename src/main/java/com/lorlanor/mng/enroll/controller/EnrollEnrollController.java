/*
 * Handles enrollment settings for a business record on the management side: saving them, reading
 * them by business id and type, and bulk-importing per-unit enrollment quotas from Excel. Saves
 * and imports pass both the current user id and the current management domain id from
 * BaseController to the service, while reads use only the business key. The import runs in two
 * steps that must stay in order: the upload is first stored under the temp area, then its local
 * path is rebuilt and handed to IEnrollScopePlusService.txImportList. A fixed Excel template for
 * that import is served from the classpath.
 */
package com.lorlanor.mng.enroll.controller;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.DownloadFileUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.enroll.enroll.bo.EnrollEnrollBO;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollVO;
import com.lorlanor.prd.enroll.scope.service.IEnrollScopePlusService;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeExcelResultVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 报名 管理端 后台controller
 * </p>
 *
 */
@Api(tags = {"管理端-报名管理"})
@RestController("mngenrollenrollcontroller")
@Validated
@RequestMapping(value = "/mng/enroll/enroll", produces = {"application/json;charset=UTF-8"})
public class EnrollEnrollController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(EnrollEnrollController.class);

    @Autowired
    private IEnrollEnrollPlusService enrollEnrollPlusService;

    // Used only by the import endpoint; save and read go through the enrollment service above.
    @Autowired
    private IEnrollScopePlusService enrollScopePlusService;

    @ApiOperation("新增/修改报名信息，不传enrollId就是新增，返回新增的报名id，传了enrollId就是更新，返回更新的行数")
    @PostMapping("/update")
    public ApiResult<Long> update (@RequestBody @Valid EnrollEnrollBO enrollEnrollBO, HttpServletRequest request) throws Exception {
        // Whether this inserts or updates is decided inside txUpdate from the BO, and both
        // outcomes come back in the same Long.
        return ApiResult.okData(enrollEnrollPlusService.txUpdate(enrollEnrollBO, this.getUserId(request), this.getMngDomainId(request)));
    }

    @ApiOperation("获得报名信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId",required = true,value = "业务Id"),
            @ApiImplicitParam(name = "businessType",required = true,value = "业务类型")
    })
    @PostMapping("/getInfo")
    public ApiResult<EnrollEnrollVO> getInfo (
            @RequestParam(value = "businessId", required = true) Long businessId,
            @RequestParam(value = "businessType", required = true) Integer businessType,
                                              HttpServletRequest request) throws Exception {
        // Reads by the business id and type pair, so the caller needs no enrollment id to load the
        // settings.
        return ApiResult.okData(enrollEnrollPlusService.getInfo(businessId, businessType));
    }

    @ApiOperation("下载各单位集中报名excel模板")
    @GetMapping("/downloadImportEnrollScopeTemplate")
    public void downloadImportEnrollScopeTemplate(HttpServletResponse response) throws Exception {
        // A classpath-relative path, so the template ships inside the application package rather
        // than under the temp or resource areas.
        String tmpFilePath = "files/enroll/import_enrollscope_example.xlsx";
        // The second argument sets the client-side filename to the same name as the template file.
        DownloadFileUtil.downloadClassPathFile(tmpFilePath, "import_enrollscope_example.xlsx", response);
    }

    @ApiOperation("导入各单位集中报名名额")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "enrollId", required = false, value = "报名id"),
            @ApiImplicitParam(name = "enrollscopeExcelFile", required = true, value = "计划培训班导入excel"),
    })
    @PostMapping("/importEnrollScopeList")
    @ResponseBody
    public ApiResult<EnrollScopeExcelResultVO> importEnrollScopeList(
            @RequestParam(value = "enrollId", required = false) Long enrollId,
            @RequestPart("enrollscopeExcelFile") MultipartFile enrollscopeExcelFile,
            HttpServletRequest request) throws Exception {
        // Stores the uploaded file under the enrollscopeimportexcel/ subfolder; the returned
        // UploadFile reports the stored location through getFullpath.
        UploadFile uploadFile = UploadFileUtil.upload(enrollscopeExcelFile, "enrollscopeimportexcel/", true);
        // getFullpath is treated as relative to the temp root and is appended to
        // AppPathUtil.getTempLocalPath() with no separator added, so the two parts together must
        // supply exactly one.
        String excelfilepath = AppPathUtil.getTempLocalPath() + uploadFile.getFullpath();
        // enrollId is optional and is passed on as null when omitted, alongside the user and
        // domain ids taken from the request.
        EnrollScopeExcelResultVO enrollScopeExcelResultVO = enrollScopePlusService.txImportList(enrollId, excelfilepath, this.getUserId(request), this.getMngDomainId(request));
        return ApiResult.okData(enrollScopeExcelResultVO);
    }

}
