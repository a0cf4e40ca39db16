/*
 * Service for question–knowledge-point links. Its generic operations inherited from BaseService
 * reach storage through the DAO returned by getEntityDao. Its one extra lookup passes a question
 * id straight to that same DAO and returns the DAO's list unchanged. The DAO arrives only through
 * the setter, so it must be set before any call.
 */
package com.lorlanor.app.exam.examquestion.service.imple;

import com.lorlanor.app.exam.examquestion.dao.IExamQuestionKnowledgeDao;
import com.lorlanor.app.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionKnowledgeService;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionKnowledgeQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 考试问卷_知识点中间表Service实现层
 */
@Service
public class ExamQuestionKnowledgeService extends BaseService<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> implements IExamQuestionKnowledgeService {
	private IExamQuestionKnowledgeDao examQuestionKnowledgeDao;
	public void setExamQuestionKnowledgeDao(IExamQuestionKnowledgeDao dao) {
		this.examQuestionKnowledgeDao = dao;
	}
	public IExamQuestionKnowledgeDao getExamQuestionKnowledgeDao() {
		return this.examQuestionKnowledgeDao;
	}
	/**
	 * Exposes the injected DAO as the generic entity DAO, typed to this entity, id and query. It
	 * returns null until setExamQuestionKnowledgeDao has run.
	 */
	public IEntityDao<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> getEntityDao() {
		return this.examQuestionKnowledgeDao;
	}
	@Override
	public List<String> getKnowledgeListByQuestionId(Long questionId) {
		return examQuestionKnowledgeDao.getKnowledgeListByQuestionId(questionId);
	}
}
