package com.lorlanor.prd.common.rule.enums;

/**
 * token类型枚举
 */
public enum TokenTypeEnum {

	/** 文本 */
	TEXT,
	/** 括号 */
	BRACKET,
	/** 操作符 */
	OPERATOR,
	/** 规则 */
	RULE;

}
