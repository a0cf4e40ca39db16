/*
 * Contract for question-import records, adding a single cleanup call to the inherited CRUD.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionImport;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionImportQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionImportPlusService extends IPrdBaseService<ExamQuestionImport, java.lang.Long, ExamQuestionImportQuery> {

    /**
     * Takes an import id and returns the int count produced by the DAO-level cleanup.
     */
    int clearGarbage(Long importId);

}
