/*
 * MyBatis-backed attribute DAO. Each statement id is built as the namespace, a dot and the
 * operation name, so the mapper must define ids such as ExamPaperTplAttr.deleteAllByItemId.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplAttrDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplAttrQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplAttrDao extends
		BaseIbatis3Dao<ExamPaperTplAttr, Long, ExamPaperTplAttrQuery>
		implements IExamPaperTplAttrDao {

	@Override
	public String getNamespace() {
		return "ExamPaperTplAttr";
	}

	@Override
	public void deleteAllByItemId(Long itemId) {
		// Runs through update rather than delete. In MyBatis both run the mapped SQL the same way,
		// so the effect depends only on what the mapper defines for this id.
		getSqlSessionTemplate().update(getNamespace() + ".deleteAllByItemId",
				itemId);
	}

	@Override
	public void deleteAllByTemplateId(Long templateId) {
		getSqlSessionTemplate().update(
				getNamespace() + ".deleteAllByTemplateId", templateId);
	}
}
