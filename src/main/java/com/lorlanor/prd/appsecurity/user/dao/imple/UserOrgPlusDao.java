/*
 * Implements the user-organization DAO by running namespaced MyBatis statements. The domain
 * methods are meant as a pair: first delete a domain's users, then insert those matched by the
 * where-clause.
 */
package com.lorlanor.prd.appsecurity.user.dao.imple;

import com.lorlanor.prd.appsecurity.user.dao.IUserOrgPlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * user_org:用户，组织机构关联（Dao实现类）
 */
@Repository
public class UserOrgPlusDao extends PrdBaseDao<UserOrg, Map<String,Object>, UserOrgQuery> implements IUserOrgPlusDao {

	@Override
	public void deleteAllFilteruserDomainUser(Long domainId) {
		getSqlSessionTemplate().delete(getNamespace()+".deleteAllFilteruserDomainUser", domainId);
	}

	@Override
	public int insertAllFilteruserDomainUser(Long domainId, String whereSql) {
		// The insert statement reads named parameters, so the domain id, the clause fragment and a
		// timestamp travel together in one map.
		Map<String,Object> params = new HashMap<>();
		params.put("domainId", domainId);
		params.put("whereSql", whereSql);
		// The timestamp is taken once per call, so each row inserted by one call gets the same
		// createdate.
		params.put("createdate", new Date());
		return getSqlSessionTemplate().insert(getNamespace()+".insertAllFilteruserDomainUser", params);
	}

	@Override
	public long getUserCount(Long orgId) {
		// The count statement must yield a Long; the cast and the unboxing to long need a non-null
		// result.
		return (Long) getSqlSessionTemplate().selectOne(getNamespace()+".getUserCount", orgId);
	}


}
