/*
 * Relations a rule can use, each pairing a lookup code with an operator text; getByCode maps a
 * code back to its constant.
 */
package com.lorlanor.prd.common.rule.enums;

import com.lorlanor.prd.common.rule.util.RuleStringUtil;

public enum RelationEnum {

	EQUAL("equal", "=="),
	GREATER("greater", ">"),
	LESS("less", "<"),
	GREATEREQUAL("greaterequal", ">="),
	LESSEQUAL("lessequal", "<="),
	IN("in", "in"),
	RANGE("range", "range"),
	/**
	 * LEFTLIKE, RIGHTLIKE and LIKE share the operator "like", so only the code tells them apart.
	 */
	LEFTLIKE("leftlike", "like"),
	RIGHTLIKE("rightlike", "like"),
	LIKE("like", "like");

	private String code;
	private String operator;

	public String operator() {
		return this.operator;
	}

	RelationEnum(final String code, final String operator) {
		this.code = code;
		this.operator = operator;
	}

	/**
	 * Scans constants in declaration order and returns null when no code matches.
	 */
	public static RelationEnum getByCode(final String code) {
		for (RelationEnum em : RelationEnum.values()) {
			if (RuleStringUtil.standardEqual(code, em.code)) {
				return em;
			}
		}
		return null;
	}

}
