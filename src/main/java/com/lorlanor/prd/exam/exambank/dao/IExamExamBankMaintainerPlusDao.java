/*
 * Maintainer data-access contract with no members of its own: each operation comes from the base
 * DAO, typed on the maintainer entity, Long id and maintainer query.
 */
package com.lorlanor.prd.exam.exambank.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankMaintainer;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankMaintainerQuery;

public interface IExamExamBankMaintainerPlusDao extends IPrdBaseDao<ExamExamBankMaintainer, Long, ExamExamBankMaintainerQuery> {
	
	
	
}
