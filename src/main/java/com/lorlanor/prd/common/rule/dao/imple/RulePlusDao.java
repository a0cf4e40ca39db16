/*
 * Spring repository for Rule entities, keyed by Long and queried through RuleQuery; all data
 * access is inherited from PrdBaseDao.
 */
package com.lorlanor.prd.common.rule.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.rule.dao.IRulePlusDao;
import com.lorlanor.prd.common.rule.model.Rule;
import com.lorlanor.prd.common.rule.vo.RuleQuery;

import org.springframework.stereotype.Repository;

@Repository
public class RulePlusDao extends PrdBaseDao<Rule, Long, RuleQuery> implements IRulePlusDao {
}
