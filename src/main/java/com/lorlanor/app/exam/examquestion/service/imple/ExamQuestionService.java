/*
 * Service for exam questions. Each query method forwards its arguments unchanged to the
 * setter-injected DAO and returns the DAO's result as is. The generic entity operations of
 * BaseService use the same DAO through getEntityDao. Only isExistSameQuest adds logic of its own,
 * turning a DAO count into a Boolean.
 */
package com.lorlanor.app.exam.examquestion.service.imple;

import com.lorlanor.app.exam.examquestion.dao.IExamQuestionDao;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 考试问卷_试题Service实现层
 */
@Service
public class ExamQuestionService extends BaseService<ExamQuestion, Long, ExamQuestionQuery> implements IExamQuestionService {
	private IExamQuestionDao examQuestionDao;
	public void setExamQuestionDao(IExamQuestionDao dao) {
		this.examQuestionDao = dao;
	}
	public IExamQuestionDao getExamQuestionDao() {
		return this.examQuestionDao;
	}
	public IEntityDao<ExamQuestion, Long, ExamQuestionQuery> getEntityDao() {
		return this.examQuestionDao;
	}
	@Override
	public List<ExamQuestion> getByBankId(Long bankId) {
		return examQuestionDao.getByBankId(bankId);
	}
	@Override
	public ExamQuestionQuery pageSelectQuestion(ExamQuestionQuery query) {
		return examQuestionDao.pageSelectQuestion(query);
	}
	@Override
	public ExamQuestionQuery pageSelectQuestionFindKnowledge(ExamQuestionQuery query) {
		return examQuestionDao.pageSelectQuestionFindKnowledge(query);
	}
	@Override
	public List<ExamQuestion> loadExcelByBankId(Long bankId) {
		return examQuestionDao.loadExcelByBankId(bankId);
	}
	@Override
	public List<ExamQuestion> loadExcelByPaperId(Long paperId) {
		return examQuestionDao.loadExcelByPaperId(paperId);
	}
	@Override
	public Boolean isExistSameQuest(Long quesBankId, String content) {
		// The count covers rows that match both the bank id and the content. Any count above zero,
		// such as 1 or 3, gives true, and 0 gives false.
		long row = examQuestionDao.getCountSameQuest(quesBankId,content);
		Boolean rtn = false;
		if(row > 0) {
			rtn = true;
		}
		return rtn;
	}
}
