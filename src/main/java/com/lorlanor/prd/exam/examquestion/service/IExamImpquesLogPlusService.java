/*
 * Service contract for import-log records: the inherited base service supplies CRUD keyed by Long,
 * and deleteAllQuestions takes a log id and returns an affected-row count.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestion.model.ExamImpquesLog;
import com.lorlanor.prd.exam.examquestion.vo.ExamImpquesLogQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamImpquesLogPlusService extends IPrdBaseService<ExamImpquesLog, java.lang.Long, ExamImpquesLogQuery> {

    int deleteAllQuestions(Long logId);

}
