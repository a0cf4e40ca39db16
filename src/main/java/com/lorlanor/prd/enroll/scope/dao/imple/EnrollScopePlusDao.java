/*
 * MyBatis-backed implementation of the scope DAO. It adds a delete that passes the enrollment ID
 * in a named parameter map to a mapped statement under this DAO's namespace.
 */
package com.lorlanor.prd.enroll.scope.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.enroll.scope.dao.IEnrollScopePlusDao;
import com.lorlanor.prd.enroll.scope.model.EnrollScope;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class EnrollScopePlusDao extends PrdBaseDao<EnrollScope, Long, EnrollScopeQuery> implements IEnrollScopePlusDao {
    @Override
    public int deleteByEnrollId(Long enrollId) {
        // A null ID returns zero rows deleted at once, so the mapped statement is never run
        // without an ID to filter on.
        if (enrollId == null)
            return 0;

        Map<String, Object> params = new HashMap<>();
        // The map key must match the parameter name used by the deleteByEnrollId mapping, and the
        // call returns the count of rows the statement removed.
        params.put("enrollId", enrollId);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByEnrollId", params);
    }
}
