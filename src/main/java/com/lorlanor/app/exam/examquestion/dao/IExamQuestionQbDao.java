package com.lorlanor.app.exam.examquestion.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.framework.common.IEntityDao;

/**
 * 试题关系Dao接口
 */
public interface IExamQuestionQbDao extends IEntityDao<ExamQuestionQb, Long, ExamQuestionQbQuery> {

}
