/*
 * Declares exam question service operations. It inserts a question together with its bank and
 * knowledge links, and it offers pass-through queries for duplicate counts, paper and child
 * questions, random picks and distinct knowledges.
 */
package com.lorlanor.app.exampro.examquestion.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 基于试题类型定制的试题管理的Service接口.
 */
@Service
public interface IExamProQuestionService extends
		IEntityService<ExamQuestion, Long, ExamQuestionQuery> {

	/**
	 * Either id array may be null; each id yields one link row for the question.
	 */
	void txInsertQuestion(ExamQuestion q,Long[] qbankIds,Long[] knowledgeIds) throws Exception;
	int countSameQuestion(String content,Long typeId,List<Long> qbankIds);
	List<ExamQuestion> findAllByPaperId(Long paperId);
	List<ExamQuestion> findChildrenByParentId(Long parentId);
	List<ExamQuestion> findRandomQuestions(ExamQuestionQuery query);
	List<ExamQuestion> findDistinctKnowledges(ExamQuestionQuery examQuestionQuery);
}
