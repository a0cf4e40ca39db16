/*
 * Has the same shape as the other AbstractChoiceQuestion subclasses and is distinguished only by
 * reporting basic type 2. Its constructors assign the inherited questionId and content fields.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 试题基类，多项选择题
 *
 */
public class MultipleChoiceQuestion extends AbstractChoiceQuestion {
	public static final int BASICTYPE = 2;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}

	public MultipleChoiceQuestion() {
		super();
	}
	
	public MultipleChoiceQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public MultipleChoiceQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}
}
