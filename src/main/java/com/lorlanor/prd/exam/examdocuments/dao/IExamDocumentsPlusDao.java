/*
 * Declares the data-access contract for exam document records, keyed by Long ids with
 * ExamDocumentsQuery filters. It re-declares insert from the base contract.
 */
package com.lorlanor.prd.exam.examdocuments.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsQuery;

public interface IExamDocumentsPlusDao extends IPrdBaseDao<ExamDocuments, Long, ExamDocumentsQuery> {
	
	@Override
	public int insert(ExamDocuments examDocuments);
	
}
