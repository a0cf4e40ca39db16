/*
 * Data-access contract for Domainuserrule records; every operation comes from the generic base
 * interface with a Long key.
 */
package com.lorlanor.prd.appsecurity.domain.dao;

import com.lorlanor.prd.appsecurity.domain.model.Domainuserrule;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserruleQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

public interface IDomainuserrulePlusDao extends IPrdBaseDao<Domainuserrule, Long, DomainuserruleQuery> {
	
}
