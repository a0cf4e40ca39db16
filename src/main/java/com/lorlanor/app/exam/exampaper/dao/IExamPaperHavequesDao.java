/*
 * Data-access contract for the questions a paper holds. Its four paged searches take and return
 * ExamPaperHavequesMapQuery, so filters and paging travel in one object. The rest count questions
 * per type, look up by question id, and delete by question type or by whole paper.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesMapQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

public interface IExamPaperHavequesDao extends IEntityDao<ExamPaperHaveques, Long, ExamPaperHavequesQuery> {
	
	public abstract ExamPaperHavequesMapQuery pageExamPaperHaveques(ExamPaperHavequesMapQuery params);

	public abstract ExamPaperHavequesMapQuery pageExamPaperHavequesFindKnowledge(ExamPaperHavequesMapQuery params);

	public abstract ExamPaperHavequesMapQuery pageSelectQuestion(ExamPaperHavequesMapQuery params);

	public abstract ExamPaperHavequesMapQuery pageSelectQuestionFindKnowledge(ExamPaperHavequesMapQuery params);

	public abstract Long hasQuesByQuesId(Long questionId);
	
	public List<Map<String, String>> getPaperTypeHaveQuesCount(Long paperId);
	
	/**
	 * The map carries the statement parameters, and its keys must match the names the mapped
	 * delete reads.
	 */
	public int deleteByQuestionType(Map map);
	
	public void deleteByPaper(Long paperId);
}
