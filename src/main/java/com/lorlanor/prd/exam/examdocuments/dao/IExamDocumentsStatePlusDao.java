/*
 * Data-access contract for exam document state records. It adds to the base contract a lookup of
 * the state tied to one arrange id.
 */
package com.lorlanor.prd.exam.examdocuments.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsStateQuery;

public interface IExamDocumentsStatePlusDao extends IPrdBaseDao<ExamDocumentsState, Long, ExamDocumentsStateQuery> {
	public ExamDocumentsState getByArrangeId(Long arrangeId);
}
