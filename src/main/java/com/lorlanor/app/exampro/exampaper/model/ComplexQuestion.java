/*
 * Models a question that groups child questions and reports basic type 30. Section recognises that
 * value, casts to this class, and counts and scores the children in place of the group itself.
 */
package com.lorlanor.app.exampro.exampaper.model;

import java.util.List;

/**
 * 试题基类，组合题
 *
 */
public class ComplexQuestion extends AbstractBaseQuestion {
	public static final int BASICTYPE = 30;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}
	
	public ComplexQuestion() {
		super();
	}
	
	public ComplexQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public ComplexQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}

	protected List<AbstractBaseQuestion> children;

	public List<AbstractBaseQuestion> getChildren() {
		return children;
	}

	public void setChildren(List<AbstractBaseQuestion> children) {
		this.children = children;
	}
	
}
