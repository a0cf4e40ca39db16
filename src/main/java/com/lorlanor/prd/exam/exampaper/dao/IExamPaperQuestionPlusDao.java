/*
 * Declares lookups for paper-question link rows beyond the inherited base DAO: deleting rows that
 * match a query object, listing every question row of one paper, and totalling scores filtered by
 * a list of type IDs.
 */
package com.lorlanor.prd.exam.exampaper.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery;

import java.util.List;

/**
 * 试卷-试题关联DAO接口
 */
public interface IExamPaperQuestionPlusDao extends IPrdBaseDao<ExamPaperQuestion, Long, ExamPaperQuestionQuery> {

    void deleteByQuery(ExamPaperQuestionQuery searchParamVo);

    List<ExamPaperQuestion> getPaperAllQuestions(Long paperId);

    Double getQuestionSumScore(Long paperId,List<Long> complexTypeIds);
}
