/*
 * Spring repository that takes all its persistence behaviour from PrdBaseDao, typed for Busorgrank
 * rows keyed by Long and filtered by BusorgrankQuery, and adds no methods of its own.
 */
package com.lorlanor.prd.point.busorgrank.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.busorgrank.dao.IBusorgrankPlusDao;
import com.lorlanor.prd.point.busorgrank.model.Busorgrank;
import com.lorlanor.prd.point.busorgrank.vo.BusorgrankQuery;

import org.springframework.stereotype.Repository;

@Repository
public class BusorgrankPlusDao extends PrdBaseDao<Busorgrank, Long, BusorgrankQuery> implements IBusorgrankPlusDao {

}
