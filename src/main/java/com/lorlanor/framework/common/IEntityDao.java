package com.lorlanor.framework.common;

import com.lorlanor.framework.common.page.IQuery;

import java.util.Collection;
import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * Contract for one entity type: E is the entity, PK the key type, V a query that carries a page.
 * Implementations report writes through modify.
 */
public interface IEntityDao<E extends Object,PK,V extends IQuery<E>>{

  // 通过主键获取实体对象
  E getById(PK id) throws DataAccessException;

  /**
   * 通过 code获取实体对象
   * 
   * @param code 键
   * @return 实体对象
   */
  E getByCode(Object code);
  
  /**
   * 获取大小
   * @param query 查询条件
   * @return 查询结果大小
   */
  public long count(V query);

  /**
   * 删除实体对象
   * 
   * @param id 主键
   */
  int deleteById(PK id) throws DataAccessException;
  /**
   * 删除集合
   * @param deleteIds id集合
   * @return 影响的条目
   * @throws DataAccessException
   */
  int deleteByIds(Collection<PK> deleteIds)  throws DataAccessException;

  /**
   * 插入单个实体对象
   * @param entity 实体对象
   * @return 影响条目
   */
  int insert(E entity) throws DataAccessException;

  /**
   * 插入多个实体对象
   * @param entitys 实体对象集合
   * @return 影响条目
   */
  int insert(Collection<E> entitys) throws DataAccessException;
  
  
  /**
   * 批量插入实体对象
   * @param entitys 实体对象集合
   * @return 影响条目
   */
  int insertBatch( Collection<E> entitys) throws DataAccessException;
  
  /**
   *更新所有字段
   * @param entity 实体对象
   * @return 影响条目
   */
  int update(E entity) throws DataAccessException;  
  
  /**
   * 根据设置，执行选择性字段更新
   * @param entity 实体对象
   * @return 影响条目
   */
  int updateSelective(E entity) throws DataAccessException; 

  /**
   * 添加或更新实体 如果实体为新实体,则添加新纪录， 否则更新记录 
   *@deprecated
   * @param entity 实体对象
   */
  @Deprecated
  int saveOrUpdate(E entity) throws DataAccessException; 

  //产生指定查询对象的结果集列表(慎用 结果集不受控制)
  @Deprecated
  List<E> findAll(V query) throws DataAccessException;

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
  V findPage(V query) throws DataAccessException;
  
  //namespace的命名空间
  public String getNamespace();
  //对象更新标志，在dao里面实现
  public static final int DELETE = -1;
  /**
   * These values are passed to modify: -1 delete, 2 update, 1 insert. A new operation needs a
   * value distinct from these.
   */
  public static final int UPDATE = 2;
  public static final int INSERT = 1;
  /**
   * Called with one of the constants above after a successful write; overrides may track changes
   * until flush.
   */
  public void modify(int operation);
  //刷新修改数据
  public void flush();
}
