/*
 * Exposes the exam-paper DAO to BaseService through getEntityDao, so the inherited generic
 * operations run on it; the DAO arrives through setExamPaperDao and has no other use in this
 * class.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.service.IExamPaperService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperService extends BaseService<ExamPaper, Long,ExamPaperQuery> implements IExamPaperService {
	private IExamPaperDao examPaperDao;

	public void setExamPaperDao(IExamPaperDao dao) {
		this.examPaperDao = dao;
	}

	public IEntityDao<ExamPaper, Long,ExamPaperQuery> getEntityDao() {
		return examPaperDao;
	}



}
