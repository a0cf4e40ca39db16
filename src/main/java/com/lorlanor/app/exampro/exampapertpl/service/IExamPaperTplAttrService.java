/*
 * Service contract for template attribute records, adding two bulk deletes to the inherited entity
 * operations: one keyed by template item id, the other by template id.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplAttrQuery;
import com.lorlanor.framework.common.IEntityService;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplAttrService extends IEntityService<ExamPaperTplAttr, Long, ExamPaperTplAttrQuery>{

	public void deleteAllByItemId(Long tplItemId);
	
	public void deleteAllByTemplateId(Long tplId);
}
