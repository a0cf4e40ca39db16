/*
 * Two rule configuration categories, INNER and OUTER, exposing the Integer values 1 and 2 through
 * value().
 */
package com.lorlanor.prd.common.rule.enums;

public enum RuleconfigTypeEnum {

	INNER(1),
	OUTER(2);

	private Integer value;

	public Integer value() {
		return this.value;
	}

	RuleconfigTypeEnum(final Integer value) {
		this.value = value;
	}

}
