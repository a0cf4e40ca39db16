/*
 * Ruleconfig data access keyed by Long with RuleconfigQuery filters, adding one lookup that takes
 * a template id and a parameter map and returns a string.
 */
package com.lorlanor.prd.common.rule.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.rule.model.Ruleconfig;
import com.lorlanor.prd.common.rule.vo.RuleconfigQuery;

import java.util.Map;

import javax.validation.constraints.NotBlank;

public interface IRuleconfigPlusDao extends IPrdBaseDao<Ruleconfig, Long, RuleconfigQuery> {

	/**
	 * @param id
	 *            模版id
	 * @param paramJson
	 *            参数型json串
	 */
	String queryOne(@NotBlank
	String id, Map<String, Object> paramJson);
}
