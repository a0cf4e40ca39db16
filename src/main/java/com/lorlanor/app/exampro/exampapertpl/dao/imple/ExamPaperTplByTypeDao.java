/*
 * MyBatis-backed DAO for ExamPaperTplByType. All behaviour comes from the generic base class,
 * which is driven by the namespace below.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplByTypeDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByTypeQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplByTypeDao
		extends
			BaseIbatis3Dao<ExamPaperTplByType, Long, ExamPaperTplByTypeQuery>
		implements
			IExamPaperTplByTypeDao {

	@Override
	public String getNamespace() {
		// Prefix for every statement id; it must equal the namespace declared in the matching
		// mapper.
		return "ExamPaperTplByType";
	}
}
