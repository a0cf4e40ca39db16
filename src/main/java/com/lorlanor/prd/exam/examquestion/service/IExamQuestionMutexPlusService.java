/*
 * Contract for question mutual-exclusion records: one read that builds a view object from a query
 * BO, and one insert that reports a String result.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionMutexInsertBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionMutexQueryBO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionMutex;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexVO;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionMutexPlusService extends IPrdBaseService<ExamQuestionMutex, java.lang.Long, ExamQuestionMutexQuery> {

    /**
     * Builds one view object from the query BO, not a list.
     */
    ExamQuestionMutexVO getExamQuestionMutexVO(ExamQuestionMutexQueryBO queryBO);

    String txInsertQuestionMutex(ExamQuestionMutexInsertBO insertBO);

}
