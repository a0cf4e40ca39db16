/*
 * Serves resource-category lists as JSON under /lms/resourcecategory. Each handler passes its
 * request parameters to IResourcecategoryPlusService and wraps the returned list with
 * ApiResult.okData. The first handler limits its lookup by the requesting user's domains. The
 * other two take a special-zone id.
 */
package com.lorlanor.prd.lms.resourcecategory.controller;

import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.lms.resourcecategory.service.IResourcecategoryPlusService;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 资源分类 前端控制器
 * </p>
 */

@Api(tags="资源分类")
@RestController
@RequestMapping(value = "/lms/resourcecategory",produces = {"application/json;charset=UTF-8"})
public class ResourcecategoryController extends BaseController {
	
	// Holds all of the category lookup logic. The handlers here only gather parameters and wrap
	// results.
	@Autowired
	private IResourcecategoryPlusService resourcecategoryPlusService;

	// If parentId is omitted it defaults to 1000, which the notes list as the course root; 1001
	// selects documents.
	@ApiOperation(value = "根据父ID获得下级资源分类列表信息",notes="parentId=类型，1000：课程，1001：文档")
	@GetMapping("/getListByParentId")
	public ApiResult<List<ResourcecategoryVO>> getListByParentId(@RequestParam(value = "parentId", defaultValue = "1000")Long parentId,HttpServletRequest request) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
		// Resolves the caller's id from the request through BaseController. It then passes every
		// domain id UserCoreUtil returns for that user along with the parent id, so the service
		// sees the user's domain scope.
		List<ResourcecategoryVO> list = resourcecategoryPlusService.getChildrenVOsByParentId(parentId,UserCoreUtil.getAllDomainIdList(this.getUserId(request)));
		return ApiResult.okData(list);
	}
	
	// specialzoneId is required, so Spring rejects a request that lacks it before this method
	// runs.
	@ApiOperation(value="获得专区下所有课程分类")
    @ApiImplicitParam(required = true,name="specialzoneId",value="专区Id")
    @PostMapping("/getSpzLessonRescategory")    
    public ApiResult<List<ResourcecategoryVO>> getSpzLessonRescategory(@RequestParam(value="specialzoneId",required=true) Long  specialzoneId)  throws Exception {
		// Returns the course categories the service finds for the given special zone, unchanged.
		List<ResourcecategoryVO>  resourcecategoryVOList = resourcecategoryPlusService.findSpzLessonRescategory(specialzoneId);
        return ApiResult.okData(resourcecategoryVOList);
    }
	
	// Same contract as the course variant, but it asks the service for the topic-package
	// categories of the zone.
	@ApiOperation(value="获得专区下所有专题分类")
    @ApiImplicitParam(required = true,name="specialzoneId",value="专区Id")
    @PostMapping("/getSpzRespkgRescategory")    
    public ApiResult<List<ResourcecategoryVO>> getSpzRespkgRescategory(@RequestParam(value="specialzoneId",required=true) Long  specialzoneId)  throws Exception {
		// Wraps the service result as it stands, with no per-user domain scoping.
		List<ResourcecategoryVO>  resourcecategoryVOList = resourcecategoryPlusService.findSpzRespkgRescategory(specialzoneId);
        return ApiResult.okData(resourcecategoryVOList);
    }
}
