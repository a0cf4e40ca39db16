/*
 * Auditor service contract with no members of its own; everything comes from IPrdBaseService,
 * typed on the auditor entity, a Long id and the auditor query.
 */
package com.lorlanor.prd.exam.exambank.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exambank.model.ExamExamBankAuditor;
import com.lorlanor.prd.exam.exambank.vo.ExamExamBankAuditorQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamExamBankAuditorPlusService extends IPrdBaseService<ExamExamBankAuditor, Long, ExamExamBankAuditorQuery> {
	
	
	
}
