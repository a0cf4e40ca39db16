/*
 * Data-access contract for Domainuserruleset records, declaring nothing beyond the generic base
 * operations keyed by Long.
 */
package com.lorlanor.prd.appsecurity.domain.dao;

import com.lorlanor.prd.appsecurity.domain.model.Domainuserruleset;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserrulesetQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

public interface IDomainuserrulesetPlusDao extends IPrdBaseDao<Domainuserruleset, Long, DomainuserrulesetQuery> {
	
}
