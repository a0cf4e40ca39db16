/*
 * Distinguishes a single-session exam (0), a multi-session series (1), and an exam inside a phase
 * of a series (2).
 */
package com.lorlanor.prd.enums;

import io.swagger.annotations.ApiModel;

@ApiModel("系列考试（多场次考试）类型")
public enum ExamSeriesTypeEnum {
	
	TYPE_NORMAL("单场次考试",0),
	TYPE_SERIES("多场次考试",1),
	TYPE_PHASEEXAM("多场次考试中阶段下的考试",2),
	;
	
	private String name;
	private int value;
	
	ExamSeriesTypeEnum(String name,int value){
		this.name=name;
		this.value=value;
	}

	public String getName() {
		return name;
	}


	public int getValue() {
		return value;
	}
}
