/*
 * A question with no fields beyond the inherited ones that reports basic type 5. Its constructors
 * assign the inherited questionId and content directly.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 试题基类，材料题
 *
 */
public class TextQuestion extends AbstractBaseQuestion {
	public static final int BASICTYPE = 5;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}
	
	public TextQuestion() {
		super();
	}
	
	public TextQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public TextQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}
}
