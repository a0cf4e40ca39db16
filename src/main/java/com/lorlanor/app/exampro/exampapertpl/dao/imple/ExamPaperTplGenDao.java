/*
 * MyBatis implementation of the generation DAO, whose entity key is a map rather than a scalar id.
 * Each custom delete wraps its single id in a HashMap under a fixed key name and runs a statement
 * in the ExamPaperTplGen namespace. The key names paperId and arrangeId must match those in the
 * mapper.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplGenDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplGenQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings({"rawtypes", "unchecked"})
public class ExamPaperTplGenDao
		extends
			BaseIbatis3Dao<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery>
		implements
			IExamPaperTplGenDao {

	@Override
	public String getNamespace() {
		return "ExamPaperTplGen";
	}

	@Override
	public void deletePaperQuestions(Long paperId) {
		// Both paper-scoped deletes use the same map shape under the key paperId; only the
		// statement id tells them apart.
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		getSqlSessionTemplate().delete(
				getNamespace() + ".deletePaperQuestions", param);
	}

	@Override
	public void deletePaperTypes(Long paperId) {
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		getSqlSessionTemplate().delete(getNamespace() + ".deletePaperTypes",
				param);
	}

	@Override
	public void deleteGenPapers(Long arrangeId) {
		// Keyed by arrangeId instead of paperId, so its statement receives no paper id and is
		// scoped by arrangement alone.
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("arrangeId", arrangeId);
		getSqlSessionTemplate().delete(getNamespace() + ".deleteGenPapers",
				param);
	}
}
