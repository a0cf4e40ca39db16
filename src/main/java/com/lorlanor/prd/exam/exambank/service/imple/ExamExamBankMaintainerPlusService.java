/*
 * Service for maintainer records whose operations come from PrdBaseService; its own code only
 * holds the maintainer DAO and hands it out through getEntityDao. The DAO arrives by setter, so
 * getEntityDao returns null until setExamExamBankMaintainerPlusDao has run.
 */
package com.lorlanor.prd.exam.exambank.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exambank.dao.IExamExamBankMaintainerPlusDao;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankMaintainer;
import com.lorlanor.prd.exam.exambank.service.IExamExamBankMaintainerPlusService;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankMaintainerQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamExamBankMaintainerPlusService extends PrdBaseService<ExamExamBankMaintainer, Long, ExamExamBankMaintainerQuery> implements IExamExamBankMaintainerPlusService {
	private IExamExamBankMaintainerPlusDao examExamBankMaintainerPlusDao;

	public void setExamExamBankMaintainerPlusDao(IExamExamBankMaintainerPlusDao dao) {
		this.examExamBankMaintainerPlusDao = dao;
	}

	public IExamExamBankMaintainerPlusDao getExamExamBankMaintainerPlusDao() {
		return this.examExamBankMaintainerPlusDao;
	}

	/**
	 * Returns the same object as the typed getter, widened to the IEntityDao view.
	 */
	public IEntityDao<ExamExamBankMaintainer, Long, ExamExamBankMaintainerQuery> getEntityDao() {
		return examExamBankMaintainerPlusDao;
	}
}
