/*
 * Inherits SingleChoiceQuestion's choice handling but overrides getBasicType to report 3 instead
 * of 1, so code keyed on the basic type treats it separately.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 试题基类，判断题
 */
public class YesNoQuestion extends SingleChoiceQuestion {
	public static final int BASICTYPE = 3;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}
	
	public YesNoQuestion() {
		super();
	}
	
	public YesNoQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public YesNoQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}

}
