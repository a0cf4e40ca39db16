/*
 * Implements the arrangement-paper DAO on the MyBatis SqlSessionTemplate. Each method builds a
 * parameter (a bare id, a map or a partly filled ExamArrangePaper) and runs the mapped statement
 * named namespace plus "." plus the method's own name. The SQL therefore lives in the mapper for
 * this namespace, and the parameter keys set here must match the names that mapper reads.
 */
package com.lorlanor.app.exam.examarrange.dao.imple;

import com.lorlanor.app.exam.examarrange.dao.IExamArrangePaperDao;
import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.app.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamArrangePaperDao extends BaseIbatis3Dao<ExamArrangePaper, Long, ExamArrangePaperQuery> implements IExamArrangePaperDao {

	@Override
	public String getNamespace() {
		// Prefix of every statement id in this class; it must equal the mapper's namespace.
		return "ExamArrangePaper";
	}

	@Override
	public void deleteByArrangeId(Long id) {
		this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByArrangeId", id);
	}

	@Override
	public List<Long> loadPaperIdListByArrangeId(Long arrangeId, Long paperType) {
		// Both ids go into one map under the keys the statement reads; a null paperType is still
		// put into the map.
		Map<String, Long> params = new HashMap<String, Long>();
		params.put("paperType", paperType);
		params.put("arrangeId", arrangeId);
		return this.getSqlSessionTemplate().selectList(getNamespace() + ".loadPaperIdListByArrangeId", params);
	}
	
	@Override
	public List<ExamArrangePaper> stuSelectPaperList(Long arrangeId) {
		return this.getSqlSessionTemplate().selectList(getNamespace() + ".stuSelectPaperList", arrangeId);
	}

	@Override
	public void deleteByArrangeAndPaperId(Long arrangeId, Long paperId) {
		// A throwaway entity is the parameter, so the statement reads arrangeId and paperId as
		// properties while every other field stays null.
		ExamArrangePaper e = new ExamArrangePaper();
		e.setArrangeId(arrangeId);
		e.setPaperId(paperId);
		this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByArrangeAndPaperId",e);
	}

	@Override
	public void deleteByArrangeAndpaperType(Long arrangeId, Long paperType) {
		Map<String, Long> params = new HashMap<String, Long>();
		params.put("paperType", paperType);
		params.put("arrangeId", arrangeId);
		this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByArrangeAndpaperType", params);
	}

	@Override
	public void deleteByApId(Long apId) {
		// The single id is wrapped in a map, so the statement must refer to it as apId.
		Map<String, Long> params = new HashMap<String, Long>();
		params.put("apId", apId);
		this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByApId", params);
	}

	@Override
	public List<Long> loadPaperIdListByArrangeIds(List<Long> arrangeIds,
			Long paperType) {
		// Object values are needed because the map mixes a Long with a List; the list is passed as
		// is under arrangeIdList.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperType", paperType);
		map.put("arrangeIdList", arrangeIds);
		return this.getSqlSessionTemplate().selectList(getNamespace() + ".loadPaperIdListByArrangeIds", map);
	}

}
