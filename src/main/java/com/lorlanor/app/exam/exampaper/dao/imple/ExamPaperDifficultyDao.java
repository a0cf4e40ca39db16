/*
 * Implements IExamPaperDifficultyDao over the ExamPaperDifficulty namespace, running each
 * statement through the inherited SqlSessionTemplate. The deletes pass named parameters in a map
 * and return the affected row count. The per-paper listing passes the bare paper id.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperDifficultyDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperDifficultyQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperDifficultyDao extends BaseIbatis3Dao<ExamPaperDifficulty, Long, ExamPaperDifficultyQuery>
		implements IExamPaperDifficultyDao {

	@Override
	public String getNamespace() {
		return "ExamPaperDifficulty";
	}

	@Override
	public int deleteByPaperId(Long paperId) {
		// The paper id is wrapped in a map under the key paperId, not passed bare, so the mapped
		// statement reads it by that name.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		return getSqlSessionTemplate().delete(getNamespace()+".deleteByPaperId",map);
	}

	@Override
	public int deleteByPaperAndTypeId(Long paperId, Long typeId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		map.put("typeId", typeId);
		return getSqlSessionTemplate().delete(getNamespace()+".deleteByPaperId",map);
	}

	@Override
	public List<ExamPaperDifficulty> getPaperTypeDifficultyInfo(Long paperId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getPaperTypeDifficultyInfo",paperId);
	}

}
