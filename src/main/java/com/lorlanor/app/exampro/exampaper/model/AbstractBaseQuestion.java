/*
 * The common fields of a question shown in a paper, layered on FQuestion: id, text, score, answer
 * time, knowledge point, correct answer and media. A subclass must supply its type code through
 * getBasicType. The fields are protected, so subclasses may set them without the setters. Every
 * field is a boxed type or String, so each stays null until set.
 */
package com.lorlanor.app.exampro.exampaper.model;

import com.lorlanor.facade.exam.model.FQuestion;

/**
 * 试题基类：试卷中一道题的展示模型，由QuestionConvert、BaseQuestionConvert从存储的试题转换而来，
 * 子类以getBasicType给出题型编码。
 */
public abstract class AbstractBaseQuestion extends FQuestion {

	private static final long serialVersionUID = 1L;

	protected Long questionId;
	protected String content;
	/**
	 * 组合题的子题指向其父题
	 */
	protected Long parentId;
	/**
	 * Null means no score has been set; unboxing it to a double without a check throws.
	 */
	protected Double score;
	protected Double answerTime;
	/**
	 * Set separately from knowledge; nothing here keeps the id and its text in step.
	 */
	protected Long knowledgeId;
	protected String knowledge;
	protected String correctAnswer;
	protected String mediaFilePath;
	/**
	 * Null when unset, which is distinct from a count of 0.
	 */
	protected Integer mediaPlayCount;

	/**
	 * 题型编码，例如单选题为1、组合题为30
	 */
	public abstract int getBasicType();

	public Long getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public Double getAnswerTime() {
		return answerTime;
	}

	public void setAnswerTime(Double answerTime) {
		this.answerTime = answerTime;
	}

	public Long getKnowledgeId() {
		return knowledgeId;
	}

	public void setKnowledgeId(Long knowledgeId) {
		this.knowledgeId = knowledgeId;
	}

	public String getKnowledge() {
		return knowledge;
	}

	public void setKnowledge(String knowledge) {
		this.knowledge = knowledge;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	public String getMediaFilePath() {
		return mediaFilePath;
	}

	public void setMediaFilePath(String mediaFilePath) {
		this.mediaFilePath = mediaFilePath;
	}

	public Integer getMediaPlayCount() {
		return mediaPlayCount;
	}

	public void setMediaPlayCount(Integer mediaPlayCount) {
		this.mediaPlayCount = mediaPlayCount;
	}
}
