/*
 * MyBatis-backed DAO for ExamPaperTplByDiffi. All behaviour comes from the generic base class,
 * which is driven by the namespace below.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplByDiffiDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByDiffiQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplByDiffiDao
		extends
			BaseIbatis3Dao<ExamPaperTplByDiffi, Long, ExamPaperTplByDiffiQuery>
		implements
			IExamPaperTplByDiffiDao {

	@Override
	public String getNamespace() {
		// Prefix for every statement id; it must equal the namespace declared in the matching
		// mapper.
		return "ExamPaperTplByDiffi";
	}
}
