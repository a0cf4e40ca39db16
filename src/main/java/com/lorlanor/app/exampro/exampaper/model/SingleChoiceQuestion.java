/*
 * A choice question that reports basic type 1. YesNoQuestion extends it, so an instanceof test on
 * this class also matches yes/no questions, and only getBasicType tells them apart.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 试题基类，单项选择题
 *
 */
public class SingleChoiceQuestion extends AbstractChoiceQuestion {
	public static final int BASICTYPE = 1;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}
	
	public SingleChoiceQuestion() {
		super();
	}
	
	public SingleChoiceQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public SingleChoiceQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}
}
