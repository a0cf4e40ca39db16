/*
 * Looks up and stores the rule attached to a business, keyed by the pair of business id and
 * business type. getByBusiness does the lookup. getVOByBusiness and insertOrUpdate both build on
 * it: one returns a view copy, the other decides between inserting a new row and updating the
 * existing one.
 */
package com.lorlanor.prd.common.rule.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.rule.bo.RuleBO;
import com.lorlanor.prd.common.rule.dao.IRulePlusDao;
import com.lorlanor.prd.common.rule.model.Rule;
import com.lorlanor.prd.common.rule.service.IRulePlusService;
import com.lorlanor.prd.common.rule.vo.RuleQuery;
import com.lorlanor.prd.common.rule.vo.RuleVO;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 规则集服务实现
 * 
 */
@Service
public class RulePlusService extends PrdBaseService<Rule, Long, RuleQuery>
		implements IRulePlusService {
	
	/**
	 * The only DAO here; getEntityDao returns this same instance, so the PrdBaseService base works
	 * on the same rule records.
	 */
	@Resource
	private IRulePlusDao rulePlusDao;

	@Override
	public IEntityDao<Rule, Long, RuleQuery> getEntityDao() {
		return rulePlusDao;
	}

	@Override
	public Rule getByBusiness(Long businessId, Integer businesstype) {
		// Only the two business fields are set on the query, so findOne matches on that pair
		// alone.
		RuleQuery ruleQuery = new RuleQuery();
		ruleQuery.setBusinessId(businessId);
		ruleQuery.setBusinesstype(businesstype);
		return rulePlusDao.findOne(ruleQuery);
	}

	@Override
	public RuleVO getVOByBusiness(Long businessId, Integer businesstype) {
		Rule rule = getByBusiness(businessId, businesstype);
		// Null when no rule exists for the pair, instead of an empty view object.
		if (rule == null) {
			return null;
		}
		RuleVO ruleVO = ConvertUtil.convert(rule, RuleVO.class);
		return ruleVO;
	}

	@Override
	public Integer insertOrUpdate(RuleBO ruleBO) {
		// Acts as an upsert keyed on the business pair, not on ruleId.
		Rule rule = getByBusiness(ruleBO.getBusinessId(), ruleBO.getBusinesstype());
		if (rule == null) {
			rule = ConvertUtil.convert(ruleBO, Rule.class);
			// New rows get a sequence id and status 1 unless the BO brings its own status;
			// createdate is set only on this insert path.
			rule.setRuleId(IdUtil.getSequence("COMMON_RULE"));
			if (rule.getStatus() == null) {
				rule.setStatus(1);
			}
			rule.setCreatedate(new Date());
			rulePlusDao.insertSelective(rule);
			// The insert path always reports 1, whatever insertSelective returns.
			return 1;
		} else {
			Rule ruleUpdate = ConvertUtil.convert(ruleBO, Rule.class);
			// Copies the id of the stored row so the update targets it even if the BO carries a
			// different or empty ruleId; the DAO's count is returned.
			ruleUpdate.setRuleId(rule.getRuleId());
			return rulePlusDao.updateSelective(ruleUpdate);
		}
	}

}
