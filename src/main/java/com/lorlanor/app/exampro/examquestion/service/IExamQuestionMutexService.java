/*
 * Declares question mutex service operations: linking two mutex records under one shared key, and
 * checking a list of questions for mutual exclusion.
 */
package com.lorlanor.app.exampro.examquestion.service;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.examquestion.model.ExamQuestionMutex;
import com.lorlanor.app.exampro.examquestion.vo.ExamQuestionMutexQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 试题互斥Service接口.
 */
@Service
public interface IExamQuestionMutexService extends
		IEntityService<ExamQuestionMutex, Long, ExamQuestionMutexQuery> {
	
	/**
	 * Returns the key that both records end up sharing.
	 */
	String txInsertQuestionMutex(ExamQuestionMutex eqm1,ExamQuestionMutex eqm2);
	
	public boolean isMutex(List<ExamQuestion> questions);

}
