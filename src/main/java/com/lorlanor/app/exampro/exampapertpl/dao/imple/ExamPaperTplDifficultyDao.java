/*
 * MyBatis-backed DAO for ExamPaperTplDifficulty. All behaviour comes from the generic base class,
 * which is driven by the namespace below.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDifficultyDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplDifficulty;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplDifficultyQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplDifficultyDao
		extends
			BaseIbatis3Dao<ExamPaperTplDifficulty, Long, ExamPaperTplDifficultyQuery>
		implements
			IExamPaperTplDifficultyDao {

	@Override
	public String getNamespace() {
		// Prefix for every statement id; it must equal the namespace declared in the matching
		// mapper.
		return "ExamPaperTplDifficulty";
	}

}
