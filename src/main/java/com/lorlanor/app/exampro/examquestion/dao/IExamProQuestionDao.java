/*
 * Declares the data access for exam questions beyond the basic entity operations. It covers
 * counting questions with the same content and type, loading questions by paper or by parent,
 * random picks, and distinct knowledge lookups.
 */
package com.lorlanor.app.exampro.examquestion.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

/**
 * 基于试题类型定制的试题与试题库关联管理的Dao接口.
 */
public interface IExamProQuestionDao extends
		IEntityDao<ExamQuestion, Long, ExamQuestionQuery>
{
	int countSameQuestion(String content,Long typeId,List<Long> qbankIds);
	List<ExamQuestion> findAllByPaperId(Long paperId);
	List<ExamQuestion> findChildrenByParentId(Long parentId);
	List<ExamQuestion> findRandomQuestions(ExamQuestionQuery query);
	List<ExamQuestion> findDistinctKnowledges(ExamQuestionQuery examQuestionQuery);
}
