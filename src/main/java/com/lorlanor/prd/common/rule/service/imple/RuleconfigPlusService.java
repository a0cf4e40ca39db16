/*
 * Manages rule configuration records and checks a match rule against caller parameters. isValid
 * first finds the stored config by the rule's name and reports an error through ExceptionUtil if
 * it is missing or its status is null or 0. It then writes the rule value into the caller's map,
 * resolves the matching RuleconfigEnum and requires every parameter that enum names. Outer-type
 * rules are then handed to a calculator from OuterRuleCalculatorManager. insert, update and
 * updateStatus write configs through the DAO, and a new config defaults to status 0, which isValid
 * treats as off.
 */
package com.lorlanor.prd.common.rule.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.rule.Matchrule;
import com.lorlanor.prd.common.rule.bo.RuleconfigBO;
import com.lorlanor.prd.common.rule.dao.IRuleconfigPlusDao;
import com.lorlanor.prd.common.rule.enums.RelationEnum;
import com.lorlanor.prd.common.rule.enums.RuleconfigEnum;
import com.lorlanor.prd.common.rule.enums.RuleconfigTypeEnum;
import com.lorlanor.prd.common.rule.model.Ruleconfig;
import com.lorlanor.prd.common.rule.service.IRuleconfigPlusService;
import com.lorlanor.prd.common.rule.util.RuleParamUtil;
import com.lorlanor.prd.common.rule.util.RuleStringUtil;
import com.lorlanor.prd.common.rule.util.outer.OuterRuleCalculatorManager;
import com.lorlanor.prd.common.rule.vo.RuleconfigQuery;
import com.lorlanor.prd.enums.BcResponseStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 规则配置服务实现
 * 
 */
@Service
public class RuleconfigPlusService extends
		PrdBaseService<Ruleconfig, Long, RuleconfigQuery> implements
		IRuleconfigPlusService {

	/**
	 * Backs every read and write here and is also returned by getEntityDao.
	 */
	@Resource
	private IRuleconfigPlusDao ruleconfigPlusDao;

	@Override
	public IEntityDao<Ruleconfig, Long, RuleconfigQuery> getEntityDao() {
		return ruleconfigPlusDao;
	}

	@Override
	public boolean isValid(Matchrule matchrule, Map<String, Object> params) {
		// Found by a scan over all configs rather than a keyed query, so a status check is needed
		// here.
		Ruleconfig ruleconfig = getByCode(matchrule.getName());
		if(ruleconfig == null || ruleconfig.getStatus() == null || ruleconfig.getStatus() == 0){
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_NOT_EXIST_OR_STATUS_OFF);
		}
		// Mutates the caller's map: after this call it holds "value", so the value is visible to
		// the parameter check and to the outer calculator.
		params.put("value", matchrule.getValue());
		RuleconfigEnum ruleconfigEnum = getByCodeAndValid(matchrule.getName(), params);
		// For outer rules the calculator's result becomes the answer of isValid directly.
		if (ruleconfigEnum.type().equals(RuleconfigTypeEnum.OUTER)) {
			return OuterRuleCalculatorManager.getOuterRuleCalculator(ruleconfigEnum)
					.calc(params);
		}
		switch (ruleconfigEnum) {
			default:
				ExceptionUtil.handle(BcResponseStatusEnum.RULE_NOT_EXIST_OR_STATUS_OFF);
				return false;
		}
	}

	private boolean numberValid(String sqlId, Matchrule matchrule,
			Map<String, Object> params) {
		String sqlValue = null;
		sqlValue = querySqlValue(sqlId, matchrule, params);
		List<String> valueList = RuleStringUtil.split(matchrule.getValue());
		RelationEnum relationEnum = RelationEnum.getByCode(matchrule.getRelation());
		switch (relationEnum) {
			case EQUAL:
				return new BigDecimal(sqlValue).compareTo(new BigDecimal(
						matchrule.getValue())) == 0;
			case GREATER:
				return new BigDecimal(sqlValue).compareTo(new BigDecimal(
						matchrule.getValue())) > 0;
			case LESS:
				return new BigDecimal(sqlValue).compareTo(new BigDecimal(
						matchrule.getValue())) < 0;
			case GREATEREQUAL:
				return new BigDecimal(sqlValue).compareTo(new BigDecimal(
						matchrule.getValue())) >= 0;
			case LESSEQUAL:
				return new BigDecimal(sqlValue).compareTo(new BigDecimal(
						matchrule.getValue())) <= 0;
			case LEFTLIKE:
			case RIGHTLIKE:
			case LIKE:
				return new BigDecimal(sqlValue).compareTo(BigDecimal.ZERO) > 0;
			case RANGE:
				return valueList.get(0).compareTo(sqlValue) <= 0
						&& sqlValue.compareTo(valueList.get(1)) <= 0;
			case IN:
				return valueList.contains(sqlValue);
			default:
				ExceptionUtil.handle(BcResponseStatusEnum.RULE_RELATION_NOT_EXIST_OR_NOT_VALID);
				return false;
		}
	}

	private boolean stringValid(String sqlId, Matchrule matchrule,
			Map<String, Object> params) {
		String sqlValue = null;
		sqlValue = querySqlValue(sqlId, matchrule, params);
		List<String> valueList = RuleStringUtil.split(matchrule.getValue());
		RelationEnum relationEnum = RelationEnum.getByCode(matchrule.getRelation());
		switch (relationEnum) {
		case EQUAL:
			return sqlValue.equals(matchrule.getValue());
		case GREATER:
			return sqlValue.compareTo(matchrule.getValue()) > 0;
		case LESS:
			return sqlValue.compareTo(matchrule.getValue()) < 0;
		case GREATEREQUAL:
			return sqlValue.compareTo(matchrule.getValue()) >= 0;
		case LESSEQUAL:
			return sqlValue.compareTo(matchrule.getValue()) <= 0;
		case LEFTLIKE:
		case RIGHTLIKE:
		case LIKE:
			return new BigDecimal(sqlValue).compareTo(BigDecimal.ZERO) > 0;
		case RANGE:
			return valueList.get(0).compareTo(sqlValue) <= 0
					&& sqlValue.compareTo(valueList.get(1)) <= 0;
		case IN:
			return valueList.contains(sqlValue);
		default:
			ExceptionUtil
					.handle(BcResponseStatusEnum.RULE_RELATION_NOT_EXIST_OR_NOT_VALID);
			return false;
		}
	}

	private boolean dateValid(String sqlId, Matchrule matchrule,
			Map<String, Object> params) {
		String sqlValue = null;
		sqlValue = querySqlValue(sqlId, matchrule, params);
		List<String> valueList = RuleStringUtil.split(matchrule.getValue());
		RelationEnum relationEnum = RelationEnum.getByCode(matchrule.getRelation());
		switch (relationEnum) {
		case EQUAL:
			return sqlValue.equals(matchrule.getValue());
		case GREATER:
			return sqlValue.compareTo(matchrule.getValue()) > 0;
		case LESS:
			return sqlValue.compareTo(matchrule.getValue()) < 0;
		case GREATEREQUAL:
			return sqlValue.compareTo(matchrule.getValue()) >= 0;
		case LESSEQUAL:
			return sqlValue.compareTo(matchrule.getValue()) <= 0;
		case RANGE:
			return valueList.get(0).compareTo(sqlValue) <= 0
					&& sqlValue.compareTo(valueList.get(1)) <= 0;
		case IN:
			return valueList.contains(sqlValue);
		default:
			ExceptionUtil
					.handle(BcResponseStatusEnum.RULE_RELATION_NOT_EXIST_OR_NOT_VALID);
			return false;
		}
	}

	private String querySqlValue(String sqlId, Matchrule matchrule,
			Map<String, Object> params) {
		params.put("matchrule", matchrule);
		return RuleStringUtil.trim(ruleconfigPlusDao.queryOne(sqlId, params));
	}
	
	/**
	 * Loads configs with a null status filter and returns the first whose code matches under
	 * RuleStringUtil.standardEqual; null if none matches.
	 */
	@Override
	public Ruleconfig getByCode(String code) {
		List<Ruleconfig> ruleconfigList = getAllRuleconfig(null);
		for (Ruleconfig ruleconfig : ruleconfigList) {
			if (RuleStringUtil.standardEqual(ruleconfig.getCode(), code)) {
				return ruleconfig;
			}
		}
		return null;
	}

	@Override
	public List<Ruleconfig> getAllRuleconfig(Integer status) {
		// Reads only page 1 with 1000 rows, so at most 1000 configs are seen by this method and by
		// getByCode.
		RuleconfigQuery ruleconfigQuery = new RuleconfigQuery(1, 1000);
		ruleconfigQuery.setStatus(status);
		List<Ruleconfig> ruleconfigList = ruleconfigPlusDao.findList(ruleconfigQuery);
		// An empty list is returned instead of null, so callers such as getByCode can loop without
		// a null check.
		if (ListUtil.isNullorEmpty(ruleconfigList)) {
			return new ArrayList<Ruleconfig>();
		}
		return ruleconfigList;
	}

	@Override
	public Long insert(RuleconfigBO ruleconfigBO) {
		Ruleconfig ruleconfig = ConvertUtil.convert(ruleconfigBO, Ruleconfig.class);
		// The id comes from the COMMON_RULECONFIG sequence, not from the BO, and is returned to
		// the caller.
		ruleconfig.setRuleconfigId(IdUtil.getSequence("COMMON_RULECONFIG"));
		ruleconfig.setCreatedate(new Date());
		// Default 0 means a config inserted without a status fails the status check in isValid
		// until updateStatus sets a non-zero value.
		if (ruleconfig.getStatus() == null) {
			ruleconfig.setStatus(0);
		}
		ruleconfigPlusDao.insertSelective(ruleconfig);
		return ruleconfig.getRuleconfigId();
	}

	@Override
	public Integer update(RuleconfigBO ruleconfigBO) {
		// An unknown id gives 0 without touching the DAO; otherwise the id carried in the BO
		// selects the row to update.
		Ruleconfig ruleconfigOri = ruleconfigPlusDao.getById(ruleconfigBO.getRuleconfigId());
		if (ruleconfigOri == null) {
			return 0;
		}
		Ruleconfig ruleconfig = ConvertUtil.convert(ruleconfigBO, Ruleconfig.class);
		return ruleconfigPlusDao.updateSelective(ruleconfig);
	}

	@Override
	public Integer updateStatus(Long ruleconfigId, Integer status) {
		// The entity holds only id and status, so other columns are not supplied to
		// updateSelective.
		Ruleconfig ruleconfig = new Ruleconfig();
		ruleconfig.setRuleconfigId(ruleconfigId);
		ruleconfig.setStatus(status);
		return ruleconfigPlusDao.updateSelective(ruleconfig);
	}
	
	private RuleconfigEnum getByCodeAndValid(String code, Map<String, Object> params) {
		// The code must also exist as an enum constant; a stored config alone is not enough for
		// isValid.
		RuleconfigEnum ruleconfigEnum = RuleconfigEnum.getByCode(code);
		if (ruleconfigEnum == null) {
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_NOT_EXIST_OR_STATUS_OFF);
		}

		// Each parameter name declared by the enum is checked with RuleParamUtil.hasKey; since
		// isValid has already put "value" into params, an enum that names "value" passes that
		// check.
		for (String param : ruleconfigEnum.params()) {
			if (!RuleParamUtil.hasKey(param, params)) {
				ExceptionUtil.handle(BcResponseStatusEnum.RULE_PARAM_NOT_EXIST);
			}
		}
		return ruleconfigEnum;
	}

}
