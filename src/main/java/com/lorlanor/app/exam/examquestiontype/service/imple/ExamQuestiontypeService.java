/*
 * Implements the question-type service by delegating each query to an injected
 * IExamQuestiontypeDao, so the setter must run before any lookup is called. Only
 * getQuestionTypeUsed does work of its own: it turns the raw row maps returned by the DAO into a
 * lookup keyed by type id.
 */
package com.lorlanor.app.exam.examquestiontype.service.imple;

import com.lorlanor.app.exam.examquestiontype.dao.IExamQuestiontypeDao;
import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.service.IExamQuestiontypeService;
import com.lorlanor.app.exam.examquestiontype.vo.ExamQuestiontypeQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 试题类型service层接口实现
 */
@Service
public class ExamQuestiontypeService 
	extends BaseService<ExamQuestiontype, Long, ExamQuestiontypeQuery> implements IExamQuestiontypeService {

	private IExamQuestiontypeDao examQuestiontypeDao;

	public void setExamQuestiontypeDao(IExamQuestiontypeDao dao){
		this.examQuestiontypeDao = dao;
	}

	public IExamQuestiontypeDao getExamQuestiontypeDao() {
		return this.examQuestiontypeDao;
	}
	
	/**
	 * Hands out the same injected DAO, typed as the generic IEntityDao.
	 */
	public IEntityDao<ExamQuestiontype, Long, ExamQuestiontypeQuery> getEntityDao() {
		return examQuestiontypeDao;
	}
	
	
	/**
	 * 获得当前试题类型是否已经引用过
	 * @return Map<Long, Boolean>(key值为typeID，true为已经使用，false没有使用)
	 */
	@Override
	public Map<Long, Boolean> getQuestionTypeUsed() {
		
		List questionTypeUsed = examQuestiontypeDao.getQuestionTypeUsedCount();
		
		Map<Long, Boolean> isUsed = new HashMap();
		// A null result from the DAO yields an empty map rather than null.
		if(questionTypeUsed == null) return isUsed;
	
		for( int i=0 ; i<questionTypeUsed.size() ;i++) {
			HashMap one = new HashMap();
			// Each row must be a HashMap, or the cast throws ClassCastException.
			one = (HashMap)questionTypeUsed.get(i);
			// Rows without TYPEID are skipped, and each other row marks its id true, so no type
			// ever maps to false and unused types are simply absent. For example, a row with
			// TYPEID 12 gives 12→true, and a second row with 12 overwrites the same key.
			if(one.get("TYPEID")!= null) {
				// The value is converted through toString, so its text must be a plain integer or
				// new Long throws NumberFormatException.
				isUsed.put(new Long(one.get("TYPEID").toString()), true);
			}
		}
		return isUsed;
	}
	
	/**
	 * 加载可导入的试题类型
	 * @return　试题类型集合
	 */
	@Override
	public List<ExamQuestiontype> loadImportType() {
		return examQuestiontypeDao.loadImportType();
	}
	
	@Override
	public List<ExamQuestiontype> getByBankId(Long itemID) {
		return examQuestiontypeDao.getByBankId(itemID);
	}
}
