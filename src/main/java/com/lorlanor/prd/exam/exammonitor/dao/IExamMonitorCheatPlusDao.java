/*
 * Adds two operations to the base data access for ExamMonitorCheat records: a grouped lookup for
 * one arrangement and a list of students, and a delete by result and type.
 */
package com.lorlanor.prd.exam.exammonitor.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorCheat;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatVO;

import java.util.List;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao
 * @Title: IExamMonitorCheatPlusDao
 * @ClassName: IExamMonitorCheatPlusDao.java
 */
public interface IExamMonitorCheatPlusDao extends IPrdBaseDao<ExamMonitorCheat, Long, ExamMonitorCheatQuery> {
	public List<ExamMonitorCheatVO> groupByArrangeUsers(Long arrangeId, List<Long> studentIds);
	/**
	 * The return is the number of rows deleted.
	 */
	public int deleteByResultAndType(Long resultId, int type);
}
