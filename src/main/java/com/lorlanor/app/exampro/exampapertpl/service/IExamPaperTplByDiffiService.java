/*
 * Service contract for difficulty-based paper templates, adding to the inherited entity operations
 * a loadById that returns one template for the given id.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplByDiffiQuery;
import com.lorlanor.framework.common.IEntityService;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplByDiffiService extends
		IEntityService<ExamPaperTplByDiffi, Long, ExamPaperTplByDiffiQuery> {
	
	public ExamPaperTplByDiffi loadById(Long paperId);

}
