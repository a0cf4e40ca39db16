/*
 * Typed DAO contract that binds the shared base DAO operations to Busorgrank entities, Long keys
 * and BusorgrankQuery filters.
 */
package com.lorlanor.prd.point.busorgrank.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.busorgrank.model.Busorgrank;
import com.lorlanor.prd.point.busorgrank.vo.BusorgrankQuery;

public interface IBusorgrankPlusDao extends IPrdBaseDao<Busorgrank, Long, BusorgrankQuery>{

}
