/*
 * DAO for ExamPaperTplByDiffi entities with Long keys; it adds nothing to the generic IEntityDao
 * operations.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByDiffiQuery;
import com.lorlanor.framework.common.IEntityDao;

public interface IExamPaperTplByDiffiDao
		extends
			IEntityDao<ExamPaperTplByDiffi, Long, ExamPaperTplByDiffiQuery> {

}
