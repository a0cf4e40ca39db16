/*
 * Stores the knowledge points chosen for a paper through one DAO, supplied by setter. That DAO
 * serves both the inherited entity operations and removal by paper id.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperKnowledgeDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperKnowledgeService extends
		BaseService<ExamPaperKnowledge, Long, ExamPaperKnowledgeQuery> implements
		IExamPaperKnowledgeService {

	private IExamPaperKnowledgeDao examPaperKnowledgeDao;

	public void setExamPaperKnowledgeDao(IExamPaperKnowledgeDao dao) {
		this.examPaperKnowledgeDao = dao;
	}

	public IExamPaperKnowledgeDao getExamPaperKnowledgeDao() {
		return this.examPaperKnowledgeDao;
	}

	@Override
	public IEntityDao<ExamPaperKnowledge, Long, ExamPaperKnowledgeQuery> getEntityDao() {
		return examPaperKnowledgeDao;
	}

	/**
	 * Clears all knowledge-point rows for the paper; difficulty, type and picked-question rows are
	 * removed by the deleteByPaper of their own services.
	 */
	@Override
	public void deleteByPaper(Long paperId) {
		this.examPaperKnowledgeDao.deleteByPaperId(paperId);
	}

}
