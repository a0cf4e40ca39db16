/*
 * A single cheat-record type, code 1, for too many screen switches; getValue gives the stored int
 * and getName the label.
 */
package com.lorlanor.prd.enums;

import io.swagger.annotations.ApiModel;

/**
 * 监考作弊类型: the kind of a cheat record (ExamMonitorCheat.type).
 */
@ApiModel("监考作弊类型")
public enum ExamMonitorCheatEnum {

	TYPE_TOGGLE_OUT("切屏次数超标", 1),
	;

	private String name;
	private int value;

	ExamMonitorCheatEnum(String name, int value) {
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
