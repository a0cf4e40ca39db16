/*
 * Data-access contract for Domain records; it adds a domain-id rewrite over any named table to the
 * base operations.
 */
package com.lorlanor.prd.appsecurity.domain.dao;

import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.vo.DomainQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

public interface IDomainPlusDao extends IPrdBaseDao<Domain, Long, DomainQuery> {
	public int updateTableDomainId(String tableName, String colName,
			Long sourceDomainId, Long targetDomainId);
}
