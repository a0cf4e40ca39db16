/*
 * Declares the exam paper service, which adds nothing to the generic entity operations for
 * ExamPaper.
 */
package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuery;
import com.lorlanor.framework.common.IEntityService;

import org.springframework.stereotype.Service;

@Service
public abstract interface IExamPaperService extends 
		IEntityService<ExamPaper, Long, ExamPaperQuery> {
}
