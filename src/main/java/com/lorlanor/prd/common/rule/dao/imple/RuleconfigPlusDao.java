/*
 * Spring repository for Ruleconfig entities that adds queryOne, which runs a named statement from
 * this DAO's namespace and returns one String.
 */
package com.lorlanor.prd.common.rule.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.rule.dao.IRuleconfigPlusDao;
import com.lorlanor.prd.common.rule.model.Ruleconfig;
import com.lorlanor.prd.common.rule.vo.RuleconfigQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class RuleconfigPlusDao extends PrdBaseDao<Ruleconfig, Long, RuleconfigQuery> implements IRuleconfigPlusDao {

	@Override
	public String queryOne(String sqlId, Map<String, Object> params) {
		// A null params is replaced by an empty map before the statement runs.
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		// The statement id is the namespace, a dot, then sqlId; selectOne fails if more than one
		// row comes back.
		return getSqlSessionTemplate().selectOne(getNamespace() + "." + sqlId, params);
	}
}
