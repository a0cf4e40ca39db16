package com.lorlanor.prd.exam.examlog.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examlog.model.ExamLog;
import com.lorlanor.prd.exam.examlog.vo.ExamLogQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考试日志(EXAM_LOG)IExamLogPlusService
 *
 */
@Service
@Validated
public interface IExamLogPlusService extends IPrdBaseService<ExamLog, String, ExamLogQuery> {

}
