/*
 * Declares the question-tag service, which adds to the generic base operations: replacing a
 * question's whole tag set, removing all links of a question, and resolving tags either for one
 * question or for a batch keyed by question id.
 */
package com.lorlanor.prd.exam.examtag.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examtag.model.ExamQuestionTag;
import com.lorlanor.prd.exam.examtag.vo.ExamQuestionTagQuery;
import com.lorlanor.prd.exam.examtag.vo.ExamTagVO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestionTagPlusService extends IPrdBaseService<ExamQuestionTag, Long, ExamQuestionTagQuery> {
	void update(Long questionId, List<Long> tagIds);
	
	void deleteByQuestionId(Long questionId);
	
	List<ExamTagVO> getTags(Long questionId);
	Map<Long, List<ExamTagVO>> getTags(List<Long> questionIds) ;
	
}
