/*
 * DAO for ExamPaperTplByType entities with Long keys; it adds nothing to the generic IEntityDao
 * operations.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByTypeQuery;
import com.lorlanor.framework.common.IEntityDao;

public interface IExamPaperTplByTypeDao
		extends
			IEntityDao<ExamPaperTplByType, Long, ExamPaperTplByTypeQuery> {

}
