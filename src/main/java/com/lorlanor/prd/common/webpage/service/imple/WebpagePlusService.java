/*
 * Creates, edits, soft-deletes and lists system web pages, with Spring caching on reads.
 * Single-page reads go through getStuInfo, cached in the "prd" cache under
 * "WebpagePlusService:WebpageVO:" plus the ID. findVOList caches whole list results in the
 * "webpage" cache. insert drops every "webpage" entry, and clearCache evicts both single-page keys
 * plus all list entries.
 */
package com.lorlanor.prd.common.webpage.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.webpage.bo.WebpageBO;
import com.lorlanor.prd.common.webpage.bo.WebpageQueryBO;
import com.lorlanor.prd.common.webpage.dao.IWebpagePlusDao;
import com.lorlanor.prd.common.webpage.model.Webpage;
import com.lorlanor.prd.common.webpage.service.IWebpagePlusService;
import com.lorlanor.prd.common.webpage.vo.WebpageQuery;
import com.lorlanor.prd.common.webpage.vo.WebpageVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;

/**
 * 系统网页表service实现
 */
@Service
@CacheConfig(cacheNames = "prd")
public class WebpagePlusService extends PrdBaseService<Webpage, Long, WebpageQuery> implements IWebpagePlusService {
	@Resource
    private IWebpagePlusDao webpagePlusDao;
	
	@Override
	public IEntityDao<Webpage, Long, WebpageQuery> getEntityDao() {
		return webpagePlusDao;
	}

	/**
	 * 新增
	 */
	@Override
	@CacheEvict(cacheNames = "webpage", allEntries = true)
	public Long insert(Long userId, WebpageBO webpageBO) {
		// A new page can belong in any cached list, so all list entries are evicted. Its ID comes
		// from the "COMMON_WEBPAGE" sequence, creator and updater share one user and timestamp,
		// and deleted starts at 0, the value getVOList filters on.
		Webpage webpage = ConvertUtil.convert(webpageBO, Webpage.class);
		// 主键ID
		Long webpageId = IdUtil.getSequence("COMMON_WEBPAGE");
		webpage.setWebpageId(webpageId);
		// 创建和修改用户、时间
		Date now = new java.util.Date();
		webpage.setCreatorId(userId);
		webpage.setCreatedate(now);
		webpage.setUpdaterId(userId);
		webpage.setUpdatedate(now);
		// 未删除
		webpage.setDeleted(0);
		webpagePlusDao.insert(webpage);
		return webpageId;
	}

	/**
	 * 修改
	 */
	@Override
	@ClearCache("#webpageBO.webpageId")
	public Integer update(Long userId, WebpageBO webpageBO) {
		Webpage webpage = ConvertUtil.convert(webpageBO, Webpage.class);
		// 修改user和时间
		webpage.setUpdaterId(userId);
		webpage.setUpdatedate(new java.util.Date());
		
		return webpagePlusDao.update(webpage);
	}

	/**
	 * 删除
	 */
	@Override
	@ClearCache("#webpageId")
	public Integer delete(Long userId, Long webpageId) {
		Date now = new java.util.Date();
		// Deletion is soft: the row stays, marked deleted with the updater and delete time, and
		// getVOList then leaves it out.
		Webpage webpage = new Webpage(webpageId);
		webpage.setUpdaterId(userId);
		webpage.setUpdatedate(now);
		// 是否已删除
		webpage.setDeleted(1);
		webpage.setDeletedate(now);
		
		return webpagePlusDao.updateSelective(webpage);
	}

	/**
	 * 获取管理端VO信息
	 */
	@Override
	public WebpageVO getMngInfo(Long webpageId) {
		Webpage webpage = getById(webpageId);
		return ConvertUtil.convert(webpage, WebpageVO.class);
	}

	/**
	 * 根据业务ID+业务类型获取
	 */
	@Override
	public WebpageVO getByBusinessIdBusinessType(Long businessId, Integer businessType) {
		Webpage webpage = webpagePlusDao.getByBusinessIdBusinessType(businessId, businessType);
		return ConvertUtil.convert(webpage, WebpageVO.class);
	}

	/**
	 * 获得VOList
	 */
	@Override
	public List<WebpageVO> getVOList(WebpageQueryBO webpageQueryBO) {
		// Page number and size go to the constructor, and copyProperties then copies the other BO
		// fields. deleted is set after the copy, so it replaces any copied value. Results are
		// ordered by creation date, newest first.
		WebpageQuery query = new WebpageQuery(webpageQueryBO.getPageNumber(), webpageQueryBO.getPageSize());
		ConvertUtil.copyProperties(webpageQueryBO, query);
		query.setDeleted(0);
		query.getPage().setSortColumns("cwep.CREATEDATE DESC");
		List<Webpage> webpageList = webpagePlusDao.findList(query);
		return ConvertUtil.convert(webpageList, WebpageVO.class);
	}

	/**
	 * 查询VOList
	 */
	@Override
	@Cacheable(cacheNames = "webpage")
	public List<WebpageVO> findVOList(WebpageQueryBO webpageQueryBO) {
		// With one argument, Spring's default key is the BO itself, so cache hits depend on the
		// BO's equals and hashCode.
		return getVOList(webpageQueryBO);
	}

	/**
	 * 获得学员端VO信息
	 */
	@Override
	@Cacheable(key = "'WebpagePlusService:WebpageVO:' + #webpageId")
	public WebpageVO getStuInfo(Long webpageId) {
		// Example: ID 42 is cached as "WebpagePlusService:WebpageVO:42", the key clearCache
		// evicts. The empty clearCache body acts only through the Spring proxy, so calls from
		// inside this class evict nothing.
		return getMngInfo(webpageId);
	}

	/**
	 * 清除Webpage的缓存
	 */
	@Override
	@Caching(
			evict = {
					@CacheEvict(cacheNames = "prd", key = "'WebpagePlusService:' + #webpageId"),
					@CacheEvict(cacheNames = "prd", key = "'WebpagePlusService:WebpageVO:' + #webpageId"),
					@CacheEvict(cacheNames = "webpage", allEntries = true)
			}
	)
	public void clearCache(Long webpageId) {
	}

}
