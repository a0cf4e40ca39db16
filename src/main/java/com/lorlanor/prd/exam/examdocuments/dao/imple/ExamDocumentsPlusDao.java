/*
 * Spring repository that writes exam document records through the inherited MyBatis session
 * template, overriding insert to run the namespace's own insert statement.
 */
package com.lorlanor.prd.exam.examdocuments.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examdocuments.dao.IExamDocumentsPlusDao;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamDocumentsPlusDao  extends PrdBaseDao<ExamDocuments, Long, ExamDocumentsQuery> implements
		IExamDocumentsPlusDao {

	/**
	 * 插入一条新记录
	 */
	@Override
	public int insert(ExamDocuments examDocuments) {		
		// The statement id is the inherited namespace plus ".insert"; the int returned is the
		// affected-row count MyBatis reports.
		return getSqlSessionTemplate().insert(getNamespace() + ".insert", examDocuments);
	}
	
}
