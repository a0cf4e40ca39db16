/*
 * MyBatis implementation of the per-knowledge difficulty DAO. Each custom method packs its ids
 * into a fresh HashMap and passes that map as the single parameter of a statement in the
 * ExamPaperTplByKnowDiffi namespace. The map keys are therefore the names the mapped SQL must
 * reference, and renaming one here without changing the mapper breaks that query.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplByKnowDiffiDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplKnowDifficulty;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByKnowDiffiQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplByKnowDiffiDao
		extends
			BaseIbatis3Dao<ExamPaperTplByKnowDiffi, Long, ExamPaperTplByKnowDiffiQuery>
		implements
			IExamPaperTplByKnowDiffiDao {

	@Override
	public String getNamespace() {
		return "ExamPaperTplByKnowDiffi";
	}

	@Override
	public void deleteKnowledge(Long paperId, Long knowledgeId) {
		// A HashMap accepts null values, so a null id is still passed on under its key rather than
		// dropped.
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		param.put("knowledgeId", knowledgeId);
		getSqlSessionTemplate().delete(getNamespace() + ".deleteKnowledge",
				param);
	}

	@Override
	public void deleteKnowledgeDiffi(Long paperId, Long knowledgeId) {
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		param.put("knowledgeId", knowledgeId);
		// Uses the same paperId and knowledgeId map as deleteKnowledge; only the statement id
		// differs.
		getSqlSessionTemplate().delete(
				getNamespace() + ".deleteKnowledgeDiffi", param);
	}

	/**
	 * The unchecked warning is silenced for this list; the element type actually produced is set
	 * by the mapper's result map for findAllKnowDiffi, not by this signature.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ExamPaperTplKnowDifficulty> findAllKnowDiffi(Long paperId,
			Long typeId) {
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		// The second key is typeId here, not knowledgeId, so the mapped SQL filters by question
		// type.
		param.put("typeId", typeId);
		return getSqlSessionTemplate().selectList(
				getNamespace() + ".findAllKnowDiffi", param);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamPaperKnowledge> findAllKnowledges(Long paperId) {
		// Even a single id is wrapped in a map, so the statement reads it by the name paperId, the
		// same way as in the two-key methods.
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		return getSqlSessionTemplate().selectList(
				getNamespace() + ".findAllKnowledges", param);
	}
}
