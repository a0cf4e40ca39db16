/*
 * Exposes management-side HTTP POST endpoints for business page templates under
 * /mng/common/busipagetpl, and each one hands its call straight to IBusipagetplPlusService and
 * wraps the result in ApiResult. Most write calls and list queries take the caller's user id and
 * management domain id from the request through BaseController helpers, so identity never comes
 * from the request body. Bodies marked @Valid go through bean validation before the service runs.
 * Queries that return template views tag the coverpic and bgpic fields with ResPath, and the
 * upload endpoint tags reviewUrl.
 */
package com.lorlanor.mng.common.busipagetpl.controller;

import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.annotation.ResPaths;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplBO;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplQueryBO;
import com.lorlanor.prd.common.busipagetpl.service.IBusipagetplPlusService;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplDetailMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplUploadFileMngVO;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "管理端-业务模板管理")
@RestController
@Validated
@RequestMapping(value = "/mng/common/busipagetpl", produces = "application/json;charset=UTF-8")
public class BusipagetplMngController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(BusipagetplMngController.class);

    /**
     * The only collaborator, and the only place any state lives: the controller keeps none of its
     * own between requests.
     */
    @Autowired
    private IBusipagetplPlusService busipagetplPlusService;

    @ApiOperation(value = "分页查询业务模板列表，如果没查到，会新建一个")
    @ResPaths({@ResPath(value = "coverpic"),
        @ResPath(value = "bgpic")})
    @PostMapping("/getAllList")
    public ApiResult<List<BusipagetplMngVO>> getAllList(@RequestBody @Valid BusipagetplQueryBO busipagetplQueryBO,
        HttpServletRequest request) throws Exception {
        // Returns the whole unpaged list through okData, while getList and getListNormal return a
        // Paging through okPage. All three take the same query body plus user and domain ids.
        return ApiResult.okData(busipagetplPlusService.getAllList(busipagetplQueryBO, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "分页查询业务模板列表，如果没查到，会新建一个")
    @ResPaths({@ResPath(value = "coverpic"),
        @ResPath(value = "bgpic")})
    @PostMapping("/getList")
    public ApiResult<Paging<BusipagetplMngVO>> getList(@RequestBody @Valid BusipagetplQueryBO busipagetplQueryBO,
        HttpServletRequest request) throws Exception {
        // Same inputs as getAllList, but the service returns a Paging, so okPage builds the paged
        // response instead of okData.
        return ApiResult.okPage(busipagetplPlusService.getList(busipagetplQueryBO, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "分页查询业务模板列表，如果没查到，会新建一个")
    @ResPaths({@ResPath(value = "coverpic"),
        @ResPath(value = "bgpic")})
    @PostMapping("/getListNormal")
    public ApiResult<Paging<BusipagetplMngVO>> getListNormal(@RequestBody @Valid BusipagetplQueryBO busipagetplQueryBO,
        HttpServletRequest request) throws Exception {
        // Same request shape, annotations and response wrapping as getList; only the service
        // method called differs.
        return ApiResult.okPage(busipagetplPlusService.getListNormal(busipagetplQueryBO, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "查询业务模板详情")
    @ApiImplicitParam(name = "busipagetplId", required = true, value = "业务模板id")
    @ResPaths({@ResPath(value = "coverpic"),
        @ResPath(value = "bgpic")})
    @PostMapping("/getInfo")
    public ApiResult<BusipagetplDetailMngVO> getInfo(@RequestParam(value = "busipagetplId") Long busipagetplId) throws Exception {
        return ApiResult.okData(busipagetplPlusService.getInfo(busipagetplId));
    }

    @ApiOperation(value = "根据businessId和businesstype查询业务模板详情")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "businessId", required = true, value = "业务id"),
        @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型")
    })
    @ResPaths({@ResPath(value = "coverpic"),
        @ResPath(value = "bgpic")})
    @PostMapping("/getInfoByIdAndType")
    public ApiResult<BusipagetplDetailMngVO> getInfoByIdAndType(@RequestParam(value = "businessId") Long businessId,
                                                                @RequestParam(value = "businesstype") Integer businesstype) {
        return ApiResult.okData(busipagetplPlusService.getInfoByBusinessIdAndType(businessId, businesstype));
    }

    @ApiOperation(value = "新增业务模板，返回新增的业务模板id")
    @PostMapping("/insert")
    public ApiResult<Long> insert(@RequestBody @Valid BusipagetplBO busipagetplBO, HttpServletRequest request) throws Exception {
        // Insert passes both user id and domain id, but update below passes only the user id, so
        // the domain is not supplied again on update.
        return ApiResult.okData(busipagetplPlusService.txInsert(busipagetplBO, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "更新业务模板，返回更新的行数")
    @PostMapping("/update")
    public ApiResult<Integer> update(@RequestBody @Valid BusipagetplBO busipagetplBO, HttpServletRequest request) throws Exception {
        return ApiResult.okData(busipagetplPlusService.txUpdate(busipagetplBO, getUserId(request)));
    }

    @ApiOperation(value = "如果没传busipagetplId，则insert，返回新增的id, 如果传了busipagetplId，则update，返回更新的行数")
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid BusipagetplBO busipagetplBO, HttpServletRequest request) throws Exception {
        // The result type is Long whichever branch txSave takes, so the caller must know whether
        // it sent a busipagetplId to read the number correctly.
        return ApiResult.okData(busipagetplPlusService.txSave(busipagetplBO, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "根据businessId和businesstype保存数据，如果不存在就insert，存在就update")
    @PostMapping("/saveByIdAndType")
    public ApiResult saveByIdAndType(@RequestBody @Valid BusipagetplBO busipagetplBO, HttpServletRequest request) throws Exception {
        busipagetplPlusService.saveByIdAndType(busipagetplBO, getUserId(request),
            getMngDomainId(request));
        return ApiResult.ok();
    }

    @ApiOperation(value = "删除业务模板，返回删除的行数")
    @ApiImplicitParam(name = "busipagetplId", required = true, value = "业务模板id")
    @PostMapping("/delete")
    public ApiResult<Integer> delete(@RequestParam(name = "busipagetplId") Long busipagetplId) throws Exception {
        // Deletes by id alone, with no user or domain passed, so any caller-based check would have
        // to happen in the service.
        return ApiResult.okData(busipagetplPlusService.txDelete(busipagetplId));
    }

    @ApiOperation(value = "更新业务模板发布状态，返回更新的行数")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "busipagetplId", required = true, value = "业务模板id"),
        @ApiImplicitParam(name = "status", required = true, value = "更新后的发布状态")
    })
    @PostMapping("/updateStatus")
    public ApiResult<Integer> updateStatus(@RequestParam(name = "busipagetplId") Long busipagetplId,
                                           @RequestParam(name = "status") Integer status, HttpServletRequest request) throws Exception {
        // Writes the status without the service's publish check; validAndUpdateStatus below is the
        // route that goes through validation first.
        return ApiResult.okData(busipagetplPlusService.updateStatus(busipagetplId, status, getUserId(request)));
    }

    @ApiOperation(value = "更新业务模板发布状态，返回更新的行数。发布之前会进行校验，同一businessId, businessstype和type下面只能有一个模板被发布")
    @PostMapping("/validAndUpdateStatus")
    public ApiResult<Integer> validAndUpdateStatus(@RequestParam(name = "busipagetplId") Long busipagetplId,
                                                   @RequestParam(name = "status") Integer status, HttpServletRequest request) {
        return ApiResult.okData(busipagetplPlusService.validAndUpdateStatus(busipagetplId, status, getUserId(request)));
    }

    @ApiOperation(value = "克隆业务模板，返回克隆后得到的模板id")
    @ApiImplicitParam(name = "busipagetplId", required = true, value = "业务模板id")
    @PostMapping("/clone")
    public ApiResult<Long> clone(@RequestParam(name = "busipagetplId") Long busipagetplId, HttpServletRequest request) throws Exception {
        // Clone takes only the source id; the new template is created with the caller's user and
        // domain ids.
        return ApiResult.okData(busipagetplPlusService.txClone(busipagetplId, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "复制业务模板，返回复制后的模板id。busipagetplBO中的busipagetplId表示被复制的模板，busipagetplBO传的其他字段将覆盖到新模板中")
    @PostMapping("/copy")
    public ApiResult<Long> copy(@RequestBody BusipagetplBO busipagetplBO, HttpServletRequest request) throws Exception {
        return ApiResult.okData(busipagetplPlusService.copy(busipagetplBO, getUserId(request),
            getMngDomainId(request)));
    }

    @ApiOperation(value = "uploadFile")
    @ApiImplicitParam(name = "uploadFile", required = true, value = "上传文件，返回文件保存的路径")
    @PostMapping("/uploadFile")
    @ResPath(value = "reviewUrl", prefix = "web/resource/")
    public ApiResult<BusipagetplUploadFileMngVO> uploadFile(@RequestParam("uploadFile") MultipartFile uploadFile) throws Exception {
        return ApiResult.okData(busipagetplPlusService.uploadFile(uploadFile));
    }
}
