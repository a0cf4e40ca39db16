/*
 * Contract for user question-doubt records, adding one grouped count query to the inherited CRUD.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionDoubtQueryBO;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionDoubt;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionDoubtQuery;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionDoubtPlusService extends IPrdBaseService<ExamQuestionDoubt, java.lang.Long, ExamQuestionDoubtQuery> {

    /**
     * Returns doubt counts grouped by exam arrangement for the arrangement ids carried in queryBO;
     * the implementation returns null, not an empty list, when queryBO or its id list is null or
     * empty.
     */
    List<ExamArrangeNumVO> groupArrangeQuestionDoubtNums(ExamQuestionDoubtQueryBO queryBO);

}
