/*
 * Spring repository that reads exam document state records through the inherited MyBatis session
 * template, adding a lookup by arrange id.
 */
package com.lorlanor.prd.exam.examdocuments.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examdocuments.dao.IExamDocumentsStatePlusDao;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsStateQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamDocumentsStatePlusDao  extends PrdBaseDao<ExamDocumentsState, Long, ExamDocumentsStateQuery> implements
		IExamDocumentsStatePlusDao {

	@Override
	public ExamDocumentsState getByArrangeId(Long arrangeId) {
		// selectOne gives null when no row matches and throws when several match, so the mapped
		// getByArrangeId query must yield at most one state per arrange id.
		ExamDocumentsState examdocumentsstate = (ExamDocumentsState) getSqlSessionTemplate().selectOne(getNamespace()+".getByArrangeId", arrangeId);
		return examdocumentsstate;
	}
	
}
