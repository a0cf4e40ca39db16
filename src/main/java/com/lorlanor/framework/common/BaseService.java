/*
 * Forwards every IEntityService call unchanged to the DAO that subclasses supply through
 * getEntityDao, adding no checks, caching or transactions of its own.
 */
package com.lorlanor.framework.common;

import com.lorlanor.framework.common.page.IQuery;

import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * service类封装实现. 主要实现委托dao实现
 * IEntityService 的周用处理. 内部方法集成了dao的定义的方法
 *
 */
abstract public class BaseService<E,PK,V extends IQuery<E>> implements IEntityService<E,PK,V>{
    
    protected Log log = LogFactory.getLog(this.getClass());

    /**
     * 通过 get方法获取实体对象
     * 
     * @param id 主键
     * @return  实体对象
     */
    public E getById(PK id) {
	// getEntityDao is called afresh on each invocation, so a subclass can hold the DAO in a field
	// or look it up each time.
	return this.getEntityDao().getById(id);
    }
    
    public List<E> findAll(V query) {
	return this.getEntityDao().findAll(query);

    }

    public List<E> findAll(V query, int startIndex, int limit) {
	return this.getEntityDao().findAll(query,startIndex,limit);

    }
   //产生指定查询对象的分页查询结果集
    public V findPage(V query) {
	// When the DAO extends BaseIbatis3Dao, this returns the same query object with its page's
	// total count and rows filled in.
	return this.getEntityDao().findPage(query);
    }

    public int saveOrUpdate(E entity) {
	return this.getEntityDao().saveOrUpdate(entity);
    }

    public int insert(E entity) {
	// Returns the DAO's affected-row count as is; with BaseIbatis3Dao, the modify hook has already
	// run when that count is positive.
	int affectCount = this.getEntityDao().insert(entity);
	return affectCount;
    }

    public int deleteById(PK id) {
	return this.getEntityDao().deleteById(id);
    }

    public int update(E entity) {
	return this.getEntityDao().update(entity);
    }

    public int updateSelective(E entity) {
	return this.getEntityDao().updateSelective(entity);
    }

    public E getByCode(Object code) {
	return  this.getEntityDao().getByCode(code);
    }

    public long count(V query) {
	return  this.getEntityDao().count(query);
    }
    
    public int insert(Collection<E> entitys){
	return this.getEntityDao().insert(entitys);
    }
    
    public int insertBatch(Collection<E> entitys){
	// With BaseIbatis3Dao, this count is the size of the collection, not a database row count.
	return this.getEntityDao().insertBatch(entitys);
    }
    public int deleteByIds(Collection<PK> ids) {
	return this.getEntityDao().deleteByIds(ids);
    }


}
