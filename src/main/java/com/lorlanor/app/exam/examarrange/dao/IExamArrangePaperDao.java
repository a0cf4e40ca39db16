/*
 * Persistence contract for links between an exam arrangement and its papers: generic entity CRUD
 * from IEntityDao plus lookups and deletes keyed by arrangement, paper, paper type or link id.
 */
package com.lorlanor.app.exam.examarrange.dao;

import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.app.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

public interface IExamArrangePaperDao extends IEntityDao<ExamArrangePaper, Long, ExamArrangePaperQuery>{
	void deleteByArrangeId(Long id);

	/**
	 * Returns only paper ids, not whole link rows.
	 */
	List<Long> loadPaperIdListByArrangeId(Long arrangeId, Long paperType);

	List<ExamArrangePaper> stuSelectPaperList(Long arrangeId);

	void deleteByArrangeAndPaperId(Long arrangeId, Long paperId);

	void deleteByArrangeAndpaperType(Long arrangeId, Long paperType);

	void deleteByApId(Long apId);

	List<Long> loadPaperIdListByArrangeIds(List<Long> arrangeIdList,
			Long paperType);
}
