/*
 * MyBatis data access for org tree change rows, adding per-enterprise statements to the inherited
 * PrdBaseDao operations: clearing tree data, inserting tree data for a given level, finding the
 * largest level, and deleting rows by enterprise and createway. Each call names a statement in
 * this DAO's namespace and passes either the bare enterprise id or a map whose keys must match the
 * statement's parameter names.
 */
package com.lorlanor.prd.appsecurity.org.dao.imple;

import com.lorlanor.prd.appsecurity.org.dao.IOrgtreechangePlusDao;
import com.lorlanor.prd.appsecurity.org.model.Orgtreechange;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreechangeQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 联接关系变化数据层实现类.
 */
@Repository
public class OrgtreechangePlusDao extends PrdBaseDao<Orgtreechange, Map<String, Object>, OrgtreechangeQuery>
        implements IOrgtreechangePlusDao {

    @Override
    public void deleteTreeData(Long enterpriseId) {
        // The enterprise id is passed alone, not in a map, so the statement reads it as its single
        // parameter.
        getSqlSessionTemplate().delete(getNamespace() + ".deleteTreeData", enterpriseId);
    }

    @Override
    public int insertTreeData(Long enterpriseId, Integer levels) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("enterpriseId", enterpriseId);
        params.put("levels", levels);
        return getSqlSessionTemplate().insert(getNamespace() + ".insertTreeData", params);
    }

    @Override
    public int getMaxlevels(Long enterpriseId, Integer createway) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("enterpriseId", enterpriseId);
        params.put("createway", createway);
        // Cast to Number because the driver's numeric type for the result can vary; a null result,
        // as when no rows match, gives 0.
        Number levels = (Number) getSqlSessionTemplate().selectOne(getNamespace() + ".getMaxlevels", params);
        return levels == null ? 0 : levels.intValue();
    }

    @Override
    public int deleteByEnterpriseId(Long enterpriseId, Integer createway) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("enterpriseId", enterpriseId);
        params.put("createway", createway);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByEnterpriseId", params);
    }
}
