package com.lorlanor.prd.enums;

import io.swagger.annotations.ApiModel;

/**
 * 考试资源关系类型: the two sides of an exam resource relation (ExamResourceRelation.resourcetype names
 * what resourceId is, examtype names what examresourceId is).
 */
@ApiModel("考试资源关系类型")
public enum ExamResourceRelationEnum {

	RESOURCE_TYPE_CATEGORY("资源类型:分类", 1),
	RESOURCE_TYPE_SUBJECT("资源类型:科目", 5),
	EXAM_TYPE_QBANK("考试资源类型:题库", 1),
	EXAM_TYPE_PAPER("考试资源类型:试卷", 2),
	EXAM_TYPE_KNOWLEDGE("考试资源类型:知识点", 3),
	EXAM_TYPE_EXAM("考试资源类型:考试", 4),
	;

	private String name;
	private int value;

	ExamResourceRelationEnum(String name, int value) {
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
