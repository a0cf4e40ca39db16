/*
 * Declares data access for question mutex records. On top of the inherited entity operations, it
 * can replace one mutex key with another and check a list of questions for mutual exclusion.
 */
package com.lorlanor.app.exampro.examquestion.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.examquestion.model.ExamQuestionMutex;
import com.lorlanor.app.exampro.examquestion.vo.ExamQuestionMutexQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

/**
 * 试题互斥Dao接口.
 */
public interface IExamQuestionMutexDao extends
		IEntityDao<ExamQuestionMutex, Long, ExamQuestionMutexQuery>
{
	void updateMutexKey(String oldKey,String newKey);
	public boolean isMutex(List<ExamQuestion> questions);
}
