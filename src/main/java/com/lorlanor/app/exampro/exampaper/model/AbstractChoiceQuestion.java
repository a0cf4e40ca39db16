/*
 * Adds an ordered list of choices to the base question; the setter stores the given list itself
 * and the getter returns it, so the list may be null.
 */
package com.lorlanor.app.exampro.exampaper.model;

import java.util.List;

/**
 * 选择题基类：单选、多选、不定项选择与判断题共用的选项列表。
 */
public abstract class AbstractChoiceQuestion extends AbstractBaseQuestion {

	private static final long serialVersionUID = 1L;

	protected List<Choice> choices;

	public List<Choice> getChoices() {
		return choices;
	}

	public void setChoices(List<Choice> choices) {
		this.choices = choices;
	}
}
