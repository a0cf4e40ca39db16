package com.lorlanor.prd.exam.examdocuments.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsStateQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考试资料阅读状态Service
 *
 */
@Service
@Validated
public interface IExamDocumentsStatePlusService extends IPrdBaseService<ExamDocumentsState, Long, ExamDocumentsStateQuery> {
	//查询用户对某考试是否阅读最新通知
	public ExamDocumentsState getByArrangeId(Long arrangeId);
}
