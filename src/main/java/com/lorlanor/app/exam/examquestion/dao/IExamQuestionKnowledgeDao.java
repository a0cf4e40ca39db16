/*
 * Declares data access for question-knowledge records, adding to the inherited entity operations a
 * lookup returning one question's knowledge entries as strings.
 */
package com.lorlanor.app.exam.examquestion.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionKnowledgeQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

/**
 * 试题知识库Dao接口
 */
public interface IExamQuestionKnowledgeDao extends IEntityDao<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> {


    List<String> getKnowledgeListByQuestionId (Long questionId);
}
