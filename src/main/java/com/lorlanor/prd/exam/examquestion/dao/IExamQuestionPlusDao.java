package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQuery;

/**
 * <试题DAO接口>
 *
 */
public interface IExamQuestionPlusDao  extends IPrdBaseDao<ExamQuestion,Long,ExamQuestionQuery>{


}
