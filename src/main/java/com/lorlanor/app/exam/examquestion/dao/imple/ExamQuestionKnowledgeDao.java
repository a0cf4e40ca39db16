/*
 * Maps question-knowledge data access onto MyBatis statements under the "ExamQuestionKnowledge"
 * namespace, inheriting the standard entity operations and adding one list query keyed by question
 * id.
 */
package com.lorlanor.app.exam.examquestion.dao.imple;

import com.lorlanor.app.exam.examquestion.dao.IExamQuestionKnowledgeDao;
import com.lorlanor.app.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionKnowledgeQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 试题知识库Dao实现
 */
@Repository
public class ExamQuestionKnowledgeDao extends BaseIbatis3Dao<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> implements IExamQuestionKnowledgeDao {

    public String getNamespace () {
        return "ExamQuestionKnowledge";
    }


    @Override
    public List<String> getKnowledgeListByQuestionId (Long questionId) {
        // The question id is the sole parameter, and the mapped statement must return a string
        // column.
        return this.getSqlSessionTemplate().selectList(getNamespace() + ".getKnowledgeListByQuestionId", questionId);
    }
}
