/*
 * A choice question that differs from its AbstractChoiceQuestion siblings only in the basic type
 * it reports, 10. Its constructors set the inherited id and content directly.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 试题基类，不定项选择题
 *
 */
public class IndefiniteChoiceQuestion extends AbstractChoiceQuestion {
	public static final int BASICTYPE = 10;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}

	public IndefiniteChoiceQuestion() {
		super();
	}
	
	public IndefiniteChoiceQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public IndefiniteChoiceQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}
}
