/*
 * Data access contract for enrollment scope rows: the generic base DAO operations plus removal of
 * every scope belonging to one enrollment.
 */
package com.lorlanor.prd.enroll.scope.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.enroll.scope.model.EnrollScope;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeQuery;

public interface IEnrollScopePlusDao extends IPrdBaseDao<EnrollScope, Long, EnrollScopeQuery> {
    int deleteByEnrollId(Long enrollId);
}
