/*
 * Core question service contract: paged and batch view lookups, a usage check, insert and update
 * into a given library and organisation, export listings, random selection, and deletion by
 * question or by question bank.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionQueryBO;
import com.lorlanor.mng.exam.examquestion.vo.ExamQuestionExpVO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionPlusService extends IPrdBaseService<ExamQuestion, java.lang.Long, ExamQuestionQuery> {

    /**
     * The two paging overloads accept either the management-side query BO or the base query type.
     */
    Paging<ExamQuestionVO> findVOPaging(ExamQuestionQueryBO queryBO);

    Paging<ExamQuestionVO> findVOPaging(ExamQuestionQuery query);

    ExamQuestionVO getExamQuestionVO(Long questionId);

    ExamQuestionVO getExamQuestionDetailVO(Long questionId);

    List<ExamQuestionVO> getExamQuestionVOs(List<Long> questionIds);

    boolean isUsed(Long questionId);

    /**
     * 查找子试题
     * @param qid
     * @return
     */
    List<ExamQuestion> getChildren(@NotNull Long qid);

    /**
     * 插入相同问题 添加到另一个库中
     * @param examQuestionBO
     */
    ApiResult insert(ExamQuestionBO examQuestionBO, Long libId, Long orgid);

    ApiResult update(ExamQuestionBO examQuestionBO, Long libId, Long orgid);

    /**
     * Export rows for one question bank, windowed by offset and limit; the overload below filters
     * by a query BO instead.
     */
    List<ExamQuestionExpVO> findExpVOList(Long quesbankId, int offset, int limit);

    List<ExamQuestionExpVO> findExpVOList(ExamQuestionQueryBO queryBO);

    ExamQuestion getById(Long id, boolean fillFullQuestion);

    long getQuestionNumByQbankId(Long quesBankId);

    List<ExamQuestion> findRandomQuestions(ExamQuestionQuery query);

    /**
     * Deletion by question and bank ids, and by bank and user id below, reports its outcome as a
     * String rather than a row count.
     */
    String deleteQuestion(Long qid, Long qbid);

    String deleteByQuesBank(Long qb, Long userId);
}
