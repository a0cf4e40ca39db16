/*
 * MyBatis-backed DAO for the question-bank links of a template, with one extra bulk delete scoped
 * to a paper.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplQBankDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplQBankDao
		extends
			BaseIbatis3Dao<ExamPaperTplQBank, Long, ExamPaperTplQBankQuery>
		implements
			IExamPaperTplQBankDao {

	@Override
	public String getNamespace() {
		return "ExamPaperTplQBank";
	}

	@Override
	public void deleteByPaper(Long paperId) {
		// Passes the bare paperId rather than wrapping it in a map, so the mapper receives a
		// single scalar parameter.
		getSqlSessionTemplate().delete(getNamespace() + ".deleteByPaper",
				paperId);
	}
}
