/*
 * Service for the bank–question link entity. All its operations come from BaseService and go
 * through the DAO returned by getEntityDao. That DAO field is filled only by the setter, so
 * getEntityDao returns null until the setter has been called.
 */
package com.lorlanor.app.exam.examquestion.service.imple;

import com.lorlanor.app.exam.examquestion.dao.IExamQuestionQbDao;
import com.lorlanor.app.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionQbService;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import org.springframework.stereotype.Service;

/**
 * 考试问卷_题库中间表Service实现层
 */
@Service
public class ExamQuestionQbService extends BaseService<ExamQuestionQb, Long, ExamQuestionQbQuery> implements IExamQuestionQbService {
	private IExamQuestionQbDao examQuestionQbDao;
	public void setExamQuestionQbDao(IExamQuestionQbDao dao) {
		this.examQuestionQbDao = dao;
	}
	public IExamQuestionQbDao getExamQuestionQbDao() {
		return this.examQuestionQbDao;
	}
	public IEntityDao<ExamQuestionQb, Long, ExamQuestionQbQuery> getEntityDao() {
		return this.examQuestionQbDao;
	}
}
