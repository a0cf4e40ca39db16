/*
 * Data-access contract for the questions placed on a paper. It adds generic entity operations
 * keyed by Long, plus listing, deleting and mark totals per paper. It also offers lookups by
 * question id or by paper and question together, and removal of one paper question by its own key.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

public interface IExamPaperQuestionDao extends IEntityDao<ExamPaperQuestion, Long, ExamPaperQuestionQuery> {
	
	public List<Map<String, String>> getConditionQuestions(Map p);
	
	public int deleteByPaperId(Long paperId);
	
	public List<Map<String, String>> getPaperHaveQues(Long paperId);
	
	public List<ExamPaperQuestion> getListByPageId(Long paperId);
	
	public String getPaperQuestionSumMark(Long paperId);
	
	public List<Map<String, String>> getReadQuestions(Long questionId);
	
	public ExamPaperQuestion getByPaperIdAndQuestionId(Long paperId,Long questionId);

	/**根据试卷题目主键删除一道题*/
	public abstract void deleteQuestion(long pqId, long paperId);
}
