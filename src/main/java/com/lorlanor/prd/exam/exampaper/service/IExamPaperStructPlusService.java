/*
 * Declares the Spring service contract for EXAM_PAPER_STRUCT rows, adding one delete by arrange
 * and paper id to the generic Long-keyed IPrdBaseService operations.
 */
package com.lorlanor.prd.exam.exampaper.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperStruct;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperStructQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamPaperStructPlusService extends IPrdBaseService<ExamPaperStruct, Long, ExamPaperStructQuery> {

	
	/***
	 * 根据安排id，试卷id删除试卷结构
	 * 
	 * @return
	 */
	public int deleteByArrangePaper(Long arrangeId, Long paperId);
	
}
