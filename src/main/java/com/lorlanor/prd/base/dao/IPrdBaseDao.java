package com.lorlanor.prd.base.dao;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.base.model.Paging;

import java.util.List;

/**
 * Entity DAO with extra list, count and paging queries. E is the entity, PK its key type, and V
 * the query type bound to E.
 */
public interface IPrdBaseDao<E extends BaseEntity, PK, V extends IQuery<E>> extends IEntityDao<E, PK, V> {

    /**
     * 分页查询一组数据
     *
     * @param query 查询条件
     * @return 数据集合
     */
    List<E> findList(V query);

    /**
     * 分页查询一组数据
     *
     * @param query       查询条件
     * @param statementId 名称空间,不需要传递
     * @return 数据集合
     */
    List<E> findList(V query, String statementId);

    /**
     * 查询列表
     *
     * @param query       查询条件
     * @param statementId 名称空间,不需要传递
     * @return 数据集合
     */
    <T> List<T> findList(V query, String statementId, Class<T> resultType);

    /**
     * 查询单个对象
     *
     * @param query 查询条件
     * @return 对象
     */
    E findOne(V query);

    /**
     * 查询单个对象
     *
     * @param query       查询条件
     * @param statementId 查询语句ID
     * @return 对象
     */
    <T> T selectOne(V query, String statementId);

    /**
     * 根据主键查询对象
     *
     * @param pks 主键
     * @return 对象
     */
    List<E> getByIds(List<PK> pks);

    /**
     * 统计
     *
     * @param query       查询条件
     * @param statementId 名称空间,不需要传递
     * @return 总记录数
     */
    long count(V query, String statementId);

    /**
     * 查询所有的实体,不带任何条件,谨慎使用
     *
     * @param query       查询条件
     * @param statementId SQL语句名称空间,不包含Sql,不需要传递
     * @return 数据集合
     */
    @Deprecated
    List<E> findAll(V query, String statementId);

    /**
     * 分页显示
     *
     * @param query 查询条件
     * @return 分页对象
     */
    <VO> Paging<VO> findPaging(V query, Class<VO> clazz);

    /**
     * 分页显示
     *
     * @param query       查询条件
     * @param statementId 名称空间，不需要传递
     * @return 分页对象
     */
    <VO> Paging<VO> findPaging(V query, String statementId, Class<VO> clazz);

    /**
     * 分页显示
     *
     * @param query 查询条件
     * @return 分页对象
     */
    Paging<E> findPaging(V query);

    /**
     * 分页显示
     *
     * @param query       查询条件
     * @param statementId 名称空间，不需要传递
     * @return 分页对象
     */
    Paging<E> findPaging(V query, String statementId);

    /**
     * Deprecated here. Paged results go through the findPaging overloads, which return a Paging
     * object instead of the query.
     */
    @Deprecated
    @Override
    V findPage(V query);

    /**
     * Insert entry point to use, since the inherited insert below is deprecated.
     */
    int insertSelective(E v);

    @Deprecated
    @Override
    int insert(E v);
}
