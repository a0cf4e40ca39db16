package com.lorlanor.prd.enums;

/**
 * How an org link came to be (CREATEWAY of TORGTREE, TORGEXPAND, TORGTREECHANGE): added as a new
 * org, or selected into a domain.
 */
public enum OrgtreeCreatewayEnum {
	NEWADD("新增", 0),
	SELECTADD("选择添加", 1);

	private String name;
	private int value;

	OrgtreeCreatewayEnum(String name, int value) {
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
