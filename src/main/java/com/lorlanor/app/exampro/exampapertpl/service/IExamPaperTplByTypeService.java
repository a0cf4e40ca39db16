/*
 * Service contract for question-type paper templates, adding to the inherited entity operations a
 * loadById that returns one template for the given id.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByTypeQuery;
import com.lorlanor.framework.common.IEntityService;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplByTypeService extends IEntityService<ExamPaperTplByType, Long, ExamPaperTplByTypeQuery>{

	public ExamPaperTplByType loadById(Long paperId);
}
