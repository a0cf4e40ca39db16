/*
 * Service contract for template generation records. It adds to the shared base service a single
 * existence check that says whether a generation record is present for a given id.
 */
package com.lorlanor.prd.exam.exampapertpl.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.prd.exam.exampapertpl.vo.ExamPaperTplGenQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Returns true only when at least one stored record has a templateId equal to the given id.
 */
@Service
@Validated
public interface IExamPaperTplGenPlusService extends IPrdBaseService<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery> {
	/**是否已生成
	 */
	boolean hasGen(Long paperId);
}
