/*
 * Service for auditor records whose operations come from PrdBaseService; its own code only holds
 * the auditor DAO and hands it out through getEntityDao. The DAO arrives by setter, so
 * getEntityDao returns null until setExamExamBankAuditorPlusDao has run.
 */
package com.lorlanor.prd.exam.exambank.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exambank.dao.IExamExamBankAuditorPlusDao;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankAuditor;
import com.lorlanor.prd.exam.exambank.service.IExamExamBankAuditorPlusService;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankAuditorQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamExamBankAuditorPlusService extends PrdBaseService<ExamExamBankAuditor, Long, ExamExamBankAuditorQuery> implements IExamExamBankAuditorPlusService {
	private IExamExamBankAuditorPlusDao examExamBankAuditorPlusDao;

	public void setExamExamBankAuditorPlusDao(IExamExamBankAuditorPlusDao dao) {
		this.examExamBankAuditorPlusDao = dao;
	}

	public IExamExamBankAuditorPlusDao getExamExamBankAuditorPlusDao() {
		return this.examExamBankAuditorPlusDao;
	}

	/**
	 * Returns the same object as the typed getter, widened to the IEntityDao view.
	 */
	public IEntityDao<ExamExamBankAuditor, Long, ExamExamBankAuditorQuery> getEntityDao() {
		return examExamBankAuditorPlusDao;
	}
}
