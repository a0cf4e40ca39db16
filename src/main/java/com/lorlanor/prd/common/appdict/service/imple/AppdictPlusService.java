/*
 * Reads and maintains dictionary entries (Appdict rows) grouped by category, domain and parent.
 * Each read builds an AppdictQuery filter and lets IAppdictPlusDao fetch the rows. The rows are
 * then turned into VOs, built into parent/child trees with ListUtil.convertToTree, or given their
 * creator's user info. Each write takes its id from the "COMMON_APPDICT" sequence. Tree inserts
 * and parent moves also give the entry an order number one above the current maximum under its
 * parent. Tree entries get a comma-delimited fullpath that records their ancestry. Cached reads
 * are reached through the lazily injected proxy self, and updates and deletes evict the
 * "AppdictPlusService:<id>" entry.
 */
package com.lorlanor.prd.common.appdict.service.imple;

import com.lorlanor.DomainUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appdict.dao.IAppdictPlusDao;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.service.IAppdictPlusService;
import com.lorlanor.prd.common.appdict.vo.AppdictBO;
import com.lorlanor.prd.common.appdict.vo.AppdictMngVO;
import com.lorlanor.prd.common.appdict.vo.AppdictOrderNumBO;
import com.lorlanor.prd.common.appdict.vo.AppdictQuery;
import com.lorlanor.prd.common.appdict.vo.AppdictQueryBO;
import com.lorlanor.prd.common.appdict.vo.AppdictTreeDateInsertBO;
import com.lorlanor.prd.common.appdict.vo.AppdictUpdateOrderNumBO;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.enums.SysInitData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class AppdictPlusService extends PrdBaseService<Appdict, Long, AppdictQuery> implements IAppdictPlusService {
	/**
	 * Holds the DAO for every query in this class; getEntityDao hands it to PrdBaseService as the
	 * entity DAO.
	 */
	private IAppdictPlusDao appdictPlusDao;

	public void setAppdictPlusDao(IAppdictPlusDao dao) {
		this.appdictPlusDao = dao;
	}

	public IAppdictPlusDao getAppdictPlusDao() {
		return appdictPlusDao;
	}

	@Override
	public IEntityDao<Appdict, Long, AppdictQuery> getEntityDao() {
		return appdictPlusDao;
	}

	@Autowired
	@Lazy
	private IAppdictPlusService self;

	/**
	 * Only page 1 is cached, which is why pageNum is left out of the key. For example, categoryId
	 * 5, domainId 7, isRoot 0 and pageSize 20 cache under "appdict:list:5-7-0-20", while page 2
	 * always queries the DAO.
	 */
	@Override
	@Cacheable(cacheNames = "findIdList",
			key = "'appdict:list:' + #categoryId + '-'+ #domainId + '-'+ #isRoot +'-' + #pageSize",
			condition = "#pageNum == 1")
	public List<Long> findIdList(Long categoryId, Long domainId, int isRoot, int pageNum, int pageSize) {
		// Fetches only APPDICT_ID, sorted by order number and then creation date, so the id list
		// keeps display order. Rows must be valid (isvalId 1), and the domain-inclusion flags are
		// on. A null categoryId leaves the category unfiltered.
		AppdictQuery query = new AppdictQuery(pageNum, pageSize);
		if (categoryId != null) {
			query.setCategoryId(categoryId);
		}
		query.setIsRoot(isRoot);
		query.setIsvalId(1);
		query.setDomainIdIncUp(true);
		query.setRootDomainIdInc(true);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		query.setDomainId(domainId);
		query.setColumns("ADT.APPDICT_ID");
		List<Appdict> appdictList = appdictPlusDao.findList(query);
		List<Long> ids = IdUtil.getIds(appdictList, Appdict::getAppdictId);
		return ids;
	}

	@Override
	public List<Long> findIdList(Long categoryId, List<Long> domainIds, int isRoot, int pageNum, int pageSize) {
		// Same id query as the single-domain overload, but it filters by a list of domains, sets
		// no domain-inclusion flags and is never cached.
		AppdictQuery query = new AppdictQuery(pageNum, pageSize);
		if (categoryId != null) {
			query.setCategoryId(categoryId);
		}
		query.setIsRoot(isRoot);
		query.setIsvalId(1);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		query.setDomainIds(domainIds);
		query.setColumns("ADT.APPDICT_ID");
		List<Appdict> appdictList = appdictPlusDao.findList(query);
		List<Long> ids = IdUtil.getIds(appdictList, Appdict::getAppdictId);
		return ids;
	}

	@Override
	public List<AppdictVO> getVOList(@NotNull Long categoryId, @NotNull Long domainId, int pageNumber, int pageSize) {
		// Goes through self so the first page of ids comes from the cache; isRoot is fixed at 0
		// before the ids are loaded as VOs.
		return findVOsByIds(self.findIdList(categoryId, domainId, 0, pageNumber, pageSize), AppdictVO.class);
	}

	@Override
	public List<AppdictVO> getVOList(Long categoryId, List<Long> domainIds, int pageNumber, int pageSize) {
		return findVOsByIds(self.findIdList(categoryId, domainIds, 0, pageNumber, pageSize), AppdictVO.class);
	}

	@Override
	public List<AppdictVO> getVOTreeList(@NotNull Long categoryId, @NotNull Long parentId, @NotNull Long domainId) {
		// A parentId of -1 means no parent filter. The tree is then rooted at 0, so every row of
		// the category whose parentId is 0 becomes a top node. Any other parentId filters by that
		// parent and roots the tree at it.
		AppdictQuery query = new AppdictQuery();
		query.setCategoryId(categoryId);
		if (parentId != -1L) {
			query.setParentId(parentId);
		} else {
			parentId = 0L;
		}
		query.setDomainId(domainId);
		query.setDomainIdIncUp(true);
		query.setRootDomainIdInc(true);
		query.setIsvalId(1);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		List<Appdict> appdictList = appdictPlusDao.findAll(query);
		List<AppdictVO> appdictVOList = ListUtil.convertToTree(ConvertUtil.convert(appdictList, AppdictVO.class),
				parentId, AppdictVO::getAppdictId, AppdictVO::getParentId, AppdictVO::getChildren,
				AppdictVO::setChildren
		);
		return appdictVOList;
	}

	@Override
	public List<AppdictVO> getVOTreeList(Long categoryId, Long parentId, List<Long> domainIds) {
		AppdictQuery query = new AppdictQuery();
		query.setCategoryId(categoryId);
		if (parentId != -1L) {
			query.setParentId(parentId);
		} else {
			parentId = 0L;
		}
		query.setDomainIds(domainIds);
		query.setIsvalId(1);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		List<Appdict> appdictList = appdictPlusDao.findAll(query);
		List<AppdictVO> appdictVOList = ListUtil.convertToTree(ConvertUtil.convert(appdictList, AppdictVO.class),
				parentId, AppdictVO::getAppdictId, AppdictVO::getParentId, AppdictVO::getChildren,
				AppdictVO::setChildren
		);
		return appdictVOList;
	}

	@Override
	public <VO> VO getVOById(Long appdictId, Class<VO> clazz) {
		// A null id returns null without a lookup; otherwise getById runs through the proxy, so
		// any caching advice on it applies.
		if (appdictId == null) {
			return null;
		}
		Appdict appdict = self.getById(appdictId);
		VO vo = ConvertUtil.convert(appdict, clazz);
		return vo;
	}

	/**
	 * Loads valid children of one parent in one domain, sorted by order number, capped at a single
	 * page of 1000 rows.
	 */
	private List<Appdict> getChildren(Long parentId, Long domainId) {
		AppdictQuery query = new AppdictQuery();
		query.setParentId(parentId);
		query.setIsvalId(1);
		query.setDomainId(domainId);
		query.getPage().setSortColumns("ORDERNUM");
		query.getPage().setPageSize(1000);
		return appdictPlusDao.findList(query);
	}


/***************************************************************************
 * --- 以下内容为管理维护的逻辑
 ***************************************************************************
 */

	/**
	 * 根据分类ID删除数据字典
	 *
	 * @param categoryId
	 * @return
	 */
	@Override
	public int deleteByCategoryId(@NotNull Long categoryId) {

		return appdictPlusDao.deleteByCategoryId(categoryId);
	}

	/**
	 * 获得数据字典管理列表
	 *
	 * @param appdictQueryBO
	 * @return
	 */
	@Override
	public Paging<AppdictMngVO> getMngVOList(@NotNull AppdictQueryBO appdictQueryBO) {
		// Paging comes from the BO, and copyProperties then copies its filter fields. The sort is
		// set after the copy, so the copy cannot replace it.
		AppdictQuery query = new AppdictQuery(appdictQueryBO.getPageNumber(), appdictQueryBO.getPageSize());

		ConvertUtil.copyProperties(appdictQueryBO, query);

		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");

		Paging<AppdictMngVO> adVOPaging = appdictPlusDao.findPaging(query, AppdictMngVO.class);

		List<AppdictMngVO> appdictMngVOList = adVOPaging.getList();
		// An empty page is returned as is, skipping the user lookup.
		if (appdictMngVOList == null || appdictMngVOList.isEmpty()) {
			return adVOPaging;
		}

		// 获取用户信息
		UserCoreUtil.setUserVO(appdictMngVOList, AppdictMngVO::getCreatorId, AppdictMngVO::setUserVO);

		return adVOPaging;
	}

	/**
	 * 供选择的数据字典列表
	 *
	 * @param appdictQueryBO
	 * @return
	 */
	@Override
	public Paging<AppdictMngVO> getSelectMngVOList(AppdictQueryBO appdictQueryBO) {
		// Both domain-inclusion flags are forced on after the copy, so whatever the BO carried for
		// them is overridden for this selection list.
		AppdictQuery query = new AppdictQuery(appdictQueryBO.getPageNumber(), appdictQueryBO.getPageSize());
		ConvertUtil.copyProperties(appdictQueryBO, query);
		query.setDomainIdIncUp(true);
		query.setRootDomainIdInc(true);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		Paging<AppdictMngVO> adVOPaging = appdictPlusDao.findPaging(query, AppdictMngVO.class);

		List<AppdictMngVO> appdictMngVOList = adVOPaging.getList();
		if (appdictMngVOList == null || appdictMngVOList.isEmpty()) {
			return adVOPaging;
		}

		// 获取用户信息
		UserCoreUtil.setUserVO(appdictMngVOList, AppdictMngVO::getCreatorId, AppdictMngVO::setUserVO);

		return adVOPaging;
	}

	/**
	 * 获得数据字典管理树列表
	 *
	 * @param appdictQueryBO
	 * @return
	 */
	@Override
	public List<AppdictMngVO> getMngTreeVOList(@NotNull AppdictQueryBO appdictQueryBO) {
		// Loads every matching row with no paging, because a tree needs all ancestors present.
		// Rows are converted, given creator info, then nested under parentId 0.
		AppdictQuery query = new AppdictQuery();

		ConvertUtil.copyProperties(appdictQueryBO, query);

		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");

		List<Appdict> appdictList = appdictPlusDao.findAll(query);

		List<AppdictMngVO> appdictVOTempList = ConvertUtil.convert(appdictList, AppdictMngVO.class);

		if (appdictVOTempList == null || appdictVOTempList.isEmpty()) {
			return appdictVOTempList;
		}

		// 获取用户信息
		UserCoreUtil.setUserVO(appdictVOTempList, AppdictMngVO::getCreatorId, AppdictMngVO::setUserVO);

		// 顶层编码数组
		List<AppdictMngVO> appdictVOList = ListUtil.convertToTree(appdictVOTempList,
				0L, AppdictMngVO::getAppdictId, AppdictMngVO::getParentId, AppdictMngVO::getChildren,
				AppdictMngVO::setChildren
		);

		return appdictVOList;

	}

	/**
	 * 供选择的数据字典树列表
	 *
	 * @param appdictQueryBO
	 * @return
	 */
	@Override
	public List<AppdictMngVO> getSelectMngTreeVOList(AppdictQueryBO appdictQueryBO) {
		// Same tree assembly as getMngTreeVOList. The BO's domain flags are set before
		// copyProperties so that they reach the query.
		AppdictQuery query = new AppdictQuery();

		if (Boolean.valueOf(appdictQueryBO.getDomainIdIncUp()) == null) {
			appdictQueryBO.setDomainIdIncUp(true);
		}

		if (Boolean.valueOf(appdictQueryBO.getRootDomainIdInc()) == null) {
			appdictQueryBO.setDomainIdIncUp(true);
		}
		ConvertUtil.copyProperties(appdictQueryBO, query);

		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");

		List<Appdict> appdictList = appdictPlusDao.findAll(query);

		List<AppdictMngVO> appdictVOTempList = ConvertUtil.convert(appdictList, AppdictMngVO.class);

		if (appdictVOTempList == null || appdictVOTempList.isEmpty()) {
			return appdictVOTempList;
		}

		// 获取用户信息
		UserCoreUtil.setUserVO(appdictVOTempList, AppdictMngVO::getCreatorId, AppdictMngVO::setUserVO);

		// 顶层编码数组
		List<AppdictMngVO> appdictVOList = ListUtil.convertToTree(appdictVOTempList,
				0L, AppdictMngVO::getAppdictId, AppdictMngVO::getParentId, AppdictMngVO::getChildren,
				AppdictMngVO::setChildren
		);
		return appdictVOList;

	}

	/**
	 * 获取某个所在组织以下的数据字典列表
	 *
	 * @param appdictQueryBO
	 * @return
	 */
	@Override
	public List<AppdictMngVO> getUnderTreeDictDataList(AppdictQueryBO appdictQueryBO) {
		// Both domain-inclusion flags are turned off after the copy, so only the given domain's
		// rows are returned, as a flat list rather than a tree.
		AppdictQuery query = new AppdictQuery();
		ConvertUtil.copyProperties(appdictQueryBO, query);
		query.setDomainIdIncUp(false);
		query.setRootDomainIdInc(false);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		List<Appdict> appdictList = appdictPlusDao.findAll(query);
		List<AppdictMngVO> appdictVOTempList = ConvertUtil.convert(appdictList, AppdictMngVO.class);
		if (appdictVOTempList == null || appdictVOTempList.isEmpty()) {
			return appdictVOTempList;
		}

		// 获取用户信息
		UserCoreUtil.setUserVO(appdictVOTempList, AppdictMngVO::getCreatorId, AppdictMngVO::setUserVO);

		return appdictVOTempList;
	}

	/**
	 * 在目标组织中添加某个分类的数据
	 *
	 * @param userId
	 * @param domainId
	 * @param appdictBO
	 * @throws Exception
	 */
	@Override
	public Long insertLineDictData(@NotNull Long userId, @NotNull Long domainId, @NotNull AppdictBO appdictBO) throws Exception {
		// Line (flat) entries always sit at parentId 0, and their fullpath is just their own id.
		// For example, id 100 gets ",100,". When no code is supplied, the name is used as the
		// code.
		Appdict appdict = ConvertUtil.convert(appdictBO, Appdict.class);
		//主键，设置编码
		Long appdictId = IdUtil.getSequence("COMMON_APPDICT");
		if (StringUtil.isNullorEmptyStr(appdict.getCode())) {
			appdict.setCode(appdict.getName());
		}
		appdict.setAppdictId(appdictId);
		appdict.setCreatedate(new Date());
		appdict.setCreatorId(userId);
		appdict.setFullpath("," + appdict.getAppdictId() + ",");
		appdict.setParentId(0L);
		// A null domainId keeps whatever domain the BO conversion produced.
		if (domainId != null) {
			appdict.setDomainId(domainId);
		}
		insert(appdict);
		return appdictId;
	}

	/**
	 * 更新某个分类的数据
	 *
	 * @param appdictBO
	 * @return
	 * @throws Exception
	 */
	@Override
	@CacheEvict(cacheNames = "prd", key = "'AppdictPlusService:' + #appdictBO.appdictId")
	public Integer updateLineDictData(@NotNull AppdictBO appdictBO) throws Exception {
		// Returns 0 when the id matches no row. The code is taken from the BO, or else the stored
		// code, or else the name.
		Appdict oldAppdict = this.getById(appdictBO.getAppdictId());
		if (oldAppdict == null) {
			return 0;
		}
		if (StringUtil.isNullorEmptyStr(appdictBO.getCode())) {
			if (StringUtil.isNullorEmptyStr(oldAppdict.getCode())) {
				appdictBO.setCode(appdictBO.getName());
			} else {
				appdictBO.setCode(oldAppdict.getCode());
			}
		}
		Appdict appdict = ConvertUtil.convert(appdictBO, Appdict.class);
		// parentId is reset to 0 and the domain is copied from the stored row, so an update can
		// neither nest a line entry nor move it to another domain.
		appdict.setParentId(0L);
		appdict.setDomainId(oldAppdict.getDomainId());
		return updateSelective(appdict);
	}

	/**
	 * 在目标组织中添加某个分类的数据
	 *
	 * @param domainId
	 * @param appdictTreeDateInsertBO
	 * @throws Exception
	 */
	@Override
	public void insertTreeDictData(@NotNull Long userId, @NotNull Long domainId, @NotNull AppdictTreeDateInsertBO appdictTreeDateInsertBO) throws Exception {
		// names holds one entry per line. A line reading "code,name" sets both fields; a line with
		// a single value sets only the name and leaves the code empty.
		String appdictNames = appdictTreeDateInsertBO.getNames();
		List<String> appdictNameList = StringUtil.splitToTrimList(appdictNames, "\\n");
		int dateCount = appdictNameList.size();

		Long parentId = appdictTreeDateInsertBO.getParentId();
		Appdict parentAppdict = null;
		// The parent row is looked up only for a positive parentId. With no parent row, each new
		// entry gets the root path form.
		if (parentId > 0) {
			parentAppdict = this.getById(parentId);
		}
		// Order numbers start one above the current maximum under this parent and follow the line
		// index. Blank lines are skipped but still use an index: with a start of 5 and lines "X",
		// "", "Y", X gets 5 and Y gets 7.
		Integer ordernum = getNextOrderNum(appdictTreeDateInsertBO.getCategoryId(), parentId);
		List<Appdict> appdictList = new ArrayList<>();
		for (int i = 0; i < dateCount; i++) {

			String appdictCodeName = appdictNameList.get(i);
			//名称为空，跳过
			if (StringUtil.isNullorEmptyStr(appdictCodeName)) {
				continue;
			}

			String appdictCode = "";
			String appdictName = "";

			// Full-width commas become ASCII commas, so "A01，Red" splits into code "A01" and name
			// "Red". Any parts after the second are ignored.
			appdictCodeName = appdictCodeName.replace("，", ",");
			List<String> appdictCodeNameList = StringUtil.splitToTrimList(appdictCodeName, ",");
			if (appdictCodeNameList.size() > 1) {
				appdictCode = appdictCodeNameList.get(0);
				appdictName = appdictCodeNameList.get(1);
			} else {
				appdictName = appdictCodeNameList.get(0);
			}

			// Category, parent and other shared fields come from the BO; the per-line fields below
			// replace the rest.
			Appdict appdict = ConvertUtil.convert(appdictTreeDateInsertBO, Appdict.class);
			//主键，设置编码
			Long appdictId = IdUtil.getSequence("COMMON_APPDICT");
			appdict.setAppdictId(appdictId);
			appdict.setCode(appdictCode);
			appdict.setName(appdictName);
			appdict.setOrdernum(ordernum + i);
			appdict.setIsvalId(1);

			appdict.setCreatedate(new Date());
			appdict.setCreatorId(userId);
			if (domainId != null) {
				appdict.setDomainId(domainId);
			}
			// The root path puts the category first, then the id. For example, category 3 and id
			// 100 give ",3,,100,", and a child 101 of that entry gets ",3,,100,,101,".
			if (parentAppdict == null) {
				//创建根目录
				appdict.setFullpath("," + appdict.getCategoryId() + ",," + appdict.getAppdictId() + ",");
			} else {
				appdict.setFullpath(parentAppdict.getFullpath() + "," + appdict.getAppdictId() + ",");
			}

			appdictList.add(appdict);
		}

		// All lines are written in one batch after the loop, so no row is inserted until every
		// line has been parsed.
		insertBatch(appdictList);
	}

	/**
	 * 更新某个分类的数据
	 *
	 * @param appdictBO
	 * @return
	 * @throws Exception
	 */
	@Override
	@CacheEvict(cacheNames = "prd", key = "'AppdictPlusService:' + #appdictBO.appdictId")
	public Integer updateTreeDictData(@NotNull AppdictBO appdictBO) throws Exception {
		// Code fallback matches updateLineDictData. A null parentId in the BO means the entry
		// keeps its current parent.
		Appdict oldAppdict = this.getById(appdictBO.getAppdictId());
		if (oldAppdict == null) {
			return 0;
		}
		if (StringUtil.isNullorEmptyStr(appdictBO.getCode())) {
			if (StringUtil.isNullorEmptyStr(oldAppdict.getCode())) {
				appdictBO.setCode(appdictBO.getName());
			} else {
				appdictBO.setCode(oldAppdict.getCode());
			}
		}
		if (appdictBO.getParentId() == null) {
			appdictBO.setParentId(oldAppdict.getParentId());
		}
		// The two parent ids are compared as primitive values because == on two Long objects
		// compares references.
		if (oldAppdict.getParentId().longValue() == appdictBO.getParentId().longValue()) {
			// When the parent is unchanged, the order number and fullpath stay as the BO gives
			// them.
			Appdict appdict = ConvertUtil.convert(appdictBO, Appdict.class);
			appdict.setDomainId(oldAppdict.getDomainId());
			return updateSelective(appdict);

		} else {
			// A new parent puts the item at the end of that parent's children.
			Integer ordernum = getNextOrderNum(appdictBO.getCategoryId(), appdictBO.getParentId());
			Appdict appdict = ConvertUtil.convert(appdictBO, Appdict.class);
			appdict.setOrdernum(ordernum);

			Appdict newParent = this.getById(appdictBO.getParentId());
			// When no row exists for the new parent id (for example 0), the item becomes a root of
			// its category and takes the path a new root gets.
			if (newParent != null) {
				appdict.setFullpath(newParent.getFullpath() + "," + appdict.getAppdictId() + ",");
			} else {
				appdict.setFullpath("," + oldAppdict.getCategoryId() + ",," + appdict.getAppdictId() + ",");
			}
			// The descendants are rewritten while the old fullpath is still known, as the prefix
			// to replace.
			appdictPlusDao.updateChildrenFullpath(oldAppdict.getFullpath(), appdict.getFullpath());

			// The domain always comes from the stored row, even when the entry moves.
			appdict.setDomainId(oldAppdict.getDomainId());
			return this.updateSelective(appdict);
		}
	}

	/**
	 * 更新数据字典项的排序号
	 *
	 * @param appdictTreeDateUpdateOrderNumBO
	 * @throws Exception
	 */
	@Override
	public void updateOrderNum(
			@NotNull AppdictUpdateOrderNumBO appdictTreeDateUpdateOrderNumBO) throws Exception {
		// Each item becomes an Appdict and is written with its own updateSelective call, in list
		// order. No cache entry is evicted here.
		List<AppdictOrderNumBO> appdictOrderNumBOList = appdictTreeDateUpdateOrderNumBO.getAppdictOrderNumBOList();
		for (AppdictOrderNumBO appdictOrderNumBO : appdictOrderNumBOList) {
			Appdict appdict = ConvertUtil.convert(appdictOrderNumBO, Appdict.class);
			updateSelective(appdict);
		}
	}

	/**
	 * 删除一个数据字典项
	 *
	 * @param appdictId
	 * @return
	 */
	@Override
	@CacheEvict(cacheNames = "prd", key = "'AppdictPlusService:' + #appdictId")
	public Integer delete(@NotNull Long appdictId) throws Exception {
		// Evicts the cached entry for this id from "prd" before deleting the row through the base
		// service.
		return deleteById(appdictId);
	}


	/**
	 * 根据数据字典项的code获得某个字典项
	 *
	 * @param code
	 * @return
	 */
	@Override
	@Cacheable
	public Appdict findByCode(String code) throws Exception {
		// Cached in "prd" under Spring's default key, which is the code itself. getByCode runs the
		// same query without the cache.
		AppdictQuery query = new AppdictQuery();
		query.setQuerycode(code);
		return appdictPlusDao.findOne(query);
	}

	/**
	 * 根据数据字典项的code获得某个字典项
	 *
	 * @param code
	 * @return
	 */
	@Override
	public Appdict getByCode(String code) throws Exception {
		AppdictQuery query = new AppdictQuery();
		query.setQuerycode(code);
		return appdictPlusDao.findOne(query);
	}

	/**
	 * 获取最大的序号
	 */
	@Override
	public Integer getMaxOrderNum(@NotNull Long categoryId, @NotNull Long parentId) {
		// Both category and parent are filtered, and rows are sorted by order number descending.
		// The row findOne returns is taken as the maximum. No row, or a null order number, yields
		// 0.
		Integer ordernum = 0;

		AppdictQuery query = new AppdictQuery();
		query.setCategoryId(categoryId);
		query.setParentId(parentId);

		query.getPage().setSortColumns("ADT.ORDERNUM DESC");

		Appdict maxOrderAppdict = appdictPlusDao.findOne(query);
		if (maxOrderAppdict != null) {
			ordernum = maxOrderAppdict.getOrdernum() == null ? 0 : maxOrderAppdict.getOrdernum();
		}

		return ordernum;
	}

	/**
	 * 获取下一个的序号
	 */
	private Integer getNextOrderNum(Long categoryId, Long parentId) {
		// For example, a maximum of 4 gives 5, and an empty parent gives 1.
		return getMaxOrderNum(categoryId, parentId) + 1;
	}

	@Override
	@Cacheable
	public List<AppdictVO> findVOLineListByCategoryId(Long categoryId, Long domainId) {
		// Only valid rows of exactly this domain are read, sorted for display.
		AppdictQuery query = new AppdictQuery();
		query.setCategoryId(categoryId);
		query.setDomainId(domainId);
		query.getPage().setSortColumns("ADT.ORDERNUM, ADT.CREATEDATE");
		query.setIsvalId(1);
		List<Appdict> appdictList = this.getAppdictPlusDao().findAll(query);
		// When the domain has no rows and is not the root organization, the lookup repeats for the
		// direct parent domain, walking up until rows are found or the root is reached. Each step
		// goes through self, so every domain on the way caches the result it got. For example, if
		// domain 12 is empty and its parent 5 has rows, 5's rows are cached under both keys.
		if (ListUtil.isNullorEmpty(appdictList) && domainId.longValue() != SysInitData.ORG_ROOT.getValue()) {
			Long parentId = DomainUtil.findDirectParentId(domainId);
			return self.findVOLineListByCategoryId(categoryId, parentId);
		}
		return ConvertUtil.convert(appdictList, AppdictVO.class);
	}

	@Override
	@Cacheable
	public AppdictVO getVOByCategoryIdName(Long categoryId, Long domainId, String name) {
		AppdictQuery query = new AppdictQuery();
		query.setCategoryId(categoryId);
		query.setDomainId(domainId);
		query.setName(name);
		query.setIsvalId(1);
		// Runs the DAO's "getVOByCategoryIdName" statement and converts only the first row. When
		// nothing matches, null is returned and cached as well.
		List<Appdict> appdictList = this.getAppdictPlusDao().findList(query, "getVOByCategoryIdName");
		if (!ListUtil.isNullorEmpty(appdictList)) {
			Appdict appdict = appdictList.get(0);
			return ConvertUtil.convert(appdict, AppdictVO.class);
		}
		return null;
	}


}
