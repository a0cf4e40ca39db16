/*
 * DAO for template attribute entities with Long keys, adding two bulk deletes: one scoped by item
 * id, one by template id.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplAttrQuery;
import com.lorlanor.framework.common.IEntityDao;

public interface IExamPaperTplAttrDao extends
		IEntityDao<ExamPaperTplAttr, Long, ExamPaperTplAttrQuery> {

	public void deleteAllByItemId(Long itemId);

	public void deleteAllByTemplateId(Long templateId);
}
