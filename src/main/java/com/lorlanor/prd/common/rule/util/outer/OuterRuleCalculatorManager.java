/*
 * Resolves an OUTER-typed rule config enum to a project-specific OuterRuleCalculator. It reads a
 * class name from the OuterRuleConfig Spring bean, loads that class with this class's loader and
 * instantiates it reflectively. A blank name is reported through ExceptionUtil.handle with
 * RULE_OUTER_GET_ERROR. Load, instantiation and type failures also log and write an error trace
 * record first. Nothing is cached, so every call builds a new instance.
 */
package com.lorlanor.prd.common.rule.util.outer;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.rule.enums.RuleconfigEnum;
import com.lorlanor.prd.common.rule.enums.RuleconfigTypeEnum;
import com.lorlanor.prd.config.OuterRuleConfig;
import com.lorlanor.prd.enums.BcResponseStatusEnum;
import com.lorlanor.prd.enums.TracelogLevelEnum;
import com.lorlanor.prd.sys.tracelog.service.ITracelogPlusService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OuterRuleCalculatorManager {
	private static final Logger log = LoggerFactory.getLogger(OuterRuleCalculatorManager.class);

	/**
	 * Only prj1, prj2 and prj3 are mapped; any other OUTER constant reaches the default branch and
	 * is reported as an error.
	 */
	public static OuterRuleCalculator getOuterRuleCalculator(RuleconfigEnum ruleconfigEnum) {
		if (ruleconfigEnum == null || !ruleconfigEnum.type().equals(RuleconfigTypeEnum.OUTER)) {
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_OUTER_GET_ERROR);
		}
		OuterRuleConfig outerRuleConfig = (OuterRuleConfig) SpringUtil.getBean(OuterRuleConfig.class);
		switch (ruleconfigEnum) {
		case prj1: {
			return getOuterRuleCalculator(outerRuleConfig.getPrj1());
		}
		case prj2: {
			return getOuterRuleCalculator(outerRuleConfig.getPrj2());
		}
		case prj3: {
			return getOuterRuleCalculator(outerRuleConfig.getPrj3());
		}
		default: {
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_OUTER_GET_ERROR);
		}
		} 
		// Reached only when ExceptionUtil.handle returns instead of throwing.
		return null;
	} 

	/**
	 * 根据类名获取OuterRuleCalculator实例
	 * 
	 * @param fullName
	 *            - 非空
	 */
	private static OuterRuleCalculator getOuterRuleCalculator(String fullName) {
		if (StringUtil.isNullorEmptyStr(fullName)) {
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_OUTER_GET_ERROR);
		}
		Class<?> clazz = null;
		Object outerRuleCalculatorObj = null;
		try {
			// The name must be a binary class name visible to this class's loader.
			clazz = OuterRuleCalculatorManager.class.getClassLoader().loadClass(fullName);
		} catch (Exception e) {
			log.error("获取OuterRuleCalculator失败:" + fullName);
			log.error(e.getMessage(), e);
			getTracelogPlusService().insert("rule", "获取OuterRuleCalculator失败:" + fullName,
					TracelogLevelEnum.TRACELOG_LEVEL_ERROR);
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_OUTER_GET_ERROR);
			return null;
		}
		try {
			// Needs an accessible no-argument constructor.
			outerRuleCalculatorObj = clazz.newInstance();
		} catch (Exception e) {
			log.error("生成OuterRuleCalculator实例失败：" + fullName);
			log.error(e.getMessage(), e);
			getTracelogPlusService().insert("rule", "生成OuterRuleCalculator实例失败:" + fullName,
					TracelogLevelEnum.TRACELOG_LEVEL_ERROR);
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_OUTER_GET_ERROR);
			return null;
		}
		// A loadable class that does not implement the interface is rejected here, so the cast
		// below cannot fail.
		if (outerRuleCalculatorObj instanceof OuterRuleCalculator) {
			return (OuterRuleCalculator) outerRuleCalculatorObj;
		} else {
			log.error("获取的OuterRuleCalculator没有实现OuterRuleCalculator接口, OuterRuleCalculator:" + fullName);
			getTracelogPlusService().insert("rule", "生成OuterRuleCalculator实例失败:" + fullName,
					TracelogLevelEnum.TRACELOG_LEVEL_ERROR);
			ExceptionUtil.handle(BcResponseStatusEnum.RULE_OUTER_GET_ERROR);
			return null;
		}
	}

	/**
	 * Looked up from Spring on each use rather than held in a field.
	 */
	private static ITracelogPlusService getTracelogPlusService() {
		return (ITracelogPlusService) SpringUtil.getBean(ITracelogPlusService.class);
	}
}
