/*
 * Declares ExamMon data access beyond the inherited base operations: a reset of error counts older
 * than a day window, and a count plus a paged list of ExamMonVO rows built from one query.
 */
package com.lorlanor.prd.exam.exammonitor.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMon;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonVO;

import java.util.List;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao
 * @Title: IExamMonPlusDao
 * @ClassName: IExamMonPlusDao.java
 */
public interface IExamMonPlusDao extends
		IPrdBaseDao<ExamMon, Long, ExamMonQuery> {
	/**
	 * days is counted back from now to form the cutoff; the return is the update count.
	 */
	public int resetRecentErrornum(int days);
	
	public long findVOCount(ExamMonQuery query);
	
	public List<ExamMonVO> findVOList(ExamMonQuery query);
}
