/*
 * Gives question-relation data access only its MyBatis namespace "ExamQuestionQb"; every operation
 * comes from the inherited base DAO.
 */
package com.lorlanor.app.exam.examquestion.dao.imple;

import com.lorlanor.app.exam.examquestion.dao.IExamQuestionQbDao;
import com.lorlanor.app.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import org.springframework.stereotype.Repository;

/**
 * 试题关系Dao实现
 */
@Repository
public class ExamQuestionQbDao extends BaseIbatis3Dao<ExamQuestionQb, Long, ExamQuestionQbQuery> implements IExamQuestionQbDao {

    public String getNamespace () {
        return "ExamQuestionQb";
    }
}
