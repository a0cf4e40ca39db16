/*
 * Caching layer for entity and VO lookups by id. The single-id methods are Spring @Cacheable
 * wrappers around a given service's getById or getVOById, in three variants that differ in cache
 * manager or cache name. Their keys are built from the service's simple class name, the VO class
 * name for VOs, and the id. The list methods either read all keys from Redis in one call and fill
 * the gaps through the service, or call the service once per id. Three atomic counters track VO
 * lookup activity for debugging.
 */
package com.lorlanor.prd.base.service.imple;

import com.lorlanor.common.util.RedisObjectService;
import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.config.CacheConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.support.NullValue;
import org.springframework.stereotype.Service;

@Service
public class PrdCacheService {
    private static final Logger log = LoggerFactory.getLogger(PrdCacheService.class);

    @Autowired
    CacheConfig cacheConfig;

    @Autowired
    RedisObjectService redisObjectService;

    /**
     * Counts findVOsByBatch calls. The next counter counts the per-id gap fills inside it, and
     * findVOById_callNum counts runs of the findVOById body.
     */
    private AtomicLong findVOsByBatch_callNum = new AtomicLong();
    private AtomicLong findVOsByBatch_findVoById_callNum = new AtomicLong();
    private AtomicLong findVOById_callNum = new AtomicLong();

    /**
     * Key example: ItemService with id 5 gives ItemService:5 in cache prd, and the body runs only
     * when that key is absent.
     */
    @Cacheable(key = "#root.args[1].class.simpleName + ':' + #root.args[0]", cacheNames = "prd", cacheManager = "cacheManager")
    public <E extends BaseEntity, PK, V extends IQuery<E>> E findById(PK pk, IPrdBaseService<E, PK, V> service) {
        return service.getById(pk);
    }

    /**
     * The VO key adds the VO class, so ItemService, ItemVO and id 5 give ItemService:ItemVO:5 and
     * each VO type of an entity is cached separately.
     */
    @Cacheable(key = "#root.args[2].class.simpleName + ':' + #root.args[1].simpleName + ':' + #root.args[0]", cacheNames = "prd", cacheManager = "cacheManager")
    public <E extends BaseEntity, PK, V extends IQuery<E>, VO> VO findVOById(PK pk, Class<VO> clazz, IPrdBaseService<E, PK, V> service) {
        // Through the Spring proxy the body runs only on a cache miss, so this counts misses
        // rather than calls.
        findVOById_callNum.incrementAndGet();
        return service.getVOById(pk, clazz);
    }

    /**
     * Same key and cache name as findById, but resolved through the redisCache60 cache manager.
     */
    @Cacheable(key = "#root.args[1].class.simpleName + ':' + #root.args[0]", cacheNames = "prd", cacheManager = "redisCache60")
    public <E extends BaseEntity, PK, V extends IQuery<E>> E findById_RedisCache60(PK pk, IPrdBaseService<E, PK, V> service) {
        return service.getById(pk);
    }

    @Cacheable(key = "#root.args[2].class.simpleName + ':' + #root.args[1].simpleName + ':' + #root.args[0]", cacheNames = "prd", cacheManager = "redisCache60")
    public <E extends BaseEntity, PK, V extends IQuery<E>, VO> VO findVOById_RedisCache60(PK pk, Class<VO> clazz, IPrdBaseService<E, PK, V> service) {
        return service.getVOById(pk, clazz);
    }

    /**
     * Uses the cache named cache60 on the default cache manager.
     */
    @Cacheable(key = "#root.args[1].class.simpleName + ':' + #root.args[0]", cacheNames = "cache60")
    public <E extends BaseEntity, PK, V extends IQuery<E>> E findById_EhcacheCache60(PK pk, IPrdBaseService<E, PK, V> service) {
        return service.getById(pk);
    }

    @Cacheable(key = "#root.args[2].class.simpleName + ':' + #root.args[1].simpleName + ':' + #root.args[0]", cacheNames = "cache60")
    public <E extends BaseEntity, PK, V extends IQuery<E>, VO> VO findVOById_EhcacheCache60(PK pk, Class<VO> clazz, IPrdBaseService<E, PK, V> service) {
        return service.getVOById(pk, clazz);
    }

    /**
     * Returns one element per id in id order, with null where nothing exists. The batch path is
     * used only when CacheConfig reports a Redis cache, because it reads Redis keys directly.
     */
    public <E extends BaseEntity, PK, V extends IQuery<E>> List<E> findByIds(List<PK> ids, IPrdBaseService<E, PK, V> service) {
        if (cacheConfig.isRedisCache())
            return findEntitiesByBatch(ids, service);
        else
            return findEntitiesByLoop(ids, service);
    }

    private <E extends BaseEntity, PK, V extends IQuery<E>> List<E> findEntitiesByBatch(List<PK> ids, IPrdBaseService<E, PK, V> service) {
        // 与 @Cacheable 生成的缓存键保持一致
        List<String> keys = new ArrayList<>();
        for (PK id : ids) {
            String key = "prd::" + service.getClass().getSimpleName() + ":" + id;
            keys.add(key);
        }
        // One multiGet for every key; entries are matched to ids by position.
        List<E> entities = (List<E>) redisObjectService.multiGet(keys);

        for (int i = 0; i < entities.size(); i++) {
            // A NullValue means an earlier lookup cached an absent entity, so it becomes null
            // without another load. A plain null means no entry, so that id is loaded through
            // service.findById.
            boolean isNull = entities.get(i) == null || (Object) entities.get(i) instanceof NullValue;
            if (isNull) {
                if ((Object) entities.get(i) instanceof NullValue) {
                    entities.set(i, null);
                } else {
                    E e = service.findById(ids.get(i));
                    entities.set(i, e);
                }
            }
        }
        return entities;
    }

    private <E extends BaseEntity, PK, V extends IQuery<E>> List<E> findEntitiesByLoop(List<PK> ids, IPrdBaseService<E, PK, V> service) {
        List<E> list = new ArrayList<>();
        for (PK id : ids) {
            E e = service.findById(id);
            list.add(e);
        }
        return list;
    }

    public <E extends BaseEntity, PK, V extends IQuery<E>, VO> List<VO> findVOsByIds(List<PK> ids, Class<VO> clazz, IPrdBaseService<E, PK, V> service) {
        if (cacheConfig.isRedisCache())
            return findVOsByBatch(ids, clazz, service);
        else
            return findVOsByLoop(ids, clazz, service);
    }

    private <E extends BaseEntity, PK, V extends IQuery<E>, VO> List<VO> findVOsByBatch(List<PK> ids, Class<VO> clazz, IPrdBaseService<E, PK, V> service) {
        findVOsByBatch_callNum.incrementAndGet();

        List<String> keys = new ArrayList<>();
        for (PK id : ids) {
            // Must equal the findVOById key, such as ItemService:ItemVO:5, under the prd:: prefix.
            String key = "prd::" + service.getClass().getSimpleName() + ":" + clazz.getSimpleName() + ":" + id;
            keys.add(key);
        }
        List<VO> vos = (List<VO>) redisObjectService.multiGet(keys);

        for (int i = 0; i < vos.size(); i++) {
            boolean isNull = vos.get(i) == null || vos.get(i) instanceof NullValue;
            if (isNull) {
                if (vos.get(i) instanceof NullValue) {
                    vos.set(i, null);
                } else {
                    findVOsByBatch_findVoById_callNum.incrementAndGet();

                    VO vo = service.findVOById(ids.get(i), clazz);
                    vos.set(i, vo);
                }
            }
        }
        return vos;
    }

    private <E extends BaseEntity, PK, V extends IQuery<E>, VO> List<VO> findVOsByLoop(List<PK> ids, Class<VO> clazz, IPrdBaseService<E, PK, V> service) {
        List<VO> list = new ArrayList<>();
        for (PK id : ids) {
            VO vo = service.findVOById(id, clazz);
            list.add(vo);
        }
        return list;
    }

    /**
     * Format is findVOById misses, batch calls and batch gap fills joined by underscores, for
     * example 12_3_4.
     */
    public String getDebugInfo() {
        return findVOById_callNum.get() + "_" + findVOsByBatch_callNum.get() + "_" + findVOsByBatch_findVoById_callNum.get();
    }

    private void clearDebugInfo() {
        findVOById_callNum.set(0);
        findVOsByBatch_callNum.set(0);
        findVOsByBatch_findVoById_callNum.set(0);
    }

    /**
     * Zeroes the three counters and returns the string read just afterwards, normally 0_0_0.
     */
    public String resetDebugInfo() {
        clearDebugInfo();
        return getDebugInfo();
    }
}
