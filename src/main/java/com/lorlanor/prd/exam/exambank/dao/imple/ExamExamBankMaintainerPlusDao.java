/*
 * Spring repository bean for maintainer records. All of its behavior comes from PrdBaseDao, typed
 * on the maintainer entity, its Long id and the maintainer query, and the class adds nothing.
 */
package com.lorlanor.prd.exam.exambank.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exambank.dao.IExamExamBankMaintainerPlusDao;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankMaintainer;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankMaintainerQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamExamBankMaintainerPlusDao extends PrdBaseDao<ExamExamBankMaintainer, Long, ExamExamBankMaintainerQuery> implements IExamExamBankMaintainerPlusDao {
	
}
