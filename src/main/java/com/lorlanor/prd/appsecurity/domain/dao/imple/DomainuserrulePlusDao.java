/*
 * Spring repository for Domainuserrule records; it inherits every operation from the generic base
 * DAO, typed with the entity, a Long key and its query class.
 */
package com.lorlanor.prd.appsecurity.domain.dao.imple;

import com.lorlanor.prd.appsecurity.domain.dao.IDomainuserrulePlusDao;
import com.lorlanor.prd.appsecurity.domain.model.Domainuserrule;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserruleQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class DomainuserrulePlusDao extends PrdBaseDao<Domainuserrule, Long, DomainuserruleQuery> implements IDomainuserrulePlusDao {
	
}
