/*
 * Models a fill-in question that reports basic type 4. It adds a settable array of blanks to the
 * inherited id and content.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 试题基类，填空题
 *
 */
public class FillQuestion extends AbstractBaseQuestion {
	public static final int BASICTYPE = 4;
	
	@Override
	public int getBasicType() {
		return BASICTYPE;
	}
	
	public FillQuestion() {
		super();
	}
	
	public FillQuestion(Long questionId) {
		this.questionId = questionId;
	}
	
	public FillQuestion(Long questionId, String content) {
		this.questionId = questionId;
		this.content = content;
	}

	/**
	 * The array is stored and returned as given, so callers share it with this object.
	 */
	private String[] blanks;
	
	public String[] getBlanks() {
		return blanks;
	}

	public void setBlanks(String[] blanks) {
		this.blanks = blanks;
	}
}
