/*
 * Spring repository for Domain records that adds a rewrite of one domain-id column in a table
 * named by the caller. The arguments are packed into a parameter map and run as a mapped update
 * statement under this DAO's namespace.
 */
package com.lorlanor.prd.appsecurity.domain.dao.imple;

import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.appsecurity.domain.dao.IDomainPlusDao;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.vo.DomainQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DomainPlusDao extends PrdBaseDao<Domain, Long, DomainQuery>
		implements IDomainPlusDao {

	@Override
	public int updateTableDomainId(String tableName, String colName,
			Long sourceDomainId, Long targetDomainId) {
		
		// A blank name or a null id returns 0 rows without running any statement.
		if (StringUtil.isNullorEmptyStr(tableName)
				|| StringUtil.isNullorEmptyStr(colName) || sourceDomainId == null
				|| targetDomainId == null)
			return 0;
		
		// These keys must match the parameter names used by the mapped statement.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableName", tableName);
		map.put("columnName", colName);
		map.put("sourceDomainId", sourceDomainId);
		map.put("targetDomainId", targetDomainId);

		return getSqlSessionTemplate().update(
				getNamespace() + ".updateTableDomainId", map);

	}
}
