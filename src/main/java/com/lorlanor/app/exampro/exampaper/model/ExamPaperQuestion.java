/*
 * Extends the exam module's paper-question class of the same simple name, adding only a topicIdea
 * text field.
 */
package com.lorlanor.app.exampro.exampaper.model;

/**
 * 
 * 试卷试题表字段 
 *
 */
public class ExamPaperQuestion extends com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion {
	
	/**
	 * 主题说明
	 */
	private String topicIdea;
	
	/* get和set方法 */
	
	public String getTopicIdea() {
		return topicIdea;
	}

	public void setTopicIdea(String topicIdea) {
		this.topicIdea = topicIdea;
	}
}
