/*
 * Extends the generic entity service with id lookups, batch lookups that can map entities to VO
 * classes, named counters, sorted-set scores and ranks, selective inserts and cache eviction. All
 * of these are typed by entity, primary key and query. The flush flag on the VO lookups is part of
 * the contract only.
 */
package com.lorlanor.prd.base.service;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.IEntityService;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.List;

public interface IPrdBaseService<E extends BaseEntity, PK, V extends IQuery<E>> extends IEntityService<E, PK, V> {

    E findById(PK id);

    List<E> findByIds(List<PK> ids);

    <VO> VO findVOById(PK id, Class<VO> clazz);

    <VO> VO findVOById(PK id, Class<VO> clazz, boolean flush);

    <VO> List<VO> findVOsByIds(List<PK> ids, Class<VO> clazz);

    <VO> List<VO> findVOsByIds(List<PK> ids, Class<VO> clazz, boolean flush);

    /**
     * 批量获取实体.
     */
    List<E> getByIds(List<PK> pks);

    /**
     * 根据实体id获取VO对象.
     *
     * @param id 实体id
     * @return VO对象
     */
    <VO> VO getVOById(PK id, Class<VO> clazz);

    /**
     * 获取操作的Entity缓存名称
     */
    String getCacheName();

    long increment(PK pk, String field, long delta);

    Double incrementSortedSet(PK pk, String field, String entityId, long delta);

    /**
     * 获取Redis有序集合(从大到小排序)中的排行
     *
     * @param rankPrefix
     * @param rankField
     * @param id
     * @return
     */
    Long getSortedSetRank(String rankPrefix, String rankField, Long id);

    /**
     * Array form of increment, taking several counter fields and deltas for one key and returning
     * a long array.
     */
    long[] increment(PK pk, String[] fields, long[] delta);

    /**
     * 获取实体Dao
     *
     * @return
     */
    @Deprecated
    IPrdBaseDao<E, PK, V> getPrdEntityDao();

    /**
     * 查询分页
     *
     * @param query
     * @return
     */
    @Override
    @Deprecated
    V findPage(V query);


    int insertSelective(E v);

    /**
     * Deprecated here as in IPrdBaseDao, leaving insertSelective as the insert path for new code.
     */
    @Deprecated
    @Override
    int insert(E v);

    /**
     * 清除缓存的实体
     */
    void clearCache(Long id);

    /**
     * 清除缓存的实体集合
     */
    void clearCache(List<String> ids);
}
