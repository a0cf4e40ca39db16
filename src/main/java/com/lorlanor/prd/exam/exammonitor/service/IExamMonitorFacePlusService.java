/*
 * Declares the face-capture record service: a paged, newest-first listing for one result and two
 * lookups of a single capture by result and shot time, one of which also accepts a capture id.
 */
package com.lorlanor.prd.exam.exammonitor.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exammonitor.bo.ExamMonitorFaceQueryBO;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceVO;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamMonitorFacePlusService extends IPrdBaseService<ExamMonitorFace, Long, ExamMonitorFaceQuery> {

	Paging<ExamMonitorFaceVO> getPaging(ExamMonitorFaceQueryBO queryBO);
	
	/**
	 * The shot time arrives as a string in yyyyMMdd_HHmmss form; a non-null emfId wins over the
	 * other two arguments.
	 */
	ExamMonitorFace getByParam(Long emfId, Long resultId, String shotdate);
	
	ExamMonitorFace getByParam(Long resultId, Date shotdate);
	
}
