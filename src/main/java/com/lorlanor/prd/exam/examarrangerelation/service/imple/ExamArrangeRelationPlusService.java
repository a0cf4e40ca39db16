/*
 * Provides the relation service by inheriting PrdBaseService and supplying it the relation DAO,
 * which reaches this class only through a plain setter rather than being assigned here; the
 * inherited operations then run against that DAO.
 */
package com.lorlanor.prd.exam.examarrangerelation.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrangerelation.dao.IExamArrangeRelationPlusDao;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;
import com.lorlanor.prd.exam.examarrangerelation.service.IExamArrangeRelationPlusService;
import com.lorlanor.prd.exam.examarrangerelation.vo.ExamArrangeRelationQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamArrangeRelationPlusService extends PrdBaseService<ExamArrangeRelation,Long,ExamArrangeRelationQuery> implements IExamArrangeRelationPlusService{

	private IExamArrangeRelationPlusDao examArrangeRelationPlusDao;
	
	public void setExamArrangeRelationPlusDao(IExamArrangeRelationPlusDao dao) {
		this.examArrangeRelationPlusDao = dao;
	}
	
	public IExamArrangeRelationPlusDao getExamArrangeRelationPlusDao() {
		return this.examArrangeRelationPlusDao;
	}
	
	/**
	 * Hands the base service the DAO held in examArrangeRelationPlusDao; until
	 * setExamArrangeRelationPlusDao has run, this returns null.
	 */
	@Override
	public IEntityDao<ExamArrangeRelation, Long, ExamArrangeRelationQuery> getEntityDao() {
		return examArrangeRelationPlusDao;
	}

}
