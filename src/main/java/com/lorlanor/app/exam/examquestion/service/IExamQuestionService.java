/*
 * Service contract for exam questions. On top of the generic entity operations from
 * IEntityService, it lists a bank's questions, loads a bank's or a paper's questions for Excel
 * export, and runs two paged searches that take and return the same query type. It also checks
 * whether a bank already holds a question with identical content.
 */
package com.lorlanor.app.exam.examquestion.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 考试问卷_试题 Service接口
 */
@Service
public interface IExamQuestionService extends IEntityService<ExamQuestion, Long, ExamQuestionQuery> {
    List<ExamQuestion> getByBankId(Long bankId);
    
    ExamQuestionQuery pageSelectQuestion(ExamQuestionQuery query);
    
    ExamQuestionQuery pageSelectQuestionFindKnowledge(ExamQuestionQuery query);
    
    /**
     * excel格式导出
     * @param bankId
     * @return
     */
    List<ExamQuestion> loadExcelByBankId(Long bankId);
    
    /**
     * 导出excel格式读取试卷中题目
     * @param paperId
     * @return
     */
    List<ExamQuestion> loadExcelByPaperId(Long paperId);
    
    /**
     *  判断试题是否已经存在
     */
    Boolean isExistSameQuest(Long quesBankId, String content);
}
