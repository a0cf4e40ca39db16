/*
 * DAO for per-knowledge difficulty rows of a paper template. It adds deletes keyed by a paper id
 * plus a knowledge id, and two read views of one paper.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplKnowDifficulty;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByKnowDiffiQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

public interface IExamPaperTplByKnowDiffiDao
		extends
			IEntityDao<ExamPaperTplByKnowDiffi, Long, ExamPaperTplByKnowDiffiQuery> {
	public void deleteKnowledge(Long paperId, Long knowledgeId);

	public void deleteKnowledgeDiffi(Long paperId, Long knowledgeId);

	/**
	 * Returns ExamPaperTplKnowDifficulty views rather than the DAO's own entity type, filtered by
	 * a paper id together with a type id.
	 */
	public List<ExamPaperTplKnowDifficulty> findAllKnowDiffi(Long paperId, Long typeId);

	public List<ExamPaperKnowledge> findAllKnowledges(Long paperId);
}
