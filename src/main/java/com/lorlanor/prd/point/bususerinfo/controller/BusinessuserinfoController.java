/*
 * Returns paged score rankings under /buspoint/userinfo for the requesting user. Both handlers
 * read the user id from the request, pick an organisation scope id, and call the same service
 * method, getCropUserScoreRanking. They differ only in the scope passed: the user's level-1 domain
 * or their level-2 domain. Because of @Validated on the class, Spring enforces the @NotNull
 * constraints on the parameters. The combined ranking result is wrapped in ApiResult.
 */
package com.lorlanor.prd.point.bususerinfo.controller;

import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.annotation.ResPaths;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.controller.BaseController;
import com.lorlanor.prd.point.bususerinfo.service.IBusinessuserinfoPlusService;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankingListVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户积分统计表 前端控制器
 * </p>
 */
@Api(tags="学员端-公共积分-用户积分-积分排名")
@RestController
@Validated
@RequestMapping(value = "/buspoint/userinfo",produces = {"application/json;charset=UTF-8"})
public class BusinessuserinfoController extends BaseController {
	
	private static final Logger log = LoggerFactory.getLogger(BusinessuserinfoController.class);
	 
	
	// Computes both rankings. The scope argument decides whether the ranking covers the whole
	// company or one second-level organisation.
	@Resource
	private IBusinessuserinfoPlusService businessuserinfoPlusService;
	
	// Ranks against the user's level-1 domain, treated here as the whole company.
	@ApiOperation("学员所在——积分全公司排行列表")
	@ApiImplicitParams({
		// These annotations only document the parameters. Enforcement comes from @RequestParam and
		// @NotNull.
		@ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
		@ApiImplicitParam(name = "businessType", required = true, value = "业务类型")
	})
	@GetMapping("/getCropUserScoreRanking")
	@ResPaths({
		// Names the photo fields in the result: the one on the caller's own ranking entry and the
		// one on each entry of the ranking list.
		@ResPath("userRankingVO.userVO.photo"),
		@ResPath("rankingVOList.userVO.photo")
	})
	public ApiResult<BusinessuserRankingListVO> getCropUserScoreRanking(
			@RequestParam("businessType") @NotNull Integer businessType,
			@RequestParam("businessId") @NotNull Long businessId,
			@RequestParam(value = "pageNumber",required=false,defaultValue = "1") Integer pageNumber,
			@RequestParam(value = "pageSize",required=false,defaultValue = "100") Integer pageSize,
			HttpServletRequest request){
		// The same id both identifies the caller in the ranking and serves to look up their
		// domain.
		Long userId = this.getUserId(request);
		// pageNumber defaults to 1 and pageSize to 100. For example, a call with no paging
		// parameters asks for the first 100 entries within the user's level-1 domain.
		BusinessuserRankingListVO userRankingListVO = businessuserinfoPlusService.getCropUserScoreRanking(userId,businessType, businessId, UserCoreUtil.getDomainlevel1Id(userId),pageNumber,pageSize);
		return ApiResult.okData(userRankingListVO);
	}
	
	// Ranks only within the user's own second-level organisation.
	@ApiOperation("学员所在二级机构积分排行列表")
	@ApiImplicitParams({
		// Documentation only, as in the company-wide handler.
		@ApiImplicitParam(name = "businessId", required = true, value = "业务Id"),
		@ApiImplicitParam(name = "businessType", required = true, value = "业务类型")
	})
	@GetMapping("/getLevel2OrgUserScoreRanking")
	@ResPaths({
		// Uses the same photo paths as the company-wide handler, because both handlers return the
		// same VO type.
		@ResPath("userRankingVO.userVO.photo"),
		@ResPath("rankingVOList.userVO.photo")
	})
	public ApiResult<BusinessuserRankingListVO> getLevel2OrgUserScoreRanking(
			@RequestParam("businessType") @NotNull Integer businessType,
			@RequestParam("businessId") @NotNull Long businessId,
			@RequestParam(value = "pageNumber",required=false,defaultValue = "1") Integer pageNumber,
			@RequestParam(value = "pageSize",required=false,defaultValue = "100") Integer pageSize,
			HttpServletRequest request){
		// The user is loaded again through UserCoreUtil below to read the level-2 domain.
		Long userId = this.getUserId(request);
		// Calls the same service method as the company-wide handler. The only change is the scope
		// argument, which is the user's level-2 domain id.
		BusinessuserRankingListVO userRankingListVO = businessuserinfoPlusService.getCropUserScoreRanking(userId,businessType, businessId, UserCoreUtil.getUser(userId).getDomainlevel2Id(),pageNumber,pageSize);
		return ApiResult.okData(userRankingListVO);
	}
	
	
	
	
}
