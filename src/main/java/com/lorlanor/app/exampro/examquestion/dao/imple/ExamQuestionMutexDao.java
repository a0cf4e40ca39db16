/*
 * Maps question mutex records through mapped statements in the ExamQuestionMutex namespace. It
 * adds a key replacement update and a mutex check on a question list to the inherited entity
 * operations.
 */
package com.lorlanor.app.exampro.examquestion.dao.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.examquestion.dao.IExamQuestionMutexDao;
import com.lorlanor.app.exampro.examquestion.model.ExamQuestionMutex;
import com.lorlanor.app.exampro.examquestion.vo.ExamQuestionMutexQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 试题互斥Dao实现类.
 */
@Repository
public class ExamQuestionMutexDao extends
		BaseIbatis3Dao<ExamQuestionMutex, Long, ExamQuestionMutexQuery> implements
		IExamQuestionMutexDao {

	@Override
	public String getNamespace()
	{
		return "ExamQuestionMutex";
	}
	@Override
	public void updateMutexKey(String oldKey,String newKey)
	{
		// Both keys go into one map under the names oldKey and newKey, which the mapped update
		// ExamQuestionMutex.updateMutexKey reads.
		Map<String,String> map = new HashMap<String,String>();
		map.put("oldKey", oldKey);
		map.put("newKey", newKey);
		getSqlSessionTemplate().update(getNamespace()+".updateMutexKey",map);
	}
	/**
	 * @param questions 选中的试题
	 */
	@Override
	public boolean isMutex(List<ExamQuestion> questions)
	{
		//目前不做判断
		if(questions!=null && !questions.isEmpty() && questions.size()>1)
		{
			return false;
		}
		return false;
	}

}
