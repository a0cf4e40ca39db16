/*
 * DAO for ExamPaperTplDifficulty entities with Long keys; it adds nothing to the generic
 * IEntityDao operations.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplDifficulty;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplDifficultyQuery;
import com.lorlanor.framework.common.IEntityDao;

public interface IExamPaperTplDifficultyDao
		extends
			IEntityDao<ExamPaperTplDifficulty, Long, ExamPaperTplDifficultyQuery> {

}
