/*
 * Models a matching question that reports basic type 6. It holds two choice lists, choiceABCs and
 * choice123s, and getMaxNumOfAbc123s reports the larger of their lengths.
 */
package com.lorlanor.app.exampro.exampaper.model;

import java.util.List;

/**
 * 试题基类，配对题
 *
 */
public class MatchQuestion extends AbstractBaseQuestion {
	public static final int BASICTYPE = 6;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}
	
	public MatchQuestion() {
		super();
	}
	
	public MatchQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public MatchQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}

	protected List<Choice> choiceABCs;
	protected List<Choice> choice123s;
	
	public List<Choice> getChoiceABCs() {
		return choiceABCs;
	}

	public void setChoiceABCs(List<Choice> choiceABCs) {
		this.choiceABCs = choiceABCs;
	}

	public List<Choice> getChoice123s() {
		return choice123s;
	}

	public void setChoice123s(List<Choice> choice123s) {
		this.choice123s = choice123s;
	}

	public int getMaxNumOfAbc123s() {
		// Both lists must be set, or size() throws NullPointerException. For example, sizes 4 and
		// 5 give 5.
		return Math.max(choiceABCs.size(), choice123s.size());
	}
}
