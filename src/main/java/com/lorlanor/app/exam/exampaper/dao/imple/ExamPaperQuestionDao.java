/*
 * Implements IExamPaperQuestionDao over the ExamPaperQuestion namespace via the inherited
 * SqlSessionTemplate. Most methods pass one statement straight through. getByPaperIdAndQuestionId
 * and deleteQuestion build a parameter map. deleteQuestion first reads the row through getById
 * from BaseIbatis3Dao, so that the statement also receives the question id.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperQuestionDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperQuestionDao extends BaseIbatis3Dao<ExamPaperQuestion, Long, ExamPaperQuestionQuery>
		implements IExamPaperQuestionDao {

	@Override
	public String getNamespace() {
		return "ExamPaperQuestion";
	}

	@Override
	public List<Map<String, String>> getConditionQuestions(Map p) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getConditionQuestions", p);
	}

	@Override
	public int deleteByPaperId(Long paperId) {
		return getSqlSessionTemplate().delete(getNamespace() + ".deleteByPaperId",paperId);
	}

	@Override
	public List<Map<String, String>> getPaperHaveQues(Long paperId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getPaperHaveQues",paperId);
	}

	@Override
	public List<ExamPaperQuestion> getListByPageId(Long paperId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getListByPageId",paperId);
	}

	@Override
	public String getPaperQuestionSumMark(Long paperId) {
		// The total is converted with toString, so whatever numeric type the statement yields
		// reaches the caller as text.
		return getSqlSessionTemplate().selectOne(getNamespace()+".getPaperQuestionSumMark",paperId).toString();
	}

	@Override
	public List<Map<String, String>> getReadQuestions(Long questionId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getReadQuestions",questionId);
	}

	@Override
	public ExamPaperQuestion getByPaperIdAndQuestionId(Long paperId, Long questionId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		map.put("questionId", questionId);
		List<ExamPaperQuestion> list = getSqlSessionTemplate().selectList(getNamespace()+".getByPaperIdAndQuestionId",map);
		// Only the first match is returned when several rows share the paper and question pair; no
		// match gives null.
		if (list.size()>0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public void deleteQuestion(long pqId, long paperId)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		map.put("pqId", pqId);
		// The paper question is loaded first so its question id can join the parameters. If that
		// row is missing, the statement runs with only paperId and pqId.
		ExamPaperQuestion pq=(ExamPaperQuestion) this.getById(pqId);
		if(pq!=null) map.put("questionId", pq.getQuestionId());
		// This runs through update rather than delete, and the affected count is ignored.
		getSqlSessionTemplate().update(getNamespace()+".deleteQuestion", map);
	}
	
	
	
}
