package com.lorlanor.prd.common.rule.util.outer;

import java.util.Map;

/**
 * 外部规则计算接口<br>
 * 不同的项目需要实现不同的规则计算器。
 */

public interface OuterRuleCalculator {

	/**
	 * 根据参数进行规则计算
	 * 
	 * @param paramMap
	 */
	boolean calc(Map<String,Object> paramMap);
}
