/*
 * Stores a new exam question with its links to question banks and knowledge points, and passes the
 * remaining queries straight to IExamProQuestionDao. txInsertQuestion first inserts the question
 * through IExamQuestionService. It then inserts one ExamQuestionQb row per bank id and one
 * ExamQuestionKnowledge row per knowledge id, each with its own sequence-generated key. The four
 * collaborators arrive through setters and must be set before use.
 */
package com.lorlanor.app.exampro.examquestion.service.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.app.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionKnowledgeService;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionQbService;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.app.exampro.examquestion.dao.IExamProQuestionDao;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 基于试题类型定制的试题管理的Service接口实现类.
 */
@Service
public class ExamProQuestionService extends
		BaseService<ExamQuestion, Long, ExamQuestionQuery> implements
		IExamProQuestionService {

	private IExamQuestionService examQuestionService;
	private IExamQuestionQbService examQuestionQbService;
	private IExamQuestionKnowledgeService examQuestionKnowledgeService;
	private IExamProQuestionDao examProQuestionDao;
	
	public void setExamProQuestionDao(IExamProQuestionDao examProQuestionDao) {
		this.examProQuestionDao = examProQuestionDao;
	}
	public void setExamQuestionService(IExamQuestionService service) {
		this.examQuestionService = service;
	}
	public void setExamQuestionQbService(IExamQuestionQbService service) {
		this.examQuestionQbService = service;
	}
	public void setExamQuestionKnowledgeService(IExamQuestionKnowledgeService service) {
		this.examQuestionKnowledgeService = service;
	}
	@Override
	public IEntityDao<ExamQuestion, Long, ExamQuestionQuery> getEntityDao()
	{
		return null;
	}

	@Override
	public void txInsertQuestion(ExamQuestion q, Long[] qbankIds,
			Long[] knowledgeIds) throws Exception
	{
		// One timestamp is taken before any insert, so every bank link from this call carries the
		// same create date.
		Date now = new Date();
		// Runs before the link loops because each link copies q.getQuestionId(), so that id has to
		// be on q once this insert returns.
		examQuestionService.insert(q);
		//试题库
		for (int i = 0; qbankIds != null && i < qbankIds.length; i++) {
			ExamQuestionQb qb = new ExamQuestionQb();
			// Each link draws its own key from the EXAM_QUESTION_QB sequence; for two bank ids
			// this loop makes two sequence calls and two inserts.
			qb.setQqbId(IPrimaryKey.DEFAULT
					.getSequence("EXAM_QUESTION_QB"));
			qb.setQuesBankId(qbankIds[i]);
			qb.setQuestionId(q.getQuestionId());
			qb.setCreateDate(now);
			examQuestionQbService.insert(qb);
		}
		//知识点
		for (int i = 0; knowledgeIds != null
				&& i < knowledgeIds.length; i++) {
			// Knowledge links get no create date, unlike bank links.
			ExamQuestionKnowledge k = new ExamQuestionKnowledge();
			k.setPkId(IPrimaryKey.DEFAULT
					.getSequence("EXAM_QUESTION_KNOWLEDGE"));
			k.setKnowledgeId(knowledgeIds[i]);
			k.setQuestionId(q.getQuestionId());
			examQuestionKnowledgeService.insert(k);
		}
	}
	@Override
	public int countSameQuestion(String content, Long qtypeId, List<Long> qbankIds)
	{
		// Pure pass-through; the parameter named qtypeId here becomes the typeId of the DAO call.
		return examProQuestionDao.countSameQuestion(content, qtypeId, qbankIds);
	}
	@Override
	public List<ExamQuestion> findAllByPaperId(Long paperId)
	{
		return examProQuestionDao.findAllByPaperId(paperId);
	}
	@Override
	public List<ExamQuestion> findChildrenByParentId(Long parentId)
	{
		return examProQuestionDao.findChildrenByParentId(parentId);
	}
	@Override
	public List<ExamQuestion> findRandomQuestions(ExamQuestionQuery query)
	{
		return examProQuestionDao.findRandomQuestions(query);
	}
	@Override
	public List<ExamQuestion> findDistinctKnowledges(
			ExamQuestionQuery examQuestionQuery) {
		return examProQuestionDao.findDistinctKnowledges(examQuestionQuery);
	}
	
}
