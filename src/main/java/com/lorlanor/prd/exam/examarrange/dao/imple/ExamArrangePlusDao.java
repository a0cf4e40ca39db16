/*
 * Adds exam-arrangement queries to the base DAO, each running a statement in this DAO's namespace
 * with either a freshly built parameter map or the query object itself. Scalar results are cast
 * from selectOne and unboxed, isUpSponsor reduces a count to a boolean, and getExamSubjectVO reads
 * a list and keeps its first row.
 */
package com.lorlanor.prd.exam.examarrange.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangePlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamStatVO;
import com.lorlanor.prd.exam.examsubject.vo.ExamSubjectVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Class ExamArrange Dao  
 */
@Repository
public class ExamArrangePlusDao extends PrdBaseDao<ExamArrange, Long, ExamArrangeQuery> implements IExamArrangePlusDao {

	@Override
	public int getNotFinishedExamCount(Long userId, List<Long> arrangeIds) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		// The arrange ids are stored under "examIds", not "arrangeIds", so the mapped statement
		// must read that key.
		map.put("examIds", arrangeIds);
		// Unboxing the cast Integer means a null count would throw NullPointerException rather
		// than return zero.
		return (Integer)getSqlSessionTemplate().selectOne(getNamespace() + ".getNotFinishedExamCount", map);
	}

	/**
	 * 获取统计信息
	 * @param arrangeId
	 * @return
	 */
	@Override
	public ExamStatVO getExamStatVO(Long arrangeId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		// selectOne yields null when no row matches, so callers may receive null.
		return (ExamStatVO)getSqlSessionTemplate().selectOne(getNamespace() + ".getExamStatVO", map);
	}

	/**
	 * 用户年份试卷数量
	 * @param query
	 * @return
	 */
	@Override
	public long getUserYearVOCount(ExamArrangeQuery query) {
		// The query object is passed as is, so the statement reads its properties directly; the
		// Long is unboxed to long.
		return (Long)getSqlSessionTemplate().selectOne(getNamespace() + ".getUserYearVOCount",query);
	}

	/**
	 * 获取试卷所属科目
	 * @param arrangeId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ExamSubjectVO getExamSubjectVO(Long arrangeId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		// selectList is used instead of selectOne, so several matching rows do not raise an error.
		List<ExamSubjectVO> vos = getSqlSessionTemplate().selectList(getNamespace() + ".getExamSubjectVO", map);
		// Three rows return the first one; an empty or null list returns null.
		return (vos != null && !vos.isEmpty()) ? vos.get(0) : null;
	}
	
	/**
	 * 是否发布者
	 * @param arrangeId
	 * @param domainId
	 * @return
	 */
	@Override
	public boolean isUpSponsor(Long arrangeId, Long domainId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		map.put("domainId", domainId);
		// Any count above zero means true: a count of 2 gives true, and 0 gives false.
		return (Integer) getSqlSessionTemplate().selectOne(getNamespace() + ".isUpSponsor", map) > 0;
	}

	
}
