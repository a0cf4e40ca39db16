/*
 * DAO for the question-bank links of a paper template, keyed by Long, with one bulk delete
 * covering every link of a paper.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.framework.common.IEntityDao;

public interface IExamPaperTplQBankDao
		extends
			IEntityDao<ExamPaperTplQBank, Long, ExamPaperTplQBankQuery> {
	public void deleteByPaper(Long paperId);
}
