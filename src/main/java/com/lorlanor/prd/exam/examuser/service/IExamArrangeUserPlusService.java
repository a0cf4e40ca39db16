/*
 * Declares the service contract for ExamArrangeUser records on the generic base service, with Long
 * keys and no added methods.
 */
package com.lorlanor.prd.exam.examuser.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examuser.model.ExamArrangeUser;
import com.lorlanor.prd.exam.examuser.vo.ExamArrangeUserQuery;

import org.springframework.stereotype.Service;

@Service
public interface IExamArrangeUserPlusService extends IPrdBaseService<ExamArrangeUser, Long, ExamArrangeUserQuery> {
	
}
