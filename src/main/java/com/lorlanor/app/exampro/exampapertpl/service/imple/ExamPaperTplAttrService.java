/*
 * Implements the attribute service by delegating to one DAO that is injected through a setter.
 * getEntityDao hands that same DAO to the BaseService superclass, and the two bulk deletes call it
 * directly.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplAttrDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplAttrService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplAttrQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTplAttrService extends  BaseService<ExamPaperTplAttr, Long, ExamPaperTplAttrQuery> implements IExamPaperTplAttrService {

	/**
	 * Null until setExamPaperTplAttrDao runs, and every method below uses it.
	 */
	private IExamPaperTplAttrDao examPaperTplAttrDao;
	
	public void setExamPaperTplAttrDao(IExamPaperTplAttrDao dao) {
		this.examPaperTplAttrDao = dao;
	}
	
	public IExamPaperTplAttrDao getExamPaperTplAttrDao(){
		return examPaperTplAttrDao;
	}
	/**
	 * Exposes the attribute DAO as the generic entity DAO that the superclass works through.
	 */
	public IEntityDao<ExamPaperTplAttr, Long, ExamPaperTplAttrQuery> getEntityDao() {

		return examPaperTplAttrDao;
	}

	public void deleteAllByItemId(Long tplItemId){
		examPaperTplAttrDao.deleteAllByItemId(tplItemId);
	}
	
	public void deleteAllByTemplateId(Long tplId){
		examPaperTplAttrDao.deleteAllByTemplateId(tplId);
	}
}
