package com.lorlanor.prd.enums;

/**
 * Resource (menu) types of TRESOURCE.TYPE that the code tells apart: an operation on a page is
 * type 5 and is never a tree node of its own.
 */
public enum MenuTypeEnum {
	OPERATE("操作", 5);

	private String name;
	private int value;

	MenuTypeEnum(String name, int value) {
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
