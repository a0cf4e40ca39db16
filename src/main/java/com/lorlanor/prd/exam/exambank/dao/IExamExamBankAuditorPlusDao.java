/*
 * Auditor data-access contract: every operation comes from the base DAO, typed on the auditor
 * entity, a Long id and the auditor query.
 */
package com.lorlanor.prd.exam.exambank.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankAuditor;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankAuditorQuery;

public interface IExamExamBankAuditorPlusDao extends IPrdBaseDao<ExamExamBankAuditor, Long, ExamExamBankAuditorQuery> {
	
	
	
}
