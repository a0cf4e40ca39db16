/*
 * Serves business page templates under /common/busipagetpl through three endpoints: lookup by
 * business id and type, lookup by template id, and a paged list. Each handler forwards to the
 * injected template service and wraps the result in an ApiResult, using okData for single objects
 * and okPage for the paged list. All three carry the same ResPaths pair naming the coverpic and
 * bgpic fields. Per the list operation's description, a query that finds nothing leads to a new
 * template being created.
 */
package com.lorlanor.prd.common.busipagetpl.controller;

import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.annotation.ResPaths;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplQueryBO;
import com.lorlanor.prd.common.busipagetpl.service.IBusipagetplPlusService;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplDetailMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplMngVO;
import com.lorlanor.prd.controller.BaseController;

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

/**
 * <p>
 * 公共业务模板表 前端控制器
 * </p>
 *
 */
@Api(tags = "学员端-业务模板")
@RestController
@Validated
@RequestMapping(value = "/common/busipagetpl", produces = {"application/json;charset=UTF-8"})
public class BusipagetplController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(BusipagetplController.class);

    @Autowired
    private IBusipagetplPlusService busipagetplPlusService;

    @ApiOperation("根据businessId和businesstype查询业务模板详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "businessId", required = true, value = "业务id"),
            @ApiImplicitParam(name = "businesstype", required = true, value = "业务类型"),
    })
    @ResPaths({@ResPath("coverpic"), @ResPath("bgpic")})
    @PostMapping(value = "/getInfoByIdAndType")
    public ApiResult<BusipagetplDetailMngVO> getInfoByIdAndType(@RequestParam("businessId") Long businessId,
                                                                           @RequestParam("businesstype") Integer businesstype){

        // Both parameters are required. The pair is forwarded to getInfoByBusinessIdAndType, and
        // its detail object is returned wrapped as a success.
        return ApiResult.okData(busipagetplPlusService.getInfoByBusinessIdAndType(businessId, businesstype));
    }

    @ApiOperation("查询业务模板详情")
    @ApiImplicitParam(name = "busipagetplId", required = true, value = "业务模板id")
    @ResPaths({@ResPath("coverpic"), @ResPath("bgpic")})
    @PostMapping(value = "/getInfo")
    public ApiResult<BusipagetplDetailMngVO> getInfo(@RequestParam("busipagetplId") Long busipagetplId) throws Exception {
        // Returns the same detail type as the lookup by id and type, but finds the template by its
        // own id.
        return ApiResult.okData(busipagetplPlusService.getInfo(busipagetplId));
    }

    @ApiOperation("分页查询业务模板列表，如果没查到，会新建一个")
    @ResPaths({@ResPath("coverpic"), @ResPath("bgpic")})
    @PostMapping(value = "/getListNormal")
    public ApiResult<Paging<BusipagetplMngVO>> getListNormal(@RequestBody @Valid BusipagetplQueryBO busipagetplQueryBO,
                                                         HttpServletRequest request) throws Exception {

        // The body is validated against its constraints first. The caller's user id is passed as
        // the second argument and null as the third, and okPage wraps the returned Paging in place
        // of okData.
        return ApiResult.okPage(busipagetplPlusService.getListNormal(busipagetplQueryBO, getUserId(request), null));
    }

}
