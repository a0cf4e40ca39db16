package com.lorlanor.prd.enums;

/**
 * Kinds of links between orgs in TORGTREE and TORGEXPAND: the real parent-child tree, a domain's
 * management range (contain), and orgs selected into a domain (select son).
 */
public enum LinktypeEnum {
	FATHER_AND_SON("父子关系", 0),
	CONTAIN("管理范围包含", 1),
	SELECT_SON("选择的下级", 2);

	private String name;
	private int value;

	LinktypeEnum(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}
}
