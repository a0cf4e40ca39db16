/*
 * Exposes management-side REST endpoints under one base path for creating, editing, deleting,
 * reordering and reading resource categories. Each handler pulls the caller's management domain
 * (and, for inserts, the user id) from the request through inherited BaseController helpers, hands
 * off to the one injected IResourcecategoryPlusService and wraps the result with ApiResult.okData.
 * The read endpoints come in families that differ only by a boolean flag passed to the service,
 * which the endpoint descriptions tie to including or excluding parent-domain data, and by an
 * optional type string routed to a four-argument overload.
 */
package com.lorlanor.mng.lms.resourcecategory.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryBO;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryOrderNumBO;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryRootBO;
import com.lorlanor.prd.lms.resourcecategory.service.IResourcecategoryPlusService;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryDetailMngVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMiniVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMngVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategorySelectedVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 资源分类 前端控制器
 * </p>
 */
@Api(tags = "管理端-资源分类管理")
@RestController("mngresourcecategorycontroller")
@Validated
@RequestMapping(value = "/mng/lms/resourcecategory/resourcecategory", produces = "application/json;charset=UTF-8")
public class ResourcecategoryController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(ResourcecategoryController.class);

    /**
     * Every handler in this controller delegates to this one service, so behaviour changes belong
     * there rather than here.
     */
    @Autowired
    private IResourcecategoryPlusService resourcecategoryPlusService;


    /**
     * Lists the direct children of parentId within the caller's domain only; when parentId is
     * omitted it defaults to 1000, which the notes give as the course root, so a bare call returns
     * course categories.
     */
    @ApiOperation(value = "根据父ID获得下级资源分类列表信息", notes = "parentId=类型，1000：课程，1001：文档")
    @GetMapping("/getListByParentId")
    public ApiResult<List<ResourcecategoryVO>> getListByParentId(
            @RequestParam(value = "parentId", defaultValue = "1000") Long parentId,
            HttpServletRequest request) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
        Long domainId = getMngDomainId(request);
        // The service takes a list of domains, so the single management domain is wrapped in a
        // one-element list, e.g. domain 7 becomes [7].
        List<Long> domainList = new ArrayList<>();
        domainList.add(domainId);
        List<ResourcecategoryVO> list = resourcecategoryPlusService.getChildrenVOsByParentId(parentId, domainList);
        return ApiResult.okData(list);
    }

    @ApiOperation("新增资源分类")
    @PostMapping("/insert")
    public ApiResult<Long> insert(@RequestBody @Valid ResourcecategoryBO resourcecategoryBO, HttpServletRequest request)
            throws Exception {
        return ApiResult.okData(resourcecategoryPlusService.insert(getUserId(request), getMngDomainId(request), resourcecategoryBO));
    }

    /**
     * Same flow as insert but with the root-specific BO and service method, so a root category
     * also gets its user id and domain from the request rather than from the body.
     */
    @ApiOperation("新增资源根分类-用于专区课程、专区专题分类使用")
    @PostMapping("/insertRoot")
    public ApiResult<Long> insertRoot(@RequestBody @Valid ResourcecategoryRootBO resourcecategoryRootBO, HttpServletRequest request)
            throws Exception {
        return ApiResult.okData(resourcecategoryPlusService.insertRoot(getUserId(request), getMngDomainId(request), resourcecategoryRootBO));
    }

    /**
     * The request parameter is accepted but not read; only the validated body reaches txUpdate,
     * with no user or domain id passed alongside it.
     */
    @ApiOperation("修改资源分类")
    @PostMapping("/update")
    public ApiResult<Integer> update(@RequestBody @Valid ResourcecategoryBO resourcecategoryBO, HttpServletRequest request)
            throws Exception {
        return ApiResult.okData(resourcecategoryPlusService.txUpdate(resourcecategoryBO));
    }

    /**
     * required = true makes Spring reject a call without rescategoryId before the handler runs;
     * like update, delete passes only the id to the service, with no domain argument.
     */
    @ApiOperation("删除资源分类")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/delete")
    public ApiResult<Integer> delete(@RequestParam(value = "rescategoryId", required = true) Long rescategoryId, HttpServletRequest request)
            throws Exception {
        return ApiResult.okData(resourcecategoryPlusService.delete(rescategoryId));
    }

    /**
     * Reads are exposed as POST endpoints taking query or form parameters rather than a JSON body,
     * so clients must send rescategoryId as a request parameter even though the method is POST.
     */
    @ApiOperation("获得管理端资源分类详情")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getInfo")
    public ApiResult<ResourcecategoryDetailMngVO> getInfo(@RequestParam(value = "rescategoryId", required = true) Long rescategoryId,
                                                          HttpServletRequest request)
            throws Exception {
        return ApiResult.okData(resourcecategoryPlusService.getMngInfo(rescategoryId));
    }

    /**
     * The request parameter rescategoryId binds to the local name rescategoryRootId and names the
     * root whose subtree is returned; passing true as the third argument of getMngTreeVOList is
     * what the description equates with including parent-domain data. Argument order here is
     * domain id first, then root id.
     */
    @ApiOperation("获得资源分类列表，包含上级域数据")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getTreeList")
    public ApiResult<List<ResourcecategoryMngVO>> getTreeList(
            @RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategoryMngVO> resourcecategoryListVO = resourcecategoryPlusService.getMngTreeVOList(getMngDomainId(request), rescategoryRootId, true);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Like getTreeList but also forwards type; because type is optional, an absent parameter
     * arrives as null and is handed to the four-argument overload as null.
     */
    @ApiOperation("获得资源分类列表，包含上级域数据")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID"),
        @ApiImplicitParam(name = "type", required = false, value = "资源类型")
    })
    @PostMapping("/getTreeListByType")
    public ApiResult<List<ResourcecategoryMngVO>> getTreeListByType(
            @RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
            , @RequestParam(value = "type", required = false) String type
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategoryMngVO> resourcecategoryListVO = resourcecategoryPlusService.getMngTreeVOList(getMngDomainId(request), rescategoryRootId, true, type);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Identical to getTreeList except for false as the third argument, which is the only thing
     * separating the NoIncUp variants from their siblings.
     */
    @ApiOperation("获得资源分类列表，不包含上级域数据")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getTreeListNoIncUp")
    public ApiResult<List<ResourcecategoryMngVO>> getTreeListNoIncUp(@RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategoryMngVO> resourcecategoryListVO = resourcecategoryPlusService.getMngTreeVOList(getMngDomainId(request), rescategoryRootId, false);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Combines the false flag of the NoIncUp variants with the optional type filter, which is null
     * when the client omits it.
     */
    @ApiOperation("获得资源分类列表，不包含上级域数据")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID"),
        @ApiImplicitParam(name = "type", required = false, value = "资源类型")
    })
    @PostMapping("/getTreeListNoIncUpByType")
    public ApiResult<List<ResourcecategoryMngVO>> getTreeListNoIncUpByType(
            @RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
            , @RequestParam(value = "type", required = false) String type
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategoryMngVO> resourcecategoryListVO = resourcecategoryPlusService.getMngTreeVOList(getMngDomainId(request), rescategoryRootId, false, type);
        return ApiResult.okData(resourcecategoryListVO);
    }

     /**
      * Selection lists call getSelectedVOList with the same domain, root, flag argument order as
      * the tree endpoints, but return ResourcecategorySelectedVO items instead of the tree VO;
      * false here excludes parent-domain data.
      */
     @ApiOperation("获得资源分类选择列表，不包含上级域数据")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getSelectedListNoIncUp")
    public ApiResult<List<ResourcecategorySelectedVO>> getSelectedListNoIncUp(@RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategorySelectedVO> resourcecategoryListVO = resourcecategoryPlusService.getSelectedVOList(getMngDomainId(request), rescategoryRootId, false);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * The mapped path ends in lowercase "Bytype", unlike the other ByType endpoints, so clients
     * must use exactly that casing to reach this handler.
     */
    @ApiOperation("获得资源分类选择列表，不包含上级域数据")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID"),
        @ApiImplicitParam(name = "type", required = false, value = "资源类型")
    })
    @PostMapping("/getSelectedListNoIncUpBytype")
    public ApiResult<List<ResourcecategorySelectedVO>> getSelectedListNoIncUpBytype(@RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
    , @RequestParam(value = "type", required = false) String type
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategorySelectedVO> resourcecategoryListVO = resourcecategoryPlusService.getSelectedVOList(getMngDomainId(request), rescategoryRootId, false, type);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Same call as getSelectedListNoIncUp with the flag set to true, so parent-domain categories
     * are included in the selection list.
     */
    @ApiOperation("获得资源分类选择列表，包含上级域数据")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getSelectedList")
    public ApiResult<List<ResourcecategorySelectedVO>> getSelectedList(@RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategorySelectedVO> resourcecategoryListVO = resourcecategoryPlusService.getSelectedVOList(getMngDomainId(request), rescategoryRootId, true);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Flag true plus the optional type, forwarded to the four-argument getSelectedVOList overload.
     */
    @ApiOperation("获得资源分类选择列表，包含上级域数据")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID"),
        @ApiImplicitParam(name = "type", required = false, value = "资源类型")
    })
    @PostMapping("/getSelectedListByType")
    public ApiResult<List<ResourcecategorySelectedVO>> getSelectedListByType(
            @RequestParam(value = "rescategoryId", required = true) Long rescategoryRootId
    , @RequestParam(value = "type", required = false) String type
            , HttpServletRequest request)
            throws Exception {
        //获取所有子级树状资源分类
        List<ResourcecategorySelectedVO> resourcecategoryListVO = resourcecategoryPlusService.getSelectedVOList(getMngDomainId(request), rescategoryRootId, true, type);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Returns only the immediate children of rescategoryId as mini VOs, per the description, with
     * the flag set to true.
     */
    @ApiOperation("获得子资源分类mini列表，包含上级域数据，不包含子子分类")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getChildrenList")
    public ApiResult<List<ResourcecategoryMiniVO>> getChildrenList(@RequestParam(value = "rescategoryId", required = true) Long rescategoryId
            , HttpServletRequest request)
            throws Exception {
        // getVOListByParentId takes the category id first and the domain id second, the reverse of
        // getMngTreeVOList and getSelectedVOList, so copying a call between these families needs
        // the arguments reordered.
        List<ResourcecategoryMiniVO> resourcecategoryListVO = resourcecategoryPlusService.getVOListByParentId(rescategoryId, getMngDomainId(request), true);
        return ApiResult.okData(resourcecategoryListVO);
    }

    /**
     * Adds the optional type filter to getChildrenList, keeping the category-id-first argument
     * order and the true flag.
     */
    @ApiOperation("获得子资源分类mini列表，包含上级域数据，不包含子子分类")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID"),
        @ApiImplicitParam(name = "type", required = false, value = "资源类型")
    })
    @PostMapping("/getChildrenListByType")
    public ApiResult<List<ResourcecategoryMiniVO>> getChildrenListByType(@RequestParam(value = "rescategoryId", required = true) Long rescategoryId
    , @RequestParam(value = "type", required = false) String type
            , HttpServletRequest request)
            throws Exception {
        List<ResourcecategoryMiniVO> resourcecategoryListVO = resourcecategoryPlusService.getVOListByParentId(rescategoryId, getMngDomainId(request), true, type);
        return ApiResult.okData(resourcecategoryListVO);
    }


    /**
     * Same as getChildrenList but passes false, which the description ties to leaving out
     * parent-domain data.
     */
    @ApiOperation("获得子资源分类mini列表，不包含上级域数据，不包含子子分类")
    @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID")
    @PostMapping("/getChildrenListNoIncUp")
    public ApiResult<List<ResourcecategoryMiniVO>> getChildrenListNoIncUp(@RequestParam(value = "rescategoryId", required = true) Long rescategoryId
            , HttpServletRequest request)
            throws Exception {
        List<ResourcecategoryMiniVO> resourcecategoryListVO = resourcecategoryPlusService.getVOListByParentId(rescategoryId, getMngDomainId(request), false);
        return ApiResult.okData(resourcecategoryListVO);
    }


    /**
     * False flag plus the optional type, which reaches the service as null when absent.
     */
    @ApiOperation("获得子资源分类mini列表，不包含上级域数据，不包含子子分类")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "rescategoryId", required = true, value = "资源分类ID"),
        @ApiImplicitParam(name = "type", required = false, value = "资源类型")
    })
    @PostMapping("/getChildrenListNoIncUpByType")
    public ApiResult<List<ResourcecategoryMiniVO>> getChildrenListNoIncUpByType(@RequestParam(value = "rescategoryId", required = true) Long rescategoryId
            , @RequestParam(value = "type", required = false) String type
            , HttpServletRequest request)
            throws Exception {
        List<ResourcecategoryMiniVO> resourcecategoryListVO = resourcecategoryPlusService.getVOListByParentId(rescategoryId, getMngDomainId(request), false, type);
        return ApiResult.okData(resourcecategoryListVO);
    }

    @ApiOperation("修改资源分类排序数据")
    @PostMapping("/updateOrderNum")
    public ApiResult<Integer> updateOrderNum(@RequestBody @NotEmpty List<ResourcecategoryOrderNumBO> resourcecategoryOrderNumBOList, HttpServletRequest request)
            throws Exception {
        // The whole list goes to the service in one call and its Integer result is returned as is.
        return ApiResult.okData(resourcecategoryPlusService.updateOrderNum(resourcecategoryOrderNumBOList));
    }
}
