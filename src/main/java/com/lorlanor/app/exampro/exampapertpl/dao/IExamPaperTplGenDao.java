/*
 * DAO for generation records whose key type is a String-to-Object map rather than a single id. It
 * adds bulk deletes scoped by a paper id or by an arrangement id.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplGenQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.Map;

@SuppressWarnings("rawtypes")
public interface IExamPaperTplGenDao
		extends
			IEntityDao<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery> {
	public void deletePaperQuestions(Long paperId);

	public void deletePaperTypes(Long paperId);

	public void deleteGenPapers(Long arrangeId);
}
