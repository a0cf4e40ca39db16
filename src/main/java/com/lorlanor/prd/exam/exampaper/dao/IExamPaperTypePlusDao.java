/*
 * Extends the base DAO for paper-structure link rows with deletion by a query object, plus a bulk
 * question-score update whose values come from a business object and a list of type IDs.
 */
package com.lorlanor.prd.exam.exampaper.dao;

import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperType;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperTypeQuery;

import java.util.List;

/**
 * 试卷-结构关联DAO接口
 */
public interface IExamPaperTypePlusDao extends IPrdBaseDao<ExamPaperType, Long, ExamPaperTypeQuery> {

    void deleteByQuery(ExamPaperTypeQuery examPaperTypeQuery);

    int updateBatchQuestionScore(ExamPaperTypeBO examPaperTypeBO, List<Long> complexTypeIds);
}
