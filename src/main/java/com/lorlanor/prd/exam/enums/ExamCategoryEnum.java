package com.lorlanor.prd.exam.enums;

import io.swagger.annotations.ApiModel;

/**
 * 考试分类根: the root ids of the exam category trees (ExamCategory / ExamCategoryItem rootId and csId).
 */
@ApiModel("考试分类根")
public enum ExamCategoryEnum {

	CATEGORY_QBANK("题库分类", 1),
	CATEGORY_KNOWLEDGE("知识点", 2),
	CATEGORY_QUESPROP("试题自定义属性", 3),
	CATEGORY_SUBJECT("科目", 5),
	;

	private String name;
	private int value;

	ExamCategoryEnum(String name, int value) {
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
