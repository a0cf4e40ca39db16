package com.lorlanor.prd.base.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.service.IDomainAuthService;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exception.DataAuthException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CacheEvict;

/**
 * Base of the platform's services. findById and findVOById read through the "prd" cache under
 * ServiceName:id and ServiceName:VOName:id; getById and getVOById always read the database.
 * Subclasses hand in their DAO through getEntityDao.
 */
public abstract class PrdBaseService<E extends BaseEntity, PK, V extends IQuery<E>> extends BaseService<E, PK, V>
        implements IPrdBaseService<E, PK, V> {

    @Autowired
    private PrdCacheService prdCacheService;

    @Autowired
    private CounterService counterService;

    @Autowired
    @Qualifier("cacheManager")
    private CacheManager cacheManager;

    /**
     * The cache that PrdCacheService reads through.
     */
    public static final String CACHE_NAME = "prd";

    @Override
    public E findById(PK id) {
        if (id == null) {
            return null;
        }
        return prdCacheService.findById(id, this);
    }

    @Override
    public List<E> findByIds(List<PK> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<E>();
        }
        return prdCacheService.findByIds(ids, this);
    }

    @Override
    public <VO> VO findVOById(PK id, Class<VO> clazz) {
        if (id == null) {
            return null;
        }
        return prdCacheService.findVOById(id, clazz, this);
    }

    /**
     * With flush the cached VO is dropped first, so it is read again from the database.
     */
    @Override
    public <VO> VO findVOById(PK id, Class<VO> clazz, boolean flush) {
        if (flush && id != null) {
            evictVO(id, clazz);
        }
        return findVOById(id, clazz);
    }

    @Override
    public <VO> List<VO> findVOsByIds(List<PK> ids, Class<VO> clazz) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<VO>();
        }
        return prdCacheService.findVOsByIds(ids, clazz, this);
    }

    @Override
    public <VO> List<VO> findVOsByIds(List<PK> ids, Class<VO> clazz, boolean flush) {
        if (flush && ids != null) {
            for (PK id : ids) {
                evictVO(id, clazz);
            }
        }
        return findVOsByIds(ids, clazz);
    }

    private void evictVO(PK id, Class<?> clazz) {
        Cache cache = cacheManager.getCache(CACHE_NAME);
        if (cache != null) {
            cache.evict(getClass().getSimpleName() + ":" + clazz.getSimpleName() + ":" + id);
        }
    }

    @Override
    public List<E> getByIds(List<PK> pks) {
        return getPrdEntityDao().getByIds(pks);
    }

    /**
     * The entity copied into clazz, with its counters filled in; null when no row has that id.
     */
    @Override
    public <VO> VO getVOById(PK id, Class<VO> clazz) {
        VO vo = ConvertUtil.convert(getById(id), clazz);
        counterService.doCountFields(id, vo);
        return vo;
    }

    @Override
    public String getCacheName() {
        return CACHE_NAME;
    }

    @Override
    public long increment(PK pk, String field, long delta) {
        return counterService.increment(getById(pk), pk, field, delta);
    }

    @Override
    public Double incrementSortedSet(PK pk, String field, String entityId, long delta) {
        return counterService.incrementSortedSet(pk, field, Long.valueOf(entityId), delta);
    }

    @Override
    public Long getSortedSetRank(String rankPrefix, String rankField, Long id) {
        return counterService.getSortedSetRank(rankPrefix, rankField, id);
    }

    @Override
    public long[] increment(PK pk, String[] fields, long[] delta) {
        long[] counts = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            counts[i] = increment(pk, fields[i], delta[i]);
        }
        return counts;
    }

    @Deprecated
    @Override
    public IPrdBaseDao<E, PK, V> getPrdEntityDao() {
        return (IPrdBaseDao<E, PK, V>) getEntityDao();
    }

    @Override
    public int insertSelective(E entity) {
        return getPrdEntityDao().insertSelective(entity);
    }

    /**
     * Drops the cached entity of that id; services that cache more under the id override this.
     */
    @Override
    @CacheEvict(cacheNames = CACHE_NAME, key = "#root.targetClass.simpleName + ':' + #id")
    public void clearCache(Long id) {
    }

    /**
     * Nothing is cached under a list of values unless a service says so by overriding this.
     */
    @Override
    public void clearCache(List<String> ids) {
    }

    /**
     * The shared data check: the entity of that id, when it exists and its domainId lies within the
     * current management domain (IDomainAuthService); otherwise DataAuthException.
     */
    public E dataAuth(PK id, Long currUserId, Long currMngDomainId) {
        E entity = id == null ? null : getById(id);
        if (entity == null) {
            throw new DataAuthException("数据不存在[" + id + "]");
        }
        BeanWrapper bw = new BeanWrapperImpl(entity);
        Object domainId = bw.isReadableProperty("domainId") ? bw.getPropertyValue("domainId") : null;
        if (!(domainId instanceof Long) || !SpringUtil.getBean(IDomainAuthService.class)
                .domainAuth((Long) domainId, currUserId, currMngDomainId)) {
            throw new DataAuthException("数据域访问越权[currUserId:" + currUserId + "][id:" + id + "][domainId:"
                    + domainId + "][curr:" + currMngDomainId + "]");
        }
        return entity;
    }

    /**
     * dataAuth of each id in turn; the first failing id ends the call.
     */
    public List<E> dataAuth(List<PK> ids, Long currUserId, Long currMngDomainId) {
        List<E> list = new ArrayList<E>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            list.add(dataAuth(ids.get(i), currUserId, currMngDomainId));
        }
        return list;
    }
}
