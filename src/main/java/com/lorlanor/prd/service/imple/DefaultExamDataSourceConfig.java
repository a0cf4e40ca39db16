/*
 * Spring bean that fulfils the exam data-source contract. The container injects SqlSessionFactory
 * and service beans chosen by qualifier name, and each getter returns its injected field directly.
 * A caller therefore gets whichever bean carries the matching name, and the getters are usable
 * only once injection has finished.
 */
package com.lorlanor.prd.service.imple;

import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.service.IExamDataSourceConfig;

import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class DefaultExamDataSourceConfig implements IExamDataSourceConfig {

	private static final Logger log = LoggerFactory.getLogger(DefaultExamDataSourceConfig.class);

	@Autowired
	@Qualifier("sqlSessionFactory")
	private SqlSessionFactory sqlSessionFactory;

	@Autowired
	@Qualifier("sqlSessionFactory_reply")
	private SqlSessionFactory sqlSessionFactory_reply;

	@Autowired
	@Qualifier("sqlSessionFactory_exercise")
	private SqlSessionFactory sqlSessionFactory_exercise;

	/**
	 * Chosen by bean name, so a second implementation of the same interface cannot be injected
	 * here by mistake.
	 */
	@Autowired
	@Qualifier("examResultPlusService_stu")
	private IExamResultPlusService examResultPlusService_stu;

	@Autowired
	@Qualifier("examReplyPlusService_stu")
	private IExamReplyPlusService examReplyPlusService_stu;

	/**
	 * Runs before field injection, so the log line records only the instance identity and every
	 * injected field is still null at this point.
	 */
	public DefaultExamDataSourceConfig() {

		log.info("===DefaultExamDataSourceConfig===" + this);
	}

	@Override
	public IExamResultPlusService getExamResultPlusService_stu() {
		return examResultPlusService_stu;
	}

	@Override
	public IExamReplyPlusService getExamReplyPlusService_stu() {
		return examReplyPlusService_stu;
	}

	@Override
	public SqlSessionFactory getSqlSessionFactory_reply() {
		// 这是默认实现
		return sqlSessionFactory_reply;
	}

	@Override
	public SqlSessionFactory getSqlSessionFactory_exercise() {
		return sqlSessionFactory_exercise;
	}

}
