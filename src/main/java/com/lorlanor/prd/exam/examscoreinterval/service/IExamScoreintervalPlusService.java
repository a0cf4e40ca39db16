package com.lorlanor.prd.exam.examscoreinterval.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.vo.ExamScoreintervalQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * IExamScoreintervalPlusService  服务接口
 * 可以在Service接口基础上添加自定义接口方法
 */
@Service
@Validated
public interface IExamScoreintervalPlusService
		extends IPrdBaseService<ExamScoreinterval, Long, ExamScoreintervalQuery> {

	
}
