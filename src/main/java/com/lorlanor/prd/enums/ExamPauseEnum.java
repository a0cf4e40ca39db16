/*
 * Two pause operation codes: 1 when the exam page is left and 2 when it is returned to; getValue
 * gives the stored int.
 */
package com.lorlanor.prd.enums;

import io.swagger.annotations.ApiModel;

/**
 * 考试暂停操作类型: what a pause row records (ExamPause.operatetype).
 */
@ApiModel("考试暂停操作类型")
public enum ExamPauseEnum {

	OPERATETYPE_OUT("切出考试页面", 1),
	OPERATETYPE_IN("切回考试页面", 2),
	;

	private String name;
	private int value;

	ExamPauseEnum(String name, int value) {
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
