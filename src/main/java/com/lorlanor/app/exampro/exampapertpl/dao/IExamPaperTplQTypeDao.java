/*
 * DAO for the question-type entries of a paper template, with a bulk delete scoped to one paper.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

public interface IExamPaperTplQTypeDao
		extends
			IEntityDao<ExamPaperTplQType, Long, ExamPaperTplQTypeQuery> {
	/**
	 * Takes the full query object instead of an id, and returns entries of the entity type itself.
	 */
	public List<ExamPaperTplQType> findAllDiffi(ExamPaperTplQTypeQuery query);

	public void deleteByPaper(Long paperId);
}
