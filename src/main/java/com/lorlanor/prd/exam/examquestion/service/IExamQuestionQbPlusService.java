/*
 * Contract for the link rows between questions and question banks: detail views by id, bulk
 * deletes by question, by bank, or by bank plus import log, and per-bank counts.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.prd.exam.examquestion.vo.ExamQBankDetailVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQTypeCountVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQbQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 试题与试题库关联 服务类
 * **/
@Service
@Validated
public interface IExamQuestionQbPlusService extends IPrdBaseService<ExamQuestionQb, java.lang.Long, ExamQuestionQbQuery> {

    ExamQBankDetailVO findDetailVOById(@NotNull Long id);

    List<ExamQBankDetailVO> findDetailVOById(@NotNull List<Long> ids);

    int deleteByQuestionId(Long qid);

    int deleteByQuesbankId(Long qbid);

    /**
     * Used when an import is withdrawn: it removes the bank links created by that log in that
     * bank, and runs before the imported questions are invalidated.
     */
    int deleteByImportLog(Long qbid, Long logid);

    ExamQBankDetailVO findExamQBankDetailVOById(@NotNull Long id);

    int getQuestionNum(Long qbid);

    /**
     * Per-type question counts for one bank, alongside the total from getQuestionNum.
     */
    List<ExamQTypeCountVO> getQTypeCountListByQbankId(Long qbid);

}
