/*
 * Service contract for the question banks attached to a paper template. It declares batch insert,
 * update of bank rows together with their template, deletion by an array of ids, and removal of
 * every bank row belonging to one paper.
 */
package com.lorlanor.app.exampro.exampapertpl.service;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamPaperTplQBankService extends
		IEntityService<ExamPaperTplQBank, Long, ExamPaperTplQBankQuery> {

	public void txInsertQBank(List<ExamPaperTplQBank> qbankVos);
	
	public void txUpdateQBank(ExamPaperTpl paper, List<ExamPaperTplQBank> qbankVos);
	
	public void txDeleteQBank(Long[] qbanks);
	
	public void deleteByPaper(Long paperId);
}
