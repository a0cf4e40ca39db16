/*
 * Three exam methods with stored int codes: 0 offline, 1 online, 2 mixed. getValue gives the code
 * and getName the label.
 */
package com.lorlanor.prd.enums;

import io.swagger.annotations.ApiModel;

/**
 * 考试方式: the way an exam arrangement is held (ExamArrange.exammethod).
 */
@ApiModel("考试方式")
public enum ExamMethodEnum {

	METHOD_OFFLINE("线下", 0),
	METHOD_ONLINE("线上", 1),
	METHOD_MIXED("混合", 2),
	;

	private String name;
	private int value;

	ExamMethodEnum(String name, int value) {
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
