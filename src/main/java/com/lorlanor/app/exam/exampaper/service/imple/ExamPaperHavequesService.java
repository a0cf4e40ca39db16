/*
 * Serves a paper's picked-question records through one DAO, mostly by passing calls straight on.
 * The four paging methods return the DAO's filled ExamPaperHavequesMapQuery. Two lookups reshape
 * DAO results: one into a set of picked question ids, the other into per-type counts.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperHavequesDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.service.IExamPaperHavequesService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesMapQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperHavequesService extends
		BaseService<ExamPaperHaveques, Long, ExamPaperHavequesQuery> implements IExamPaperHavequesService {

	/**
	 * The single DAO behind every method; it is also returned as the entity DAO.
	 */
	private IExamPaperHavequesDao examPaperHavequesDao;

	/**
	 * 设置试卷已出题
	 * 
	 * @param dao
	 *            试卷已出题
	 */
	public void setExamPaperHavequesDao(IExamPaperHavequesDao dao) {
		this.examPaperHavequesDao = dao;
	}

	/**
	 * 返回试卷已出题
	 * 
	 * @return 试卷已出题
	 */
	public IExamPaperHavequesDao getExamPaperHavequesDao() {
		return this.examPaperHavequesDao;
	}

	/**
	 * 返回试卷已出题
	 * 
	 * @return 试卷已出题
	 */
	@Override
	public IEntityDao<ExamPaperHaveques, Long, ExamPaperHavequesQuery> getEntityDao() {
		return examPaperHavequesDao;
	}

	/**
	 * Paging calls return whatever query object the DAO fills, with no filtering added here.
	 */
	@Override
	public ExamPaperHavequesMapQuery pageExamPaperHaveques(ExamPaperHavequesMapQuery query) {
		return examPaperHavequesDao.pageExamPaperHaveques(query);
	}

	@Override
	public ExamPaperHavequesMapQuery pageExamPaperHavequesFindKnowledge(ExamPaperHavequesMapQuery query) {
		return examPaperHavequesDao.pageExamPaperHavequesFindKnowledge(query);
	}

	@Override
	public ExamPaperHavequesMapQuery pageSelectQuestion(ExamPaperHavequesMapQuery query) {
		return examPaperHavequesDao.pageSelectQuestion(query);
	}
	@Override
	public ExamPaperHavequesMapQuery pageSelectQuestionFindKnowledge(ExamPaperHavequesMapQuery query) {
		return examPaperHavequesDao.pageSelectQuestionFindKnowledge(query);
	}
	@Override
	public Long hasQuesByQuesId(Long questionId) {
		return examPaperHavequesDao.hasQuesByQuesId(questionId);
	}

	@Override
	public Map<Long, Boolean> getExamPaperHavequestionId(ExamPaperHavequesQuery query) {
		List<ExamPaperHaveques> questionIds = examPaperHavequesDao.findAll(query);
		Map<Long, Boolean> mapQuestionIds = new HashMap<Long, Boolean>();
		// Builds a presence map in which each returned record's question id maps to true, so a
		// missing key means not picked. Repeated ids collapse into one entry, and a null result
		// yields an empty map.
		if (questionIds == null) return mapQuestionIds;
		for(int i=0; i<questionIds.size(); i++) {
			ExamPaperHaveques one = questionIds.get(i);
			mapQuestionIds.put(one.getQuestionId(),true);
		}
		return mapQuestionIds;
	}
	@Override
	public Map<String, Long> getPaperTypeHaveQuesCount(Long paperId) {
		Map<String, Long> map = new HashMap<String, Long>();
		List<Map<String, String>> list = examPaperHavequesDao.getPaperTypeHaveQuesCount(paperId);
		if (list != null)
		{
			for (int i = 0; i < list.size(); i++) {
				Map<String, String> one = new HashMap();
				// Each row must be a HashMap for this cast, and COUNT must be numeric text or the
				// Long constructor throws.
				one = (HashMap) list.get(i);
				// Rows are read with uppercase TYPEID and COUNT keys; a null type becomes "-1" and
				// a null count becomes "0". For example, {TYPEID "5", COUNT "12"} puts "5"→12.
				String TYPEID = one.get("TYPEID") == null ? "-1" : one.get("TYPEID");
				String COUNT = one.get("COUNT") == null ? "0" : one
						.get("COUNT");
				map.put(TYPEID, new Long(COUNT));
			}
		}
		return map;
	}

	/**
	 * Removes every picked-question record for the paper.
	 */
	@Override
	public void deleteByPaper(Long paperId) {
		examPaperHavequesDao.deleteByPaper(paperId);
	}
}
