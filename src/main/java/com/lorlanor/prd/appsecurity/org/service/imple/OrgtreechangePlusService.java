/*
 * Thin service that passes relation-change rows to IOrgtreechangePlusDao. OrgtreePlusService adds
 * rows here when it inserts a relation, and when it moves a node it calls deleteTreeData and then
 * insertTreeData. The DAO is set through the setter and given to the base class through
 * getEntityDao.
 */
package com.lorlanor.prd.appsecurity.org.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.org.dao.IOrgtreechangePlusDao;
import com.lorlanor.prd.appsecurity.org.model.Orgtreechange;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreechangePlusService;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreechangeQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class OrgtreechangePlusService extends PrdBaseService<Orgtreechange, Map<String, Object>, OrgtreechangeQuery> implements IOrgtreechangePlusService {

    private IOrgtreechangePlusDao orgtreechangePlusDao;

    public void setOrgtreechangePlusDao(IOrgtreechangePlusDao dao) {
        this.orgtreechangePlusDao = dao;
    }

    public IOrgtreechangePlusDao getOrgtreechangePlusDao() {
        return this.orgtreechangePlusDao;
    }

    @Override
    public IEntityDao<Orgtreechange, Map<String, Object>, OrgtreechangeQuery> getEntityDao() {
        return this.orgtreechangePlusDao;
    }

    /**
     * 删除指定orgId子节点的方法
     *
     * @param orgId 单位id
     * @return void
     */
    @Override
    public void deleteTreeData(Long orgId) {
        this.getOrgtreechangePlusDao().deleteTreeData(orgId);
    }

    /**
     * 插入orgId子节点
     *
     * @param orgId   单位id
     * @param levels  层级
     * @return int
     */
    @Override
    public int insertTreeData(Long orgId, Integer levels) {
        // Passes the node and its new level straight to the DAO; OrgtreePlusService calls this
        // with the parent level plus one.
        return this.getOrgtreechangePlusDao().insertTreeData(orgId, levels);
    }

    /**
     * 查询发生关联变换的最大层级
     *
     * @return int
     */
    @Override
    public int getMaxlevels(Long enterpriseId, Integer createway) {
        return this.getOrgtreechangePlusDao().getMaxlevels(enterpriseId, createway);
    }

    /**
     * 根据企业id和创建方式删除数据的方法
     *
     * @param enterpriseId 企业id
     * @return int
     */
    @Override
    public int deleteByEnterpriseId(Long enterpriseId, Integer createway) {
        return this.getOrgtreechangePlusDao().deleteByEnterpriseId(enterpriseId, createway);
    }

    /**
     * 查询是否存在变更数据
     *
     * @return Orgtreechange
     */
    @Override
    public Orgtreechange getById(Long orgId, Long parentId, Integer changeway) {
        // Looks up one change row by orgId, parentId and changeway through the base class's
        // map-keyed getById.
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("parentId", parentId);
        params.put("changeway", changeway);
        return getById(params);
    }

    /**
     * 查询个数
     *
     * @return long
     */
    @Override
    public long count(Long enterpriseId, Integer createway) {
        // Counts the change rows for one enterprise and createway using the DAO's query-based
        // count.
        OrgtreechangeQuery query = new OrgtreechangeQuery();
        query.setEnterpriseId(enterpriseId);
        query.setCreateway(createway);
        return orgtreechangePlusDao.count(query);
    }
}
