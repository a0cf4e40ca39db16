/*
 * Known rule configuration items, each holding a code, a list of parameter names and a
 * RuleconfigTypeEnum category; all three are OUTER, and getByCode finds an item by its code.
 */
package com.lorlanor.prd.common.rule.enums;

import com.lorlanor.prd.common.rule.util.RuleStringUtil;

import java.util.ArrayList;
import java.util.List;

public enum RuleconfigEnum {

	/**
	 * Each constant owns a separate empty ArrayList, and params() returns that same list, so any
	 * change to it is seen by every later caller.
	 */
	prj1("prj1", new ArrayList<>(), RuleconfigTypeEnum.OUTER),
	prj2("prj2", new ArrayList<>(), RuleconfigTypeEnum.OUTER),
	prj3("prj3", new ArrayList<>(), RuleconfigTypeEnum.OUTER);

	private String code;
	private List<String> params;
	private RuleconfigTypeEnum type;

	public String code() {
		return this.code;
	}

	public List<String> params() {
		return this.params;
	}

	public RuleconfigTypeEnum type() {
		return this.type;
	}

	RuleconfigEnum(final String code, final List<String> params, final RuleconfigTypeEnum type) {
		this.code = code;
		this.params = params;
		this.type = type;
	}

	/**
	 * Returns the first constant whose code matches by standardEqual, or null if none does.
	 */
	public static RuleconfigEnum getByCode(final String code) {
		for (RuleconfigEnum em : RuleconfigEnum.values()) {
			if (RuleStringUtil.standardEqual(em.code, code)) {
				return em;
			}
		}
		return null;
	}

}
