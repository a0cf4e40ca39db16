package com.lorlanor.framework.common;

import com.lorlanor.framework.common.page.IQuery;

import java.util.Collection;
import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * Service facade over one DAO supplied by getEntityDao. Most write methods here are deprecated
 * even though the DAO's versions are not.
 */
public interface IEntityService<E extends Object,PK,V extends IQuery<E>>{

  // 获取领域DAO
  IEntityDao<E, PK, V> getEntityDao();
  
  // 通过主键获取实体对象
  E getById(PK id);

  /**
   * 通过 code获取实体对象
   * @deprecated
   * @param code 键
   * @return 实体对象
   */
  @Deprecated
  E getByCode(Object code);
  
  /**
   * 获取大小
   * @deprecated
   * @param query 查询条件
   * @return 查询结果大小
   */
  @Deprecated
  public long count(V query);

  
  /**
   * 删除实体对象
   * 
   * @param id 主键
   */
  int deleteById(PK id);
  
  /**
   * Deprecated here with no replacement named; deleteById remains the non-deprecated delete.
   */
  @Deprecated
  int deleteByIds(Collection<PK> deleteIds);

  /**
   * 插入单个实体对象
   * @param entity 实体对象
   * @return 影响条目
   */
  @Deprecated
  int insert(E entity);
  /**
   * 插入多个实体对象
   * @param entitys 实体对象集合
   * @return 影响条目
   */
  @Deprecated
  int insert(Collection<E> entitys);

  
  /**
   * 批量插入实体对象
   * @param entitys 实体对象集合
   * @return 影响条目
   */
  @Deprecated
  int insertBatch(Collection<E> entitys);
  
  /**
   *更新所有字段
   * @param entity 实体对象
   * @return 影响条目
   */
  @Deprecated
  int update(E entity);   
  /**
   * 根据设置，执行选择性字段更新
   * @param entity 实体对象
   * @return 影响条目
   */
  @Deprecated
  int updateSelective(E entity);

  /**
   * 添加或更新实体 如果实体为新实体,则添加新纪录， 否则更新记录 
   *@deprecated
   * @param entity 实体对象
   */
  @Deprecated
  int saveOrUpdate(E entity); 

  //产生指定查询对象的结果集列表(慎用 结果集不受控制)
  @Deprecated
  List<E> findAll(V query);

 	/**
 	 * //产生指定查询对象的结果集列表
 	 * 
 	 * @deprecated 使用分页 findPage
 	 * @param query
 	 *            查询条件对象
 	 * @param startIndex
 	 *            第一条记录的位置
 	 * @param limit
 	 *            一页的大小
 	 * @return 指定的结果集
 	 */
  @Deprecated
  List<E> findAll(V query, int startIndex, int limit) throws DataAccessException; 

  /**
   * //产生指定查询对象的数据库分页查询结果集
   * 
   * @param query 封装了查询分页条件的查询对象
   * @return 包含有查询分页的结果集的查询对象
   */
  V findPage(V query);



}
