/*
 * Implements the cheat-record operations by packing arguments into a map and running the
 * namespaced select or delete through the session template. Every other operation comes from
 * PrdBaseDao.
 */
package com.lorlanor.prd.exam.exammonitor.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonitorCheatPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorCheat;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao.imple
 * @Title: ExamMonitorCheatPlusDao
 * @ClassName: ExamMonitorCheatPlusDao.java
 */
@Repository
public class ExamMonitorCheatPlusDao extends PrdBaseDao<ExamMonitorCheat, Long, ExamMonitorCheatQuery> implements IExamMonitorCheatPlusDao {

	@Override
	public List<ExamMonitorCheatVO> groupByArrangeUsers(Long arrangeId, List<Long> studentIds) {
		// Both a non-null arrangeId and at least one student id are needed. A null or empty
		// studentIds skips the query entirely.
		if (arrangeId != null && !CollectionUtils.isEmpty(studentIds)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("arrangeId", arrangeId);
			map.put("studentIds", studentIds);
			return getSqlSessionTemplate().selectList(getNamespace() + ".groupByArrangeUsers", map);
		}
		// This path returns null rather than an empty list, so callers must check for null before
		// iterating.
		return null;
	}
	
	@Override
	public int deleteByResultAndType(Long resultId, int type) {
		// resultId goes to the statement as given, null included; type is boxed to Integer in the
		// map.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("resultId", resultId);
		map.put("type", type);
		return getSqlSessionTemplate().delete(getNamespace() + ".deleteByResultAndType", map);
	}

}
