/*
 * Declares the service for exam monitor error records, keyed by a map in its base CRUD, with
 * insertError, which ExamMonPlusService.addError calls with a result id, the total error count and
 * the caught exception.
 */
package com.lorlanor.prd.exam.exammonitor.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonError;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonErrorQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamMonErrorPlusService extends IPrdBaseService<ExamMonError, Map<String,Object>, ExamMonErrorQuery> {

	/**
	 * 插入异常信息
	 * @param resultId
	 * @param errorCount 总次数
	 * @param ex
	 */
	void insertError(Long resultId, Integer errorCount, Exception ex);
	
}
