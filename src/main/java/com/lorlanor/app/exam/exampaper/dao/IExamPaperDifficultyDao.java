/*
 * Data-access contract for a paper's difficulty rows: generic entity operations, deletes scoped to
 * a paper or to a paper and type id, and a per-paper listing.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperDifficultyQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

public interface IExamPaperDifficultyDao extends IEntityDao<ExamPaperDifficulty, Long, ExamPaperDifficultyQuery> {
	
	public int deleteByPaperId(Long paperId);
	
	public int deleteByPaperAndTypeId(Long paperId, Long typeId);
	
	public List<ExamPaperDifficulty> getPaperTypeDifficultyInfo(Long paperId);
	
	
}
