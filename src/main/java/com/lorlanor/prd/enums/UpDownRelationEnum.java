package com.lorlanor.prd.enums;

/**
 * How one org stands to another: the same org, above it, below it, or on another branch.
 */
public enum UpDownRelationEnum {
	SELF("同一机构", 0),
	UP("上级", 1),
	DOWN("下级", 2),
	NO_RELATION("无上下级关系", 3);

	private String name;
	private int value;

	UpDownRelationEnum(String name, int value) {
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
