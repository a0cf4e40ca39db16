/*
 * Declares the tag service, which adds to the generic base operations a lookup of a single tag by
 * its name.
 */
package com.lorlanor.prd.exam.examtag.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;
import com.lorlanor.prd.exam.examtag.vo.ExamTagTagQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamTagTagPlusService extends IPrdBaseService<ExamTagTag, Long, ExamTagTagQuery> {

	ExamTagTag getByEqualName(String equalName);
	
}
