/*
 * Rule data access keyed by Long with RuleQuery filters; all of its operations come from
 * IPrdBaseDao.
 */
package com.lorlanor.prd.common.rule.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.rule.model.Rule;
import com.lorlanor.prd.common.rule.vo.RuleQuery;

public interface IRulePlusDao extends IPrdBaseDao<Rule, java.lang.Long, RuleQuery> {
}
