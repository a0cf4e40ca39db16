/*
 * Data-access contract for exam papers. Beyond the generic entity operations from IEntityDao,
 * keyed by Long and filtered by ExamPaperQuery, it adds content updates, an insert keyed by a new
 * and an existing paper id, a paged lookup by category, arrangement-based lookups and checks for
 * usage and subjective questions.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

public interface IExamPaperDao extends IEntityDao<ExamPaper, Long, ExamPaperQuery> {
	public abstract void updatePaperContent(long paperId, String content, int paperPartCount);
	public abstract int insertSelectExamPaper(long paperIdNew,long paperId,long paperType);
	public abstract String getTitle(Long paperId);
	public abstract List<Map<String, String>> getUsedExamPaperList(Long paperId);
	public abstract ExamPaperQuery findPageByCategoryId(ExamPaperQuery query);
	public abstract List<ExamPaper> findAllByArrangeId(Long arrangeId);
	public abstract boolean isUsed(Long paperId);
	public abstract ExamPaper findByArrangeId(Long arrangeId);
	/**是否有主观题*/
	public abstract boolean hasSubjective(Long paperId);
}
