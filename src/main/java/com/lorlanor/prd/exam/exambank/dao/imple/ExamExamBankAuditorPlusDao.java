/*
 * Spring repository bean for auditor records. All behavior comes from PrdBaseDao, typed on the
 * auditor entity, its Long id and the auditor query, and the class adds nothing.
 */
package com.lorlanor.prd.exam.exambank.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exambank.dao.IExamExamBankAuditorPlusDao;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankAuditor;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankAuditorQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamExamBankAuditorPlusDao extends PrdBaseDao<ExamExamBankAuditor, Long, ExamExamBankAuditorQuery> implements IExamExamBankAuditorPlusDao {
	
}
