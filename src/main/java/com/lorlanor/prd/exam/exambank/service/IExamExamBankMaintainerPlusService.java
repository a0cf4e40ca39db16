/*
 * Maintainer service contract with no members of its own; everything comes from IPrdBaseService,
 * typed on the maintainer entity, a Long id and the maintainer query.
 */
package com.lorlanor.prd.exam.exambank.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankMaintainer;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankMaintainerQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamExamBankMaintainerPlusService extends IPrdBaseService<ExamExamBankMaintainer, Long, ExamExamBankMaintainerQuery> {
	
	
	
}
