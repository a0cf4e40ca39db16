package com.lorlanor.app.exam.examquestion.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

/**
 * 试题Dao接口
 */
public interface IExamQuestionDao extends IEntityDao<ExamQuestion, Long, ExamQuestionQuery> {


    /**
     * Returns the questions of one question bank. The ID is passed unchanged as the statement's
     * only parameter.
     */
    List<ExamQuestion> getByBankId (Long bankId);

    /**
     * 分页查询试题
     *
     * @param query
     * @return
     */
    ExamQuestionQuery pageSelectQuestion (ExamQuestionQuery query);

    /**
     * 分页查询试题（含知识点）
     *
     * @param query
     * @return
     */
    ExamQuestionQuery pageSelectQuestionFindKnowledge (ExamQuestionQuery query);

    /**
     * 根据试题库ID批量查询试题
     * @param bankId
     * @return
     */
    List<ExamQuestion> loadExcelByBankId (Long bankId);

    /**
     * Works like loadExcelByBankId, but is keyed by a paper ID instead of a bank ID.
     */
    List<ExamQuestion> loadExcelByPaperId(Long paperId);

    /**
     * 获取相同题目的数量
     * @param quesBankId 题库ID
     * @param content 题目
     * @return
     */
    Long getCountSameQuest(Long quesBankId,String content);
}
