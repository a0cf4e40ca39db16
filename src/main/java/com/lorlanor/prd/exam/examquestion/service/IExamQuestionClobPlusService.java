/*
 * Contract for storing long question text in a separate large-text table keyed by owning table and
 * row id; the two saveLob overloads cover bank questions and paper questions, and each returns an
 * int result.
 */
package com.lorlanor.prd.exam.examquestion.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionClob;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionClobQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionClobPlusService extends IPrdBaseService<ExamQuestionClob, java.lang.Long, ExamQuestionClobQuery> {

    int saveLob(ExamQuestion question);

    int saveLob(ExamPaperQuestion pq);

}
