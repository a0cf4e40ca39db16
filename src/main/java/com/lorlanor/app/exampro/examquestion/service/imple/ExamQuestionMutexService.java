/*
 * Joins two questions into one mutex group under a fresh key, and forwards the mutex check to the
 * DAO. For each of the two records, an existing key is replaced by the fresh key through
 * updateMutexKey. A record without a key instead receives the fresh key and the current date and
 * is inserted.
 */
package com.lorlanor.app.exampro.examquestion.service.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.examquestion.dao.IExamQuestionMutexDao;
import com.lorlanor.app.exampro.examquestion.model.ExamQuestionMutex;
import com.lorlanor.app.exampro.examquestion.service.IExamQuestionMutexService;
import com.lorlanor.app.exampro.examquestion.vo.ExamQuestionMutexQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Service;

/**
 * 试题互斥Service接口实现类.
 */
@Service
public class ExamQuestionMutexService extends
		BaseService<ExamQuestionMutex, Long, ExamQuestionMutexQuery> implements
		IExamQuestionMutexService {

	private IExamQuestionMutexDao examQuestionMutexDao;

	public void setExamQuestionMutexDao(IExamQuestionMutexDao dao) {
		this.examQuestionMutexDao = dao;
	}

	public IExamQuestionMutexDao getExamQuestionMutexDao() {
		return examQuestionMutexDao;
	}

	@Override
	public IEntityDao<ExamQuestionMutex, Long, ExamQuestionMutexQuery> getEntityDao() {
		return examQuestionMutexDao;
	}
	@Override
	public String txInsertQuestionMutex(ExamQuestionMutex eqm1,ExamQuestionMutex eqm2)
	{
		Date now = new Date();
		// A random UUID with its four dashes removed, leaving 32 hexadecimal characters.
		String key = UUID.randomUUID().toString().replaceAll("-", "");
		// Example: eqm1 holds key A and eqm2 has none, so updateMutexKey is called with A and the
		// new key K, eqm2 is inserted with K, and K is returned. eqm1's own mutexkey field still
		// reads A afterwards, because only the update sees K.
		if(eqm1.getMutexkey()!=null && !eqm1.getMutexkey().isEmpty())
		{
			//已经存在，更换key
			examQuestionMutexDao.updateMutexKey(eqm1.getMutexkey(),key);
		}
		else
		{
			eqm1.setMutexkey(key);
			eqm1.setCreatedate(now);
			insert(eqm1);
		}
		if(eqm2.getMutexkey()!=null && !eqm2.getMutexkey().isEmpty())
		{
			//已经存在，更换key
			examQuestionMutexDao.updateMutexKey(eqm2.getMutexkey(),key);
		}
		else
		{
			eqm2.setMutexkey(key);
			eqm2.setCreatedate(now);
			insert(eqm2);
		}
		return key;
	}

	@Override
	public boolean isMutex(List<ExamQuestion> questions)
	{
		// Pure delegation to the DAO's check on the same list.
		return examQuestionMutexDao.isMutex(questions);
	}

}
