/*
 * Spring repository for Domainuserruleset records; it adds nothing to the base DAO, which is typed
 * here with the entity, a Long key and DomainuserrulesetQuery.
 */
package com.lorlanor.prd.appsecurity.domain.dao.imple;

import com.lorlanor.prd.appsecurity.domain.dao.IDomainuserrulesetPlusDao;
import com.lorlanor.prd.appsecurity.domain.model.Domainuserruleset;
import com.lorlanor.prd.appsecurity.domain.vo.DomainuserrulesetQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class DomainuserrulesetPlusDao extends PrdBaseDao<Domainuserruleset, Long, DomainuserrulesetQuery> implements IDomainuserrulesetPlusDao {
	
}
