/*
 * Backs exam monitoring. For each of six candidate-state views it pairs a count statement with a
 * paged list statement, adds a paged ExamMonitorVO listing, and offers write actions keyed either
 * by result ids or by arrangement and organisation. Reads take filters and page from the caller's
 * query, and the list methods derive offset and limit from it. Writes pack their values into an
 * ExamMonitorQuery or a map and run namespaced update statements through the session template.
 * Status changes funnel through updateStatus and batchUpdateStatus, which share the codes 3, 1 and
 * 2.
 */
package com.lorlanor.prd.exam.exammonitor.dao.imple;

import com.lorlanor.framework.common.page.PaginationUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonitorPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorVO;
import com.lorlanor.prd.exam.examuser.model.ExamUser;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao.imple
 * @Title: ExamMonitorPlusDao
 * @ClassName: ExamMonitorPlusDao.java
 */
@Repository
public class ExamMonitorPlusDao extends PrdBaseDao<ExamMonitor, Long, ExamMonitorQuery> implements IExamMonitorPlusDao {

	@Override
	public int countAllExamUser(ExamMonitorQuery examMonitorQuery) {
		// (int) on the Object result unboxes through Integer, so the count statement must return
		// an Integer. A Long result throws ClassCastException, and a null result throws
		// NullPointerException.
		return (int)(getSqlSessionTemplate().selectOne(getNamespace()+".countAllExamUser", examMonitorQuery));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamUser> getAllExamUsers(ExamMonitorQuery query) {
		// totalCount is set to Integer.MAX_VALUE on the caller's page before PaginationUtil reads
		// it, and the page keeps that value afterwards. Offset is the page's first row and limit
		// is its page size. The matching count comes separately from countAllExamUser.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamUser>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".getAllExamUsers", query, offset, limit);
	}
	
	@Override
	public int countNoEnterExamUser(ExamMonitorQuery examMonitorQuery) {
		// This has the same Integer-result requirement as countAllExamUser.
		return (int)(getSqlSessionTemplate().selectOne(getNamespace()+".countNoEnterExamUser", examMonitorQuery));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamUser> getNoEnterExamUsers(ExamMonitorQuery query) {
		// The paging is the same as in getAllExamUsers; only the statement id differs.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamUser>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".getNoEnterExamUsers", query, offset, limit);
	}

	@Override
	public int countIngExamUser(ExamMonitorQuery examMonitorQuery) {
		return (int)(getSqlSessionTemplate().selectOne(getNamespace()+".countIngExamUser", examMonitorQuery));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamUser> getIngExamUsers(ExamMonitorQuery query) {
		// The paging is the same as in getAllExamUsers; its total comes from countIngExamUser.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamUser>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".getIngExamUsers", query, offset, limit);
	}

	@Override
	public int countCompleteExamUser(ExamMonitorQuery examMonitorQuery) {
		return (int)(getSqlSessionTemplate().selectOne(getNamespace()+".countCompleteExamUser", examMonitorQuery));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamUser> getCompleteExamUsers(ExamMonitorQuery query) {
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamUser>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".getCompleteExamUsers", query, offset, limit);
	}

	@Override
	public int countSuspendExamUser(ExamMonitorQuery examMonitorQuery) {
		// This has the same Integer-result requirement as the other int counts.
		return (int)(getSqlSessionTemplate().selectOne(getNamespace()+".countSuspendExamUser", examMonitorQuery));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamUser> getSuspendExamUsers(ExamMonitorQuery query) {
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamUser>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".getSuspendExamUsers", query, offset, limit);
	}
	
	@Override
	public int countAbnormalExamUser(ExamMonitorQuery examMonitorQuery) {
		return (int)(getSqlSessionTemplate().selectOne(getNamespace()+".countAbnormalExamUser", examMonitorQuery));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamUser> getAbnormalExamUsers(ExamMonitorQuery query) {
		// The paging is the same as in getAllExamUsers; this is the last of the six state list
		// queries.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamUser>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".getAbnormalExamUsers", query, offset, limit);
	}
	
	@Override
	public long countVO(ExamMonitorQuery query) {
		// Unlike the int counts, this cast requires a Long result, so an Integer from the
		// statement fails the cast.
		return (long)(getSqlSessionTemplate().selectOne(getNamespace()+".countVO", query));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ExamMonitorVO> findVOList(ExamMonitorQuery query) {
		// Pairs with countVO: the total comes from there and one page of VOs from here, with
		// paging as in getAllExamUsers.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		int limit = query.getPage().getPageSize();
		return (List<ExamMonitorVO>)this.getSqlSessionTemplate().selectList(this.getNamespace()+".findVOList", query, offset, limit);
	}
	
	
	@Override
	public int delayTime(Integer delayTime, List<Long> resultIds) {
		// The values travel in a fresh ExamMonitorQuery rather than a map, so the statement reads
		// them as its delaytime and resultIds properties.
		ExamMonitorQuery query = new ExamMonitorQuery();
		query.setDelaytime(delayTime);
		query.setResultIds(resultIds);
		return getSqlSessionTemplate().update(getNamespace()+".delayTime", query);
	}

	@Override
	public int suspend(List<Long> resultIds) {
		// Suspend writes status 3, resume 1 and facePassByHuman 2. batchSuspend and batchResume
		// reuse 3 and 1, so the per-result and batch codes must stay in step.
		return updateStatus(resultIds, 3);
	}

	@Override
	public int resume(List<Long> resultIds) {
		return updateStatus(resultIds, 1);
	}

	@Override
	public int facePassByHuman(List<Long> resultIds) {
		return updateStatus(resultIds, 2);
	}

	@Override
	public int forceMonitorSubmitPaper(List<Long> resultIds) {
		// A single Date from the application clock, taken at call time, goes under the key now for
		// every id in this call.
		Map<String, Object> map = new HashMap<>();
		map.put("resultIds", resultIds);
		map.put("now", new Date());
		return getSqlSessionTemplate().update(getNamespace()+".forceMonitorSubmitPaper", map);
	}

	@Override
	public int forceResultSubmitPaper(List<Long> resultIds) {
		// Builds the same map as forceMonitorSubmitPaper and differs only in the statement it
		// runs.
		Map<String, Object> map = new HashMap<>();
		map.put("resultIds", resultIds);
		map.put("now", new Date());
		return getSqlSessionTemplate().update(getNamespace() + ".forceResultSubmitPaper", map);
	}
	
	@Override
	public int batchDelayTime(Integer delayTime, List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
		// The batch variants select rows by arrangeIds plus orgId and includeSubOrg instead of
		// result ids. Those values pass through as given, nulls included. The key is delaytime,
		// matching the per-result query property.
		Map<String, Object> map = new HashMap<>();
		map.put("delaytime", delayTime);
		map.put("arrangeIds", arrangeIds);
		map.put("orgId", orgId);
		map.put("includeSubOrg", includeSubOrg);
		return getSqlSessionTemplate().update(getNamespace()+".batchDelayTime", map);
	}

	@Override
	public int batchSuspend(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
		// Uses the same status 3 as suspend, applied to whatever rows the batch filter matches.
		return batchUpdateStatus(3, arrangeIds, orgId, includeSubOrg);
	}

	@Override
	public int batchResume(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
		// Uses the same status 1 as resume, applied through the batch filter.
		return batchUpdateStatus(1, arrangeIds, orgId, includeSubOrg);
	}

	@Override
	public int batchForceMonitorSubmitPaper(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
		// Uses the same filter keys as batchUpdateStatus, with the call-time Date under now in
		// place of a status.
		Map<String, Object> map = new HashMap<>();
		map.put("now", new Date());
		map.put("arrangeIds", arrangeIds);
		map.put("orgId", orgId);
		map.put("includeSubOrg", includeSubOrg);
		return getSqlSessionTemplate().update(getNamespace()+".batchForceMonitorSubmitPaper", map);
	}
	
	@Override
	public int batchForceResultSubmitPaper(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
		// Builds the same map as batchForceMonitorSubmitPaper and differs only in the statement
		// id.
		Map<String, Object> map = new HashMap<>();
		map.put("now", new Date());
		map.put("arrangeIds", arrangeIds);
		map.put("orgId", orgId);
		map.put("includeSubOrg", includeSubOrg);
		return getSqlSessionTemplate().update(getNamespace()+".batchForceResultSubmitPaper", map);
	}
	
	/**
	 * Shared by suspend, resume and facePassByHuman. The status and ids go on a new query, and the
	 * count of rows the update changed is returned.
	 */
	private int updateStatus(List<Long> resultIds, Integer status) {
		ExamMonitorQuery query = new ExamMonitorQuery();
		query.setStatus(status);
		query.setResultIds(resultIds);
		return getSqlSessionTemplate().update(getNamespace()+".updateStatus", query);
	}
	
	/**
	 * Shared by batchSuspend and batchResume. Its four keys must match what the batchUpdateStatus
	 * statement reads.
	 */
	private int batchUpdateStatus(Integer status,  List<Long> arrangeIds, Long orgId, Boolean includeSubOrg) {
		Map<String, Object> map = new HashMap<>();
		map.put("status", status);
		map.put("arrangeIds", arrangeIds);
		map.put("orgId", orgId);
		map.put("includeSubOrg", includeSubOrg);
		return getSqlSessionTemplate().update(getNamespace()+".batchUpdateStatus", map);
	}
}
