/*
 * MyBatis implementation of the template DAO. The generic operations come from the base class
 * under the ExamPaperTpl namespace, and one extra query returns the questions linked to a paper.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplDao
		extends
			BaseIbatis3Dao<ExamPaperTpl, Long, ExamPaperTplQuery>
		implements
			IExamPaperTplDao {

	@Override
	public String getNamespace() {
		return "ExamPaperTpl";
	}

	@Override
	public List<ExamQuestion> findAllMustQuestions(Long paperId) {
		// The id goes in a map under the key paperId. The ExamQuestion element type is set by the
		// mapper's result map for findAllMustQuestions, not by the template entity.
		Map<String, Long> param = new HashMap<String, Long>();
		param.put("paperId", paperId);
		return getSqlSessionTemplate().selectList(
				getNamespace() + ".findAllMustQuestions", param);
	}
}
