/*
 * Declares the paper service operations, each keyed by Long ids. One operation builds an
 * ExamPaperWrapper whose nested questions, answers and knowledge points are loaded only when their
 * flags ask for them. Others query a single paper's questions and knowledge links, copy a paper
 * for an arrangement and a user (and may throw a checked Exception), clear a paper, or overwrite a
 * paper from a template.
 */
package com.lorlanor.app.exampro.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exampro.common.model.KeyValuePair;
import com.lorlanor.app.exampro.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exampro.exampaper.model.ExamPaperWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamProPaperService {

	/**
	 * 根据试卷ID加载试卷,包括对应的试卷题目，并且可加载试卷题目的选项和知识点
	 * 
	 * @param paperId
	 * @param loadQuestions
	 * @param loadAnswers
	 * @param loadKnowledges
	 * @return
	 */
	public ExamPaperWrapper loadById(Long paperId, boolean loadQuestions,
			boolean loadAnswers, boolean loadKnowledges);

	/**
	 * Overload without the knowledge flag; the value it stands in for that flag is decided by the
	 * implementation.
	 */
	public ExamPaperWrapper loadById(Long paperId, boolean loadQuestions,
			boolean loadAnswers);

	public void txClearPaper(Long paperId);

	public List<ExamPaperQuestion> findAllCorrectAnswers(Long paperId);

	/**
	 * Each pair couples a Long key with a String value, drawn from the questions of the given
	 * paper.
	 */
	public List<KeyValuePair<Long, String>> findAllQuestionKnowledges(
			Long paperId);

	/**
	 * 复制一份我的试卷
	 * 
	 * @param examPaperId
	 * @param examarrangeId
	 * @param usrid
	 * 
	 * @return
	 * @throws Exception
	 */
	public ExamPaper copyPaper(Long examPaperId, Long examarrangeId,
			Long usrid) throws Exception;

	public void overwriteTpl(Long tplId, Long paperId);

}
