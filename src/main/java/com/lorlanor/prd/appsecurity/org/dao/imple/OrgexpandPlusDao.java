/*
 * Repository for the expanded path rows that link a begin organisation node to an end node. Each
 * method that reaches the database packs its arguments into a map, an OrgexpandQuery or a bare
 * value. It then runs a MyBatis statement under the inherited namespace, so all SQL lives in the
 * mapper. The class only shapes inputs, stamps createway and createdate, and returns early on
 * empty input in hasBeginEnd and endByIds. updateIncr and updateIncrSelectAddDomain share one
 * statement and differ only in the createway they pass.
 */
package com.lorlanor.prd.appsecurity.org.dao.imple;

import com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.vo.OrgexpandQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.enums.OrgtreeCreatewayEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OrgexpandPlusDao extends PrdBaseDao<Orgexpand, Map<String, Object>, OrgexpandQuery>
        implements IOrgexpandPlusDao {

    /**
     * 检查是否存在提供的开始-结束节点的路径 <br/>
     */
    @Override
    public boolean hasBeginEnd(List<Long> beginOrgIds, Long endOrgId) {
        // A null or empty begin list, or a null end id, answers false without a query.
        if (beginOrgIds == null || beginOrgIds.isEmpty() || endOrgId == null) {
            return false;
        } else {
            Map map = new HashMap();
            map.put("beginOrgIds", beginOrgIds);
            map.put("endOrgId", endOrgId);
            // The statement returns a count of matching paths. Any value above zero means at least
            // one listed begin node reaches endOrgId.
            Long cnt = this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".hasBeginEnd", map);
            return cnt > 0 ? true : false;
        }
    }

    /**
     * 更新展开路径表 <br/>
     */
    @Override
    public void updateAll() {
        // The statement runs with no parameter, and the update count is discarded.
        this.getSqlSessionTemplate().update(this.getNamespace() + ".updateAll", null);
    }

    /**
     * 清空展开路径表 <br/>
     */
    @Override
    public void truncate() {
        this.getSqlSessionTemplate().update(this.getNamespace() + ".truncate", null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#deleteByQuery(com.lorlanor
     * .prd.
     * appsecurity.org.vo.OrgexpandQuery)
     */
    @Override
    public int deleteByQuery(OrgexpandQuery query) {
        // The query object is passed as is. The result is the number of deleted rows.
        return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByQuery", query);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#expandAllSelf()
     */
    @Override
    public int expandAllSelf() {
        // The result is the affected-row count from the statement.
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".expandAllSelf", null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#endByIds(java.util.
     * List)
     */
    @Override
    public List<Orgexpand> endByIds(List<Long> ids) {
        // Null input gives null but an empty list gives a new empty list, so callers must tell the
        // two apart.
        if (ids == null) {
            return null;
        }
        if (ids.isEmpty()) {
            return new ArrayList<>();
        } else {
            Map<String, List<Long>> map = new HashMap<>();
            map.put("ids", ids);
            return this.getSqlSessionTemplate().selectList(this.getNamespace() + ".endByIds", map);
        }
    }

    /**
     * 更新展开路径表 <br/>
     */
    @Override
    public void updateIncr(Long enterpriseId, Integer levels) {
        Map<String, Object> param = new HashMap<>();
        param.put("levels", levels);
        param.put("enterpriseId", enterpriseId);
        // NEWADD marks these rows as created by a new addition. updateIncrSelectAddDomain runs the
        // same statement with SELECTADD instead.
        param.put("createway", OrgtreeCreatewayEnum.NEWADD.getValue());
        // A single Date taken at call time is passed in. Every row the statement stamps from it
        // therefore shares one timestamp.
        param.put("createdate", new Date());
        this.getSqlSessionTemplate().update(this.getNamespace() + ".updateIncr", param);
    }

    /*
     * (non-Javadoc) <br/>
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#updateIncrSelectAddDomain(java
     * .lang.Long, java.lang.Integer)
     */
    @Override
    public void updateIncrSelectAddDomain(Long enterpriseId, Integer levels) {
        Map<String, Object> param = new HashMap<>();
        param.put("levels", levels);
        param.put("enterpriseId", enterpriseId);
        // This is the only difference from updateIncr: same ".updateIncr" statement, same keys,
        // but with the SELECTADD createway.
        param.put("createway", OrgtreeCreatewayEnum.SELECTADD.getValue());
        param.put("createdate", new Date());
        this.getSqlSessionTemplate().update(this.getNamespace() + ".updateIncr", param);
    }

    /*
     * (non-Javadoc) <br/>
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#deleteByEnterpriseId(java
     * .lang.Long)
     */
    @Override
    public void deleteByEnterpriseId(Long enterpriseId) {
        Map<String, Long> param = new HashMap<>();
        param.put("enterpriseId", enterpriseId);
        // The delete is issued through update(), and the row count is not returned.
        this.getSqlSessionTemplate().update(this.getNamespace() + ".deleteByEnterpriseId", param);
    }

    /*
     * (non-Javadoc) <br/>
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#updateAllPlus(java.lang.Long)
     */
    @Override
    public void updateAllPlus(Long enterpriseId) {
        Map<String, Object> param = new HashMap<>();
        param.put("enterpriseId", enterpriseId);
        // The createdate is captured once per call, like in updateIncr.
        param.put("createdate", new Date());
        this.getSqlSessionTemplate().update(this.getNamespace() + ".updateAllPlus", param);
    }

    /*
     * (non-Javadoc) <br/>
     * 
     * @see com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#deleteByIncrHisData(java.
     * lang.Long)
     */
    @Override
    public void deleteByIncrHisData(Long enterpriseId) {
        // The bare Long is the whole parameter, not a map, so the statement refers to the single
        // value directly.
        this.getSqlSessionTemplate().update(this.getNamespace() + ".deleteByIncrHisData", enterpriseId);
    }

    /*
     * (non-Javadoc) <br/>
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#deleteByParentIdEndorgId(java.
     * lang.Long, java.lang.Long)
     */
    @Override
    public int deleteByParentIdEndorgId(Long parentId, Long endOrgId) {
        Map<String, Long> param = new HashMap<>();
        param.put("parentId", parentId);
        param.put("endOrgId", endOrgId);
        // Both ids go in under named keys. The result is the number of path rows removed.
        return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByParentIdEndorgId", param);
    }

    /*
     * (non-Javadoc) <br/>
     * 
     * @see
     * com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao#updateAllPlusSelectDomain(java
     * .lang.Long)
     */
    @Override
    public void updateAllPlusSelectDomain(Long enterpriseId) {
        Map<String, Object> param = new HashMap<>();
        param.put("enterpriseId", enterpriseId);
        param.put("createdate", new Date());
        // Same parameter shape as updateAllPlus, but a different statement.
        this.getSqlSessionTemplate().update(this.getNamespace() + ".updateAllPlusSelectDomain", param);
    }

    /**
     * 
     * 删除节点 <br/>
     */
    @Override
    public int deleteByBeginOrEndOrgId(Long id) {
        // The same id is set as both begin and end node. The statement can then match rows where
        // the node sits at either end of a path.
        OrgexpandQuery query = new OrgexpandQuery();
        query.setBeginorgId(id);
        query.setEndorgId(id);
        return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByBeginOrEndOrgId", query);
    }

    /**
     * 删除被删除节点间接到父节点的路径 <br/>
     */
    @Override
    public int deleteByIdpath(Long orgId) {
        // The result is the number of deleted path rows.
        Map<String, Object> param = new HashMap<>();
        param.put("orgId", orgId);
        return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByIdpath", param);
    }

}
