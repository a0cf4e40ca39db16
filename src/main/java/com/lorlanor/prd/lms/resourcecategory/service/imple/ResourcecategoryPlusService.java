/*
 * Keeps a tree of resource categories: each row links to its parent by parentId and stores a
 * fullpath that lists the ids from its root down to itself, each followed by ",," and the first
 * preceded by ",,". Writes build fullpath from the parent in insert, insertRoot and txUpdate, and
 * the DAO handles moving and deleting whole subtrees. Reads query by fullpath segment, parent,
 * business id or special zone, convert rows with ConvertUtil and, for tree views, rebuild the
 * nesting with ListUtil.convertToTree. Several reads are cached in the "prd" cache, while txUpdate
 * and delete evict a key built from the category id. The DAO field is set only by its setter, and
 * getEntityDao gives that same object to the base class, so the setter must run before any call.
 */
package com.lorlanor.prd.lms.resourcecategory.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.enums.ResourcecategoryEnum;
import com.lorlanor.prd.enums.ResourcecategoryTypeEnum;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryBO;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryOrderNumBO;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryRootBO;
import com.lorlanor.prd.lms.resourcecategory.dao.IResourcecategoryPlusDao;
import com.lorlanor.prd.lms.resourcecategory.model.Resourcecategory;
import com.lorlanor.prd.lms.resourcecategory.service.IResourcecategoryPlusService;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryDetailMngVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMiniVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMngVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryQuery;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategorySelectedVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class ResourcecategoryPlusService extends PrdBaseService<Resourcecategory, Long, ResourcecategoryQuery> implements IResourcecategoryPlusService {
	
	
	/**
	 * Holds the DAO for both the category-specific queries in this class and the generic
	 * findById/getById/findByIds/insert calls, which reach it through getEntityDao.
	 */
	private IResourcecategoryPlusDao resourcecategoryPlusDao;
	
	/**
	 * Spring injects this service's own proxied bean lazily, which lets the self-reference
	 * resolve. Only calls made through a Spring proxy get the cache annotations; calls on this,
	 * such as getChildrenVOsByParentId calling getVO, do not.
	 */
	@Autowired
	@Lazy
	IResourcecategoryPlusService self;
	
	
	public void setResourcecategoryPlusDao(IResourcecategoryPlusDao dao) {
		this.resourcecategoryPlusDao = dao;
	}
	
	public IResourcecategoryPlusDao getResourcecategoryPlusDao() {
		return resourcecategoryPlusDao;
	}
	
	
	@Override
	public IEntityDao<Resourcecategory, Long, ResourcecategoryQuery> getEntityDao() {
		return resourcecategoryPlusDao;
	}


	@Override
	public List<ResourcecategoryVO> getChildrenVOsByParentId(@NotNull Long parentId, @NotEmpty List<Long> domainIds) {
		// Builds the whole subtree under parentId and keeps only its top level. It returns null
		// when getVO finds no usable category, and the children list is whatever getVO set, which
		// it leaves unset when there are no descendants.
		ResourcecategoryVO resourcecategoryVO = getVO(parentId, domainIds);	
		return resourcecategoryVO != null ? resourcecategoryVO.getChildren() : null;
	}

	
	@Override
	public List<ResourcecategoryVO> getLessonResourcecategoryVOs(@NotEmpty List<Long> domainIds) {
		// The LESSON enum value is used as the id of the category that roots the lesson subtree.
		return getChildrenVOsByParentId(ResourcecategoryEnum.LESSON.getValue(), domainIds);
	}
	
	
	@Override
	public List<ResourcecategoryVO> getRespkgResourcecategoryVOs(@NotEmpty List<Long> domainIds) {
		return getChildrenVOsByParentId(ResourcecategoryEnum.RESPKG.getValue(), domainIds);
	}
	
	@Override
	public List<ResourcecategoryVO> getTagResourcecategoryVOs(@NotNull Long domainId) {
		// Wraps the single domain in a list because getVO filters by a list of domains.
		List<Long> domainIds = new ArrayList<>();
		domainIds.add(domainId);
		return getChildrenVOsByParentId(ResourcecategoryEnum.TAG.getValue(), domainIds);
	}
	
	
	@Override
	@Cacheable
	public ResourcecategoryVO getVO(@NotNull Long resourcecategoryId, @NotEmpty List<Long> domainIds) {
		// findById comes from the base service and reads through the DAO set on this class.
		Resourcecategory resourcecategory = findById(resourcecategoryId);
		ResourcecategoryVO resourcecategoryVO = ConvertUtil.convert(resourcecategory, ResourcecategoryVO.class);
		// A missing row, or a row without an id or type, gives null rather than an empty VO, and
		// callers such as getChildrenVOsByParentId rely on that null.
		if (resourcecategoryVO == null || resourcecategoryVO.getRescategoryId() == null || resourcecategoryVO.getType() == null) {
			return null;
		}
		
		
		ResourcecategoryQuery query = new ResourcecategoryQuery();
		query.setDomainIds(domainIds);
		// Wraps the id in the same ",," delimiters that insert uses to build fullpath, so the
		// query matches by a whole path segment. For id 100 the filter value is ",,100,,".
		query.setFullpath(",," + resourcecategoryVO.getRescategoryId() + ",,");
		query.setDeleted(0);
		query.setStatus(1);
		query.getPage().setSortColumns("rcy.ORDERNUM, rcy.CREATEDATE");
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findAll(query);
		// With no live descendants, the node comes back with children left as ConvertUtil produced
		// them.
		if (ListUtil.isNullorEmpty(resourcecategoryList)) {
			return resourcecategoryVO;
		}
		
		
		
		List<ResourcecategoryVO> resourcecategoryVOTempList = ConvertUtil.convert(resourcecategoryList, ResourcecategoryVO.class);
		// Turns the flat list of descendants into nested children. It starts from the rows whose
		// parentId equals this category's id and links the others through rescategoryId and
		// parentId.
		List<ResourcecategoryVO> resourcecategoryVOList = ListUtil.convertToTree(resourcecategoryVOTempList, 
				resourcecategoryVO.getRescategoryId(), 
				ResourcecategoryVO::getRescategoryId,
				ResourcecategoryVO::getParentId,
				ResourcecategoryVO::getChildren,
				ResourcecategoryVO::setChildren);
		
		
		resourcecategoryVO.setChildren(resourcecategoryVOList);
		return resourcecategoryVO;
	}

	
	@Override
	public List<ResourcecategoryVO> getDocumentResourcecategoryVOs(@NotEmpty List<Long> domainIds) {
		return getChildrenVOsByParentId(ResourcecategoryEnum.DOCUMENT.getValue(), domainIds);
	}
	

	@Override
	public int refreshRespkgResourceviews() {
		// Passes straight through to the DAO and returns its count.
		return resourcecategoryPlusDao.refreshRespkgResourceviews();
	}

	
	@Override
	public <VO> VO getVOById(Long rescategoryId, Class<VO> clazz) {
		// Converts to any VO class the caller names. Whatever findById returns for an unknown id
		// goes to ConvertUtil unchecked.
		Resourcecategory resourcecategory = findById(rescategoryId);
		VO vo = ConvertUtil.convert(resourcecategory, clazz);
		return vo;
	}

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findVOList(@NotNull Long lessonId) {
		// Takes only the ids from the lesson rows and then reloads them with findVOsByIds, so the
		// result is built by the base lookup rather than from these rows.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListBylessonId(lessonId);
		List<Long> ids = IdUtil.getIds(resourcecategoryList, e -> e.getRescategoryId());
		return findVOsByIds(ids, ResourcecategoryVO.class);
	}


	@Override
	public List<ResourcecategoryVO> findVOList(Long lessonId, ResourcecategoryTypeEnum resourcecategoryTypeEnum, Long specialzoneId) {
		// The type enum must not be null because its value is read unconditionally. A null
		// specialzoneId is passed on to the DAO as is.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListBylessonId(lessonId, resourcecategoryTypeEnum.getValue(), specialzoneId);
		List<Long> ids = IdUtil.getIds(resourcecategoryList, e -> e.getRescategoryId());
		return findVOsByIds(ids, ResourcecategoryVO.class);
	}
		
	
	@Override
	public List<ResourcecategoryVO> getVOList(@NotNull Long lessonId) {
		// Uses the lesson category type and no special zone.
		return getVOList(lessonId, ResourcecategoryTypeEnum.LESSON, null);
	}


	@Override
	public List<ResourcecategoryVO> getVOList(Long lessonId, ResourcecategoryTypeEnum resourcecategoryTypeEnum, Long specialzoneId) {
		// Unlike findVOList, this converts the DAO rows directly without a second lookup by id.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListBylessonId(lessonId, resourcecategoryTypeEnum.getValue(), specialzoneId);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryVO.class);
	}
	

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findVOListByRespkgId(@NotNull Long respkgId) {
		// Uses the respkg category type and no special zone.
		return findVOListByRespkgId(respkgId, ResourcecategoryTypeEnum.RESPKG, null);
	}


	@Override
	@Cacheable
	public List<ResourcecategoryVO> findVOListByRespkgId(Long respkgId, ResourcecategoryTypeEnum resourcecategoryTypeEnum,
			Long specialzoneId) {
		// Follows the same two-step pattern as findVOList: it collects ids from the DAO rows and
		// then loads VOs by those ids.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListByrespkgId(respkgId, resourcecategoryTypeEnum.getValue(), specialzoneId);
		List<Long> ids = IdUtil.getIds(resourcecategoryList, e -> e.getRescategoryId());
		return findVOsByIds(ids, ResourcecategoryVO.class);
	}
	
	
	@Override
	public List<ResourcecategoryVO> getVOListByRespkgId(@NotNull Long respkgId) {
		// Uses the respkg category type and no special zone.
		return getVOListByRespkgId(respkgId, ResourcecategoryTypeEnum.RESPKG, null);
	}

	
	@Override
	public List<ResourcecategoryVO> getVOListByRespkgId(Long respkgId,
			ResourcecategoryTypeEnum resourcecategoryTypeEnum, Long specialzoneId) {
		// Converts the DAO rows directly, like getVOList.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListByrespkgId(respkgId, resourcecategoryTypeEnum.getValue(), specialzoneId);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryVO.class);
	}

	

	@Override
	public List<ResourcecategoryVO> getVOListByOfflessonId(@NotNull Long offlessonId) {
		// This lookup takes no category type or special zone.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListByOfflessonId(offlessonId);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryVO.class);
	}
	
	
	@Override
	public List<ResourcecategoryMiniVO> getMngVOList(@NotNull Long lessonId) {
		// Uses the lesson category type and no special zone.
		return getMngVOList(lessonId, ResourcecategoryTypeEnum.LESSON, null);
	}


	@Override
	public List<ResourcecategoryMiniVO> getMngVOList(Long lessonId, ResourcecategoryTypeEnum resourcecategoryTypeEnum,
			Long specialzoneId) {
		// Reads the same rows as getVOList but converts them to the smaller
		// ResourcecategoryMiniVO.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListBylessonId(lessonId, resourcecategoryTypeEnum.getValue(), specialzoneId);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryMiniVO.class);
	}

	
	@Override
	public List<ResourcecategoryMiniVO> getVOListByParentId(@NotNull Long parentId, @NotNull Long domainId, boolean isIncUp) {
		// Passes a null type, which leaves the type filter off.
		return getVOListByParentId(parentId, domainId, isIncUp, null);
	}
	
	
	@Override
	public List<ResourcecategoryMiniVO> getVOListByParentId(Long parentId, Long domainId, boolean isIncUp, String type) {
		ResourcecategoryQuery query = new ResourcecategoryQuery();
		// Filters on parentId, so only rows whose parent is exactly this id are matched. isIncUp
		// is handed to the query as a flag on how the domain filter applies.
		query.setParentId(parentId);
		query.setDeleted(0);
		query.setStatus(1);
		query.setDomainId(domainId);
		query.setDomainIdIncUp(isIncUp);
		if(type != null) {
			query.setType(type);
		}
		// Orders by ORDERNUM, then newest created first, which differs from the ascending
		// CREATEDATE order used by getVO and getList.
		query.getPage().setSortColumns("rcy.ORDERNUM, rcy.CREATEDATE DESC");
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findAll(query);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryMiniVO.class);
	}


	@Override
	public List<ResourcecategoryMiniVO> getVOListByParentId(@NotNull Long parentId, @NotEmpty List<Long> domainIds) {
		ResourcecategoryQuery query = new ResourcecategoryQuery();
		query.setDeleted(0);
		query.setStatus(1);
		// Matches by fullpath segment instead of parentId, so this overload returns the whole
		// subtree under parentId as a flat list, filtered by a list of domains.
		query.setFullpath(",," + parentId + ",,");
		query.setDomainIds(domainIds);
		query.getPage().setSortColumns("rcy.ORDERNUM, rcy.CREATEDATE DESC");
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findAll(query);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryMiniVO.class);
	}
	
	
	@Override
	public Long insert(@NotNull Long userId, @NotNull Long domainId, @NotNull ResourcecategoryBO resourcecategoryBO) {
		Resourcecategory resourcecategory = ConvertUtil.convert(resourcecategoryBO, Resourcecategory.class);
		// The new id comes from the named sequence and goes into fullpath before the row is
		// written.
		Long rescategoryId = IdUtil.getSequence("LMS_RESOURCECATEGORY");
		resourcecategory.setRescategoryId(rescategoryId);
		resourcecategory.setDomainId(domainId);
		resourcecategory.setGkey(IdUtil.getGkey());
		resourcecategory.setCreatorId(userId);
		resourcecategory.setCreatedate(new Date());
		resourcecategory.setDeleted(0);
		// Categories made here are never roots. insertRoot is the only method in this class that
		// sets isroot to 1.
		resourcecategory.setIsroot(0);
		resourcecategory.setDeleteable(0);
		resourcecategory.setUserange(1);
		resourcecategory.setIsmobilelesson(0);
		resourcecategory.setResourceviews(0l);
		
		
		// The parent must exist: a null parent would fail on getFullpath. Because the parent's
		// fullpath already ends with ",,", appending the id and ",," extends it, so a parent
		// ",,-3,,100,," and new id 205 give ",,-3,,100,,205,,".
		Resourcecategory parent = getById(resourcecategoryBO.getParentId());
		resourcecategory.setFullpath(parent.getFullpath() + rescategoryId + ",,");
		insert(resourcecategory);
		return rescategoryId;
	}	
	
	
	@Override
	public Long insertRoot(Long userId, Long domainId, ResourcecategoryRootBO resourcecategoryRootBO) {
		Resourcecategory resourcecategory = ConvertUtil.convert(resourcecategoryRootBO, Resourcecategory.class);
		// A root's id is the negation of the id on the BO, so a BO id of 5 stores a root with id
		// -5 and fullpath ",,-5,,". getSpzVOList and the findSpz methods negate ids in the same
		// way when they look up these roots.
		Long rescategoryId = -resourcecategoryRootBO.getRescategoryId();
		
		resourcecategory.setRescategoryId(-resourcecategoryRootBO.getRescategoryId());
		resourcecategory.setDomainId(domainId);
		resourcecategory.setGkey(IdUtil.getGkey());
		resourcecategory.setCreatorId(userId);
		resourcecategory.setCreatedate(new Date());
		resourcecategory.setDeleted(0);
		resourcecategory.setIsroot(1);
		resourcecategory.setDeleteable(0);
		resourcecategory.setUserange(1);
		resourcecategory.setIsmobilelesson(0);
		resourcecategory.setResourceviews(0l);
		// A parentId of -1 marks the node as a top-level entry with no parent row.
		resourcecategory.setParentId(-1l);
		resourcecategory.setStatus(1);		
		resourcecategory.setFullpath(",," + rescategoryId + ",,");
		insert(resourcecategory);
		return rescategoryId;
	}

	
	/**
	 * Evicts only the entry keyed by this category's id. Entries cached under other keys, such as
	 * lists or subtrees that contain it, are not evicted here.
	 */
	@CacheEvict(cacheNames="prd", key="'ResourcecategoryPlusService:' + #resourcecategoryBO.rescategoryId")
	@Override
	public int txUpdate(@NotNull ResourcecategoryBO resourcecategoryBO) {
		
		// Returns 0 without writing anything when no category has the BO's id.
		Resourcecategory oldResourcecategory = getById(resourcecategoryBO.getRescategoryId());
		if (oldResourcecategory == null) {
			return 0;
		}
		
		Resourcecategory resourcecategory = ConvertUtil.convert(resourcecategoryBO, Resourcecategory.class);
		
		// Both parent ids are unboxed, so the stored row and the BO must each carry a parentId. A
		// move is detected only when the two values differ.
		if (oldResourcecategory.getParentId().longValue() != resourcecategoryBO.getParentId().longValue()) {
			Resourcecategory parent = getById(resourcecategoryBO.getParentId());
			// Rebuilds this node's path under the new parent the same way insert does. For a move
			// under ",,-3,,200,," with id 101, the path becomes ",,-3,,200,,101,,".
			resourcecategory.setFullpath(parent.getFullpath() + resourcecategory.getRescategoryId() + ",,");
			
			// Hands the old and new paths to the DAO so it can rewrite the stored paths below the
			// moved node. This runs before updateInfo writes the node itself.
			resourcecategoryPlusDao.updateChildrenFullpath(oldResourcecategory.getFullpath(), resourcecategory.getFullpath());	
		}
		
		return resourcecategoryPlusDao.updateInfo(resourcecategory);
	}

	
	@Override
	public int updateOrderNum(@NotEmpty List<ResourcecategoryOrderNumBO> resOrderNumBOList) {
		
		int updateNum = 0;
		// Each entry is converted and written separately, and the result is the sum of the per-row
		// counts. An empty list gives 0.
		for(ResourcecategoryOrderNumBO resOrderNumBO : resOrderNumBOList) {
			Resourcecategory resourcecategory = ConvertUtil.convert(resOrderNumBO, Resourcecategory.class);
			updateNum += resourcecategoryPlusDao.updateInfo(resourcecategory);
		}
		return updateNum;
	}	
	
	
	@CacheEvict(cacheNames="prd", key="'ResourcecategoryPlusService:' + #rescategoryId")
	@Override
	public int delete(@NotNull Long rescategoryId) {
		// The DAO removes the category together with its descendants in one call, and this method
		// returns its count.
		return resourcecategoryPlusDao.deleteAndChildren(rescategoryId);
	}

	
	@Override
	public ResourcecategoryDetailMngVO getMngInfo(@NotNull Long rescategoryId) {
		// An unknown id gives an empty detail VO instead of null.
		Resourcecategory resourcecategory = getById(rescategoryId);	
		if (resourcecategory == null) {
			return new ResourcecategoryDetailMngVO();
		}
		
		
		ResourcecategoryDetailMngVO rdDetailMngVO = ConvertUtil.convert(resourcecategory, ResourcecategoryDetailMngVO.class);
		// The parent is attached only when getById finds one. A root stored with parentId -1 is
		// left without parentMiniVO unless a row with that id exists.
		Resourcecategory parentResourcecategory = getById(resourcecategory.getParentId());
		if (parentResourcecategory != null) {
			// Copies only the id and name of the parent into the mini VO.
			ResourcecategoryMiniVO parentMiniVO = new ResourcecategoryMiniVO();
			parentMiniVO.setRescategoryId(parentResourcecategory.getRescategoryId());
			parentMiniVO.setName(parentResourcecategory.getName());
			rdDetailMngVO.setParentMiniVO(parentMiniVO);
		}

		return rdDetailMngVO;
	}

	
	@Override
	public List<ResourcecategoryMngVO> getMngTreeVOList(@NotNull Long domainId, @NotNull Long rootId, boolean isIncUp) {
		// Passes a null type, which leaves the type filter off.
		return getMngTreeVOList(domainId, rootId, isIncUp, null);
	}


	@Override
	public List<ResourcecategoryMngVO> getMngTreeVOList(Long domainId, Long rootId, boolean isIncUp, String type) {
		// Passes a null status, so unlike getSelectedVOList this listing does not filter on status
		// 1.
		List<Resourcecategory> resourcecategoryList = getList(domainId, rootId, isIncUp, null, type);
		if (resourcecategoryList == null || resourcecategoryList.size() == 0) {
			return new ArrayList<>();
		}
		
				
		List<ResourcecategoryMngVO> resourcecategoryVOList = ConvertUtil.convert(resourcecategoryList, ResourcecategoryMngVO.class);
		
			
		// Fills userVO on each item from its creatorId before the tree is built, so every node in
		// the result carries it.
		UserCoreUtil.setUserVO(resourcecategoryVOList, 
				ResourcecategoryMngVO::getCreatorId,
				ResourcecategoryMngVO::setUserVO);
		
		
		// Builds the tree from rootId: items whose parentId is rootId become the top level.
		resourcecategoryVOList = ListUtil.convertToTree(resourcecategoryVOList,
				rootId,
				ResourcecategoryMngVO::getRescategoryId,
				ResourcecategoryMngVO::getParentId,
				ResourcecategoryMngVO::getChildren,
				ResourcecategoryMngVO::setChildren);
				
				
		return resourcecategoryVOList;
	}
			

	@Override
	public List<ResourcecategorySelectedVO> getSelectedVOList(@NotNull Long domainId, @NotNull Long rootId, boolean isIncUp) {
		// Passes a null type, which leaves the type filter off.
		return getSelectedVOList(domainId, rootId, isIncUp, null);
	}


	@Override
	public List<ResourcecategorySelectedVO> getSelectedVOList(Long domainId, Long rootId, boolean isIncUp, String type) {
		// Passes status 1, so only enabled categories can be selected.
		List<Resourcecategory> resourcecategoryList = getList(domainId, rootId, isIncUp, 1, type);
		if (resourcecategoryList == null || resourcecategoryList.size() == 0) {
			return new ArrayList<>();
		}
		List<ResourcecategorySelectedVO> resourcecategorySelectVOList = ConvertUtil.convert(resourcecategoryList, ResourcecategorySelectedVO.class);
		
		
		//fullPathName
		for (ResourcecategorySelectedVO resourcecategorySelectedVO : resourcecategorySelectVOList) {
			String fullpath = resourcecategorySelectedVO.getFullpath();
			// Loads every category named in this item's fullpath, including the item itself. This
			// costs one findByIds call per item.
			List<Resourcecategory> resourcecategoryFullpathList = findByIds(IdUtil.getIds(fullpath, ",,"));
			StringBuffer fullname = new StringBuffer();
			// Joins the names with "-" in the order findByIds returns them. With ancestors named
			// Lessons and Math and the item named Algebra, the result in path order is
			// "Lessons-Math-Algebra".
			resourcecategoryFullpathList.forEach(resourcecategory -> {
				if (fullname.toString().length() == 0) {
					fullname.append(resourcecategory.getName());
				} else {
					fullname.append ("-" + resourcecategory.getName());
				}
			});
			resourcecategorySelectedVO.setFullPathName(fullname.toString());
		}
		
			
		// Full path names are set on the flat list first, so nodes keep them after convertToTree
		// nests them.
		resourcecategorySelectVOList = ListUtil.convertToTree(resourcecategorySelectVOList,
				rootId,
				ResourcecategorySelectedVO::getRescategoryId,
				ResourcecategorySelectedVO::getParentId,
				ResourcecategorySelectedVO::getChildren,
				ResourcecategorySelectedVO::setChildren);
				
							
		return resourcecategorySelectVOList;
	}
	
	
	@Override
	public List<ResourcecategoryVO> getSpzVOList(Long rootId, String type) {
		//find root id
		ResourcecategoryQuery query = new ResourcecategoryQuery(1, 1);
		// The root stored by insertRoot has the negated id, so this looks up children of -rootId
		// with the given type and status 1, taking the newest by CREATEDATE.
		query.setParentId(-rootId);
		query.setType(type);
		query.setStatus(1);
		query.getPage().setSortColumns(" rcy.CREATEDATE DESC ");
		Resourcecategory resourcecategory = resourcecategoryPlusDao.findOne(query);
		
		// With no matching child, the result is an empty list rather than null.
		if (resourcecategory == null) {
			return new ArrayList<>();
		}
		
		
		// A null domain leaves the domain filter off. The subtree is taken under the child found
		// above, not under -rootId.
		List<Resourcecategory> resourcecategoryList = getList(null, resourcecategory.getRescategoryId(), false, 1, type);
		if (resourcecategoryList == null || resourcecategoryList.size() == 0) {
			return new ArrayList<>();
		}
		List<ResourcecategoryVO> resourcecategoryVOList = ConvertUtil.convert(resourcecategoryList, ResourcecategoryVO.class);
		
			
		// The child found above is the tree root here, so its own row is left out of the top level
		// and only its descendants appear.
		resourcecategoryVOList = ListUtil.convertToTree(resourcecategoryVOList,
				resourcecategory.getRescategoryId(),
				ResourcecategoryVO::getRescategoryId,
				ResourcecategoryVO::getParentId,
				ResourcecategoryVO::getChildren,
				ResourcecategoryVO::setChildren);
					
		return resourcecategoryVOList;
	}

	
	/**
	 * Shared subtree query: rows not deleted whose fullpath contains the delimited rootId. A null
	 * domainId or type leaves that filter unset, and status is passed as given, including null.
	 */
	private List<Resourcecategory> getList(Long domainId, Long rootId, boolean isIncUp, Integer status, String type){
		ResourcecategoryQuery query = new ResourcecategoryQuery();	
		query.setDeleted(0);
		if (domainId != null) {
			query.setDomainId(domainId);
		}
		query.setDomainIdIncUp(isIncUp);
		query.setStatus(status);
		query.setFullpath(",," + rootId + ",,");
		if(type != null) {
			query.setType(type);
		}
		// Orders by ORDERNUM, then oldest created first.
		query.getPage().setSortColumns("rcy.ORDERNUM, rcy.CREATEDATE");
		
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findAll(query);
		return resourcecategoryList;
	}

	
	@Override
	public List<ResourcecategoryMiniVO> getMiniVOList(@NotNull Long businessId, @NotNull Integer businessType) {
		List<ResourcecategoryMiniVO> resourcecategoryMiniVos = new ArrayList<>();
		List<ResourcecategoryVO> resourcecategoryVOList = null;
		// Chooses the lookup by business type. An unmatched type leaves the list null, and the
		// method then returns an empty list.
		if (businessType.intValue() == BusinessOrigin.LESSON.getIndex()) {
			resourcecategoryVOList = getVOList(businessId); 
		} else if (businessType.intValue() == BusinessOrigin.RESPKG.getIndex()) {
			resourcecategoryVOList = getVOListByRespkgId(businessId);
		} else if (businessType.intValue() == BusinessOrigin.OFFLESSON.getIndex()) {
			resourcecategoryVOList = getVOListByOfflessonId(businessId);
		} else if (businessType.intValue() == BusinessOrigin.DOCUMENT.getIndex()) {
			resourcecategoryVOList = getVOListByDocumentId(businessId);
		}
		
		if (resourcecategoryVOList == null) {
			return new ArrayList<>();
		}
		
		for (ResourcecategoryVO resourcecategoryVO : resourcecategoryVOList) {
			String fullpath = resourcecategoryVO.getFullpath();
			// Builds the same "-" joined full name as getSelectedVOList, with one findByIds call
			// per category.
			List<Resourcecategory> resourcecategoryList = findByIds(IdUtil.getIds(fullpath, ",,"));
			StringBuffer fullname = new StringBuffer();
			resourcecategoryList.forEach(resourcecategory -> {
				if (fullname.toString().length() == 0) {
					fullname.append(resourcecategory.getName());
				} else {
					fullname.append ("-" + resourcecategory.getName());
				}
			});
			// The mini VO is converted from the full VO and then given the joined name as
			// fullname.
			ResourcecategoryMiniVO rctMiniMngVO = ConvertUtil.convert(resourcecategoryVO, ResourcecategoryMiniVO.class);
			rctMiniMngVO.setFullname(fullname.toString());
			resourcecategoryMiniVos.add(rctMiniMngVO);
		}
		
		return resourcecategoryMiniVos;
	}
	
	
	@Override
	public List<ResourcecategoryMiniVO> getMiniVOList(Long businessId, Integer businessType, ResourcecategoryTypeEnum resourcecategoryTypeEnum, Long specialzoneId) {
		List<ResourcecategoryMiniVO> resourcecategoryMiniVos = new ArrayList<>();
		List<ResourcecategoryVO> resourcecategoryVOList = null;
		// Same dispatch as the two-argument overload, but with type and special zone passed
		// through. The OFFLESSON branch ignores both, because its lookup takes only the id.
		if (businessType.intValue() == BusinessOrigin.LESSON.getIndex()) {
			resourcecategoryVOList = getVOList(businessId, resourcecategoryTypeEnum, specialzoneId); 
		} else if (businessType.intValue() == BusinessOrigin.RESPKG.getIndex()) {
			resourcecategoryVOList = getVOListByRespkgId(businessId, resourcecategoryTypeEnum, specialzoneId);
		} else if (businessType.intValue() == BusinessOrigin.OFFLESSON.getIndex()) {
			resourcecategoryVOList = getVOListByOfflessonId(businessId);
		} else if (businessType.intValue() == BusinessOrigin.DOCUMENT.getIndex()) {
			resourcecategoryVOList = getVOListByDocumentId(businessId, resourcecategoryTypeEnum, specialzoneId);
		}
		
		if (resourcecategoryVOList == null) {
			return new ArrayList<>();
		}
		
		for (ResourcecategoryVO resourcecategoryVO : resourcecategoryVOList) {
			String fullpath = resourcecategoryVO.getFullpath();
			List<Resourcecategory> resourcecategoryList = findByIds(IdUtil.getIds(fullpath, ",,"));
			StringBuffer fullname = new StringBuffer();
			resourcecategoryList.forEach(resourcecategory -> {
				if (fullname.toString().length() == 0) {
					fullname.append(resourcecategory.getName());
				} else {
					fullname.append ("-" + resourcecategory.getName());
				}
			});
			ResourcecategoryMiniVO rctMiniMngVO = ConvertUtil.convert(resourcecategoryVO, ResourcecategoryMiniVO.class);
			rctMiniMngVO.setFullname(fullname.toString());
			resourcecategoryMiniVos.add(rctMiniMngVO);
		}
		
		return resourcecategoryMiniVos;
	}

	
	@Override
	public List<Long> getCategoryIdListByCode(@NotBlank String code, @NotNull Long domainId) {
		ResourcecategoryQuery query = new ResourcecategoryQuery();
		query.setDeleted(0);
		query.setEqualCode(code);
		query.setDomainId(domainId);
		// Selects only the id column, since only ids are returned. The DAO is asked for an exact
		// code match through setEqualCode within one domain.
		query.setColumns("rcy.RESCATEGORY_ID");
		query.getPage().setSortColumns("rcy.ORDERNUM, rcy.CREATEDATE");
		List<Resourcecategory> rclist = resourcecategoryPlusDao.findAll(query);
		return IdUtil.getIds(rclist, e -> e.getRescategoryId());
	}

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findSpzLessonRescategory(Long specialzoneId) {
		// Uses the lesson category type.
		return findSpzLessonRescategory(specialzoneId, ResourcecategoryTypeEnum.LESSON);
	}

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findSpzLessonRescategory(Long specialzoneId, ResourcecategoryTypeEnum resourcecategoryTypeEnum) {
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.getSpzLessonRescategoryList(specialzoneId, 
				resourcecategoryTypeEnum != null ? resourcecategoryTypeEnum.getValue() : null);
		if (ListUtil.isNullorEmpty(resourcecategoryList)) {
			// Returns null, not an empty list, when no rows are found. The same holds for the
			// respkg and document variants.
			return null;
		}
		return getSpzResourcecategoryVOList(resourcecategoryList, 
				ResourcecategoryTypeEnum.SPZ_LESSON.equals(resourcecategoryTypeEnum) ? -specialzoneId : ResourcecategoryEnum.LESSON.getValue());
	}

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findSpzRespkgRescategory(Long specialzoneId) {
		// Uses the respkg category type.
		return findSpzRespkgRescategory(specialzoneId, ResourcecategoryTypeEnum.RESPKG);
	}

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findSpzRespkgRescategory(Long specialzoneId, ResourcecategoryTypeEnum resourcecategoryTypeEnum) {
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.getSpzRespkgRescategoryList(specialzoneId, 
				resourcecategoryTypeEnum != null ? resourcecategoryTypeEnum.getValue() : null);
		if (ListUtil.isNullorEmpty(resourcecategoryList)) {
			return null;
		}
		return getSpzResourcecategoryVOList(resourcecategoryList, 
				ResourcecategoryTypeEnum.SPZ_RESPKG.equals(resourcecategoryTypeEnum) ? -specialzoneId : ResourcecategoryEnum.RESPKG.getValue());
	}
	
	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findSpzDocumentRescategory(Long specialzoneId) {
		// Uses the document category type.
		return findSpzDocumentRescategory(specialzoneId, ResourcecategoryTypeEnum.DOCUMENT);
	}

	
	@Override
	@Cacheable
	public List<ResourcecategoryVO> findSpzDocumentRescategory(Long specialzoneId,
			ResourcecategoryTypeEnum resourcecategoryTypeEnum) {
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.getSpzDocumentRescategoryList(specialzoneId, 
				resourcecategoryTypeEnum != null ? resourcecategoryTypeEnum.getValue() : null);
		if (ListUtil.isNullorEmpty(resourcecategoryList)) {
			return null;
		}
		return getSpzResourcecategoryVOList(resourcecategoryList, 
				ResourcecategoryTypeEnum.SPZ_DOCUMENT.equals(resourcecategoryTypeEnum) ? -specialzoneId : ResourcecategoryEnum.DOCUMENT.getValue());
	}

	
	@Override
	public int deleteBySpzIdAndLessonId(Long specialzoneId, Long lessonId) {
		// Passes straight through to the DAO and returns its count.
		return resourcecategoryPlusDao.deleteBySpzIdAndLessonId(specialzoneId, lessonId);
	}


	@Override
	public int deleteBySpzIdAndRespkgId(Long specialzoneId, Long respkgId) {
		// Passes straight through to the DAO and returns its count.
		return resourcecategoryPlusDao.deleteBySpzIdAndRespkgId(specialzoneId, respkgId);
	}


	@Override
	public List<ResourcecategoryVO> getVOListByDocumentId(Long documentId) {
		// Uses the document category type and no special zone.
		return getVOListByDocumentId(documentId, ResourcecategoryTypeEnum.DOCUMENT, null);
	}


	@Override
	public List<ResourcecategoryVO> getVOListByDocumentId(Long documentId,
			ResourcecategoryTypeEnum resourcecategoryTypeEnum, Long specialzoneId) {
		// The type enum must not be null because its value is read unconditionally.
		List<Resourcecategory> resourcecategoryList = resourcecategoryPlusDao.findResourcecategoryListByDocumentId(documentId, resourcecategoryTypeEnum.getValue(), specialzoneId);
		return ConvertUtil.convert(resourcecategoryList, ResourcecategoryVO.class);
	}


	/**
	 * Rebuilds a tree that holds the given categories and all their ancestors, so each matched
	 * category is shown under the path that leads to it.
	 */
	private List<ResourcecategoryVO> getSpzResourcecategoryVOList(List<Resourcecategory> resourcecategoryList,
			Long rootId) {
		List<String> fullpathList = resourcecategoryList.stream().map(Resourcecategory::getFullpath).collect(Collectors.toList());
		List<Long> resourcecategoryIds = new ArrayList<>();
		for (String fullpath : fullpathList) {
			// Strips the leading and trailing commas so the split yields only ids.
			// ",,-7,,100,,101,," becomes "-7,,100,,101", which splits into -7, 100 and 101.
			String newfullpath = fullpath.replaceAll("^,+|,+$", "");
			resourcecategoryIds.addAll(StringUtil.splitToLongList(newfullpath, ",,"));
		}
		// Paths share ancestors, so ids are deduplicated before loading. ",,-7,,100,,101,," and
		// ",,-7,,100,,102,," together give -7, 100, 101 and 102.
		resourcecategoryIds = ListUtil.removeDuplicate(resourcecategoryIds);
		
		List<Resourcecategory> spzRescategoryList = findByIds(resourcecategoryIds);
		List<ResourcecategoryVO> spzRescategoryVOList = ConvertUtil.convert(spzRescategoryList, ResourcecategoryVO.class);
		// Ancestors above rootId are loaded too, but the tree starts from the rows whose parentId
		// equals rootId.
		return ListUtil.convertToTree(spzRescategoryVOList, rootId, 
				ResourcecategoryVO::getRescategoryId, 
				ResourcecategoryVO::getParentId, 
				ResourcecategoryVO::getChildren, 
				ResourcecategoryVO::setChildren);
	}
		
}
