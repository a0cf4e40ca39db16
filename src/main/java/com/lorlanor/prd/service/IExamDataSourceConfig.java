/*
 * Contract handing out the _stu exam result and reply services and the reply and exercise
 * SqlSessionFactory instances, so callers can reach those data sources through one bean.
 */
package com.lorlanor.prd.service;

import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.stereotype.Service;

@Service
public interface IExamDataSourceConfig {

	IExamResultPlusService getExamResultPlusService_stu();

	IExamReplyPlusService getExamReplyPlusService_stu();

	SqlSessionFactory getSqlSessionFactory_reply();

	SqlSessionFactory getSqlSessionFactory_exercise();
}
