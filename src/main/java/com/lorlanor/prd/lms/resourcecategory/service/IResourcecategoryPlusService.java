/*
 * Declares the service contract for resource category records on top of the generic base service,
 * typed by the Resourcecategory entity, a Long id and ResourcecategoryQuery. Lookups are keyed by
 * lesson, resource package, offline lesson, document, spz id, domain, parent or root node. They
 * return one of several view shapes: full VO, mini VO, management VO, selector VO or a detail VO.
 * Many lookups come as overload pairs, where the longer form adds a category type enum and a
 * specialzone id. With @Validated, Spring checks the constraint annotations on each argument
 * before an implementation runs, and rejects violating calls.
 */
package com.lorlanor.prd.lms.resourcecategory.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.enums.ResourcecategoryTypeEnum;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryBO;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryOrderNumBO;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryRootBO;
import com.lorlanor.prd.lms.resourcecategory.model.Resourcecategory;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryDetailMngVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMiniVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMngVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryQuery;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategorySelectedVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 课程资源分类表(Resourcecategory)Service接口
 */
@Service
@Validated
public interface IResourcecategoryPlusService extends IPrdBaseService<Resourcecategory, Long, ResourcecategoryQuery> {

	/**
	 * 通过父节点获取包含子节点的VO
	 */
	List<ResourcecategoryVO> getChildrenVOsByParentId(@NotNull Long parentId, @NotEmpty List<Long> domainIds);

	/**
	 * The domainIds list must hold at least one id, so an empty list is rejected rather than
	 * matching nothing.
	 */
	List<ResourcecategoryVO> getLessonResourcecategoryVOs(@NotEmpty List<Long> domainIds);

	List<ResourcecategoryVO> getRespkgResourcecategoryVOs(@NotEmpty List<Long> domainIds);

	/**
	 * Unlike the lesson, package and document variants, this takes a single required domainId
	 * rather than a list.
	 */
	List<ResourcecategoryVO> getTagResourcecategoryVOs(@NotNull Long domainId);

	/**
	 * rescategoryId must be non-null and domainIds must hold at least one entry, or the call is
	 * rejected by validation.
	 */
	ResourcecategoryVO getVO(@NotNull Long rescategoryId, @NotEmpty List<Long> domainIds);

	/**
	 * Same argument rule as the lesson and package variants: the domainIds list must not be empty.
	 */
	List<ResourcecategoryVO> getDocumentResourcecategoryVOs(@NotEmpty List<Long> domainIds);
	
	/**
	 * 刷新课程资源包的浏览量
	 */
	int refreshRespkgResourceviews();	
	
	/**
	 * Only lessonId is required. The longer overload below adds the two optional filters.
	 */
	List<ResourcecategoryVO> findVOList(@NotNull Long lessonId);
	
	/**
	 * categoryType and specialzoneId carry no constraint, so either may be passed as null.
	 */
	List<ResourcecategoryVO> findVOList(@NotNull Long lessonId, ResourcecategoryTypeEnum categoryType, Long specialzoneId);
	
	/**
	 * Mirrors the findVOList pair with the same single required lessonId.
	 */
	List<ResourcecategoryVO> getVOList(@NotNull Long lessonId);

	/**
	 * categoryType and specialzoneId carry no constraint here either, so null is accepted for
	 * both.
	 */
	List<ResourcecategoryVO> getVOList(@NotNull Long lessonId, ResourcecategoryTypeEnum categoryType, Long specialzoneId);

	/**
	 * 根据资源包id，获取所有资源分类列表
	 */
	List<ResourcecategoryVO> findVOListByRespkgId(@NotNull Long respkgId);
	/**
	 * Only respkgId is required; the type and specialzone filters may be null.
	 */
	List<ResourcecategoryVO> findVOListByRespkgId(@NotNull Long respkgId, ResourcecategoryTypeEnum categoryType, Long specialzoneId);

	/**
	 * 根据资源包id，获取所有资源分类列表
	 */
	List<ResourcecategoryVO> getVOListByRespkgId(@NotNull Long respkgId);
	/**
	 * Same argument rules as the findVOListByRespkgId overload above.
	 */
	List<ResourcecategoryVO> getVOListByRespkgId(@NotNull Long respkgId, ResourcecategoryTypeEnum categoryType, Long specialzoneId);

	/**
	 * 获取 线下课程所有的 分类信息
	 */
	List<ResourcecategoryVO> getVOListByOfflessonId(@NotNull Long offlessonId);
	
	/**
	 * Returns the mini VO shape, not the full VO returned by getVOList for the same lessonId.
	 */
	List<ResourcecategoryMiniVO> getMngVOList(@NotNull Long lessonId);
	/**
	 * Adds the optional categoryType and specialzoneId filters; neither is constrained.
	 */
	List<ResourcecategoryMiniVO> getMngVOList(@NotNull Long lessonId, ResourcecategoryTypeEnum categoryType, Long specialzoneId);

	/**
	 * 获取所有子节点的mini版VO
	 */
	List<ResourcecategoryMiniVO> getVOListByParentId(@NotNull Long parentId, @NotNull Long domainId, boolean isIncUp);

	/**
	 * 获取所有子节点的mini版VO（含类型过滤）
	 */
	List<ResourcecategoryMiniVO> getVOListByParentId(@NotNull Long parentId, @NotNull Long domainId, boolean isIncUp, String type);

	/**
	 * 获取所有子节点的mini版VO(限定子项)
	 */
	List<ResourcecategoryMiniVO> getVOListByParentId(@NotNull Long parentId, @NotEmpty List<Long> domainIds);

	/**
	 * 新增分类节点
	 */
	Long insert(@NotNull Long userId, @NotNull Long domainId, @NotNull ResourcecategoryBO bo);

	/**
	 * 新增域根节点
	 */
	Long insertRoot(@NotNull Long userId, @NotNull Long domainId, @NotNull ResourcecategoryRootBO bo);

	/**
	 * 编辑目录节点
	 */
	int txUpdate(@NotNull ResourcecategoryBO bo);

	/**
	 * The list must contain at least one ResourcecategoryOrderNumBO, or validation rejects the
	 * call.
	 */
	int updateOrderNum(@NotEmpty List<ResourcecategoryOrderNumBO> boList);

	/**
	 * 删除分类节点
	 */
	int delete(@NotNull Long rescategoryId);

	/**
	 * 管理端获取目录树详情
	 */
	ResourcecategoryDetailMngVO getMngInfo(@NotNull Long id);

	/**
	 * isIncUp is a primitive boolean, so it always has a value; domainId and rootId are both
	 * required.
	 */
	List<ResourcecategoryMngVO> getMngTreeVOList(@NotNull Long domainId, @NotNull Long rootId, boolean isIncUp);

	/**
	 * type has no constraint, so null or empty text reaches the implementation unchanged.
	 */
	List<ResourcecategoryMngVO> getMngTreeVOList(@NotNull Long domainId, @NotNull Long rootId, boolean isIncUp, String type);

	/**
	 * 获取选择器树
	 */
	List<ResourcecategorySelectedVO> getSelectedVOList(@NotNull Long domainId, @NotNull Long rootId, boolean isIncUp);

	/**
	 * type is unconstrained here, unlike getSpzVOList, which demands non-blank text.
	 */
	List<ResourcecategorySelectedVO> getSelectedVOList(@NotNull Long domainId, @NotNull Long rootId, boolean isIncUp, String type);

	/**
	 * Here type is a String that must contain non-whitespace text.
	 */
	List<ResourcecategoryVO> getSpzVOList(@NotNull Long rootId, @NotBlank String type);

	/**
	 * 获取精简目录列表
	 */
	List<ResourcecategoryMiniVO> getMiniVOList(@NotNull Long businessId, @NotNull Integer businessType);

	/**
	 * 获取精简目录列表
	 */
	List<ResourcecategoryMiniVO> getMiniVOList(@NotNull Long businessId, @NotNull Integer businessType, ResourcecategoryTypeEnum categoryType, Long specialzoneId);

	/**
	 * code must contain at least one non-whitespace character; an empty or blank code is rejected
	 * by validation.
	 */
	List<Long> getCategoryIdListByCode(@NotBlank String code, @NotNull Long domainId);

	/**
	 * spzId is the only argument and must be non-null.
	 */
	List<ResourcecategoryVO> findSpzLessonRescategory(@NotNull Long spzId);

	/**
	 * categoryType may be null; only spzId is checked.
	 */
	List<ResourcecategoryVO> findSpzLessonRescategory(@NotNull Long spzId, ResourcecategoryTypeEnum categoryType);

	/**
	 * Single-argument form; the overload below adds an optional categoryType.
	 */
	List<ResourcecategoryVO> findSpzRespkgRescategory(@NotNull Long spzId);
	/**
	 * categoryType has no constraint and may be null; only spzId is required.
	 */
	List<ResourcecategoryVO> findSpzRespkgRescategory(@NotNull Long spzId, ResourcecategoryTypeEnum categoryType);

	/**
	 * 获取知了包文档关联的资源分类
	 */
	List<ResourcecategoryVO> findSpzDocumentRescategory(@NotNull Long spzId);
	/**
	 * Only spzId is required; categoryType may be null.
	 */
	List<ResourcecategoryVO> findSpzDocumentRescategory(@NotNull Long spzId, ResourcecategoryTypeEnum categoryType);

	/**
	 * Both spzId and lessonId must be non-null before validation lets the call through.
	 */
	int deleteBySpzIdAndLessonId(@NotNull Long spzId, @NotNull Long lessonId);

	/**
	 * Both spzId and respkgId are required.
	 */
	int deleteBySpzIdAndRespkgId(@NotNull Long spzId, @NotNull Long respkgId);

	/**
	 * documentId must be non-null in this form.
	 */
	List<ResourcecategoryVO> getVOListByDocumentId(@NotNull Long documentId);
	/**
	 * No argument here carries a constraint, so documentId, categoryType and specialzoneId may all
	 * arrive as null.
	 */
	List<ResourcecategoryVO> getVOListByDocumentId(Long documentId, ResourcecategoryTypeEnum categoryType, Long specialzoneId);
}
