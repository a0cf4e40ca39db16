/*
 * Lists the grading states of a question, with codes 0 to 3, and annotates the enum for Swagger
 * documentation.
 */
package com.lorlanor.prd.enums;

import io.swagger.annotations.ApiModel;

@ApiModel("试题批阅状态")
public enum ExamQuestionReadStatusEnum {
	
	STATUS_UNKNOWN("未知",0),
	STATUS_FINISH("已完成",1),
	STATUS_NOTFINISH("未完成",2),
	STATUS_EMPTYREPLY("无作答",3),;
	
	private String name;
	private int value;
	
	ExamQuestionReadStatusEnum(String name,int value){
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
