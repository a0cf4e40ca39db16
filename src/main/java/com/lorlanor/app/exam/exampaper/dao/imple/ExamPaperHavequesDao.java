/*
 * Implements IExamPaperHavequesDao over the ExamPaperHaveques namespace. The four paged searches
 * share one pattern: pageQuery from BaseIbatis3Dao receives a list statement and its matching
 * .count statement, together with the caller's query object. The other methods each run one
 * statement, with the paper id, the question id or a caller-built map as its parameter.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperHavequesDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesMapQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperHavequesDao extends BaseIbatis3Dao<ExamPaperHaveques, Long, ExamPaperHavequesQuery> implements IExamPaperHavequesDao{

	@Override
	public String getNamespace() {
		return "ExamPaperHaveques";
	}

	@Override
	public ExamPaperHavequesMapQuery pageExamPaperHaveques(ExamPaperHavequesMapQuery params) {
		// Both the list statement and its .count companion must exist in the mapper. The returned
		// object is cast back, so it has to be an ExamPaperHavequesMapQuery.
		return (ExamPaperHavequesMapQuery) this.pageQuery(
				getSqlSessionTemplate(),
				getNamespace() + ".pageExamPaperHaveques",
			    getNamespace() + ".pageExamPaperHaveques.count",
			    params);
	}

	@Override
	public ExamPaperHavequesMapQuery pageExamPaperHavequesFindKnowledge(ExamPaperHavequesMapQuery params) {
		return (ExamPaperHavequesMapQuery) this.pageQuery(
				getSqlSessionTemplate(),
				getNamespace() + ".pageExamPaperHavequesFindKnowledge",
			    getNamespace() + ".pageExamPaperHavequesFindKnowledge.count",
			    params);
	}
	@Override
	public Long hasQuesByQuesId(Long questionId) {
		// The cast needs the statement to yield a Long or null. A result mapped to another numeric
		// type, such as Integer, fails here with ClassCastException.
		return (Long) getSqlSessionTemplate().selectOne(getNamespace()+".hasQuesByQuesId",questionId);
	}

	@Override
	public ExamPaperHavequesMapQuery pageSelectQuestion(ExamPaperHavequesMapQuery params) {
		return (ExamPaperHavequesMapQuery) this.pageQuery(
				getSqlSessionTemplate(),
				getNamespace() + ".pageSelectQuestion",
			    getNamespace() + ".pageSelectQuestion.count",
			    params);
	}

	@Override
	public ExamPaperHavequesMapQuery pageSelectQuestionFindKnowledge(ExamPaperHavequesMapQuery params) {
		return (ExamPaperHavequesMapQuery) this.pageQuery(
				getSqlSessionTemplate(),
				getNamespace() + ".pageSelectQuestionFindKnowledge",
			    getNamespace() + ".pageSelectQuestionFindKnowledge.count",
			    params);
	}

	@Override
	public List<Map<String, String>> getPaperTypeHaveQuesCount(Long paperId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getPaperTypeHaveQuesCount",paperId);
	}

	@Override
	public int deleteByQuestionType(Map map) {
		return getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuestionType",map);
	}

	@Override
	public void deleteByPaper(Long paperId) {
		// The affected row count from delete is discarded, so callers cannot tell whether anything
		// was removed.
		getSqlSessionTemplate().delete(getNamespace() + ".deleteByPaper",paperId);
	}

}
