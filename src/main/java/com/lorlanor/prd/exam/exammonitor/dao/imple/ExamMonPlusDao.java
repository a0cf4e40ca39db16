/*
 * Runs ExamMon statements through the base DAO's session template under its namespace.
 * resetRecentErrornum turns a day count into a cutoff date and passes it to an update. findVOCount
 * and findVOList form a count-then-page pair over the same ExamMonQuery.
 */
package com.lorlanor.prd.exam.exammonitor.dao.imple;

import com.lorlanor.framework.common.page.PaginationUtil;
import com.lorlanor.prd.exam.dao.ExamreplyBaseDao;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMon;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonVO;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao.imple
 * @Title: ExamMonPlusDao
 * @ClassName: ExamMonPlusDao.java
 */
@Repository
public class ExamMonPlusDao extends ExamreplyBaseDao<ExamMon, Long, ExamMonQuery> implements IExamMonPlusDao {

	@Override
	public int resetRecentErrornum(int days) {
		// The cutoff is the current time minus days calendar days. For example, days = 7 on the
		// 10th gives the 3rd at the same clock time; a negative days puts the cutoff in the
		// future.
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		cal.add(Calendar.DATE, days * -1);

		// The cutoff travels under the key recentDate, which the mapped statement reads; the
		// update count is returned.
		Map<String, Date> map = new HashMap<String, Date>();
		map.put("recentDate", cal.getTime());
		return getSqlSessionTemplate().update(getNamespace() + ".resetRecentErrornum", map);
	}

	@Override
	public long findVOCount(ExamMonQuery query) {
		// The cast requires the count statement to yield a Long.
		return (Long)getSqlSessionTemplate().selectOne(getNamespace()+".findVOCount", query);
	}
	
	@Override
	public List<ExamMonVO> findVOList(ExamMonQuery query) {
		// totalCount is set to Integer.MAX_VALUE on the caller's own page object before
		// PaginationUtil reads it, so the page keeps that value afterwards. Offset is the page's
		// first row and limit is its page size.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
			
		return (List<ExamMonVO>)getSqlSessionTemplate().selectList(getNamespace()+".findVOList", query, offset, limit);
	}
}
