package com.lorlanor.prd.exam.exammonitor.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorVO;
import com.lorlanor.prd.exam.examuser.model.ExamUser;

import java.util.List;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao
 * @Title: IExamMonitorPlusDao
 * @ClassName: IExamMonitorPlusDao.java
 */
public interface IExamMonitorPlusDao extends IPrdBaseDao<ExamMonitor, Long, ExamMonitorQuery> {
	
	/**
	 * 全部考生总数
	 * @param examMonitorQuery
	 * @return
	 */
	public int countAllExamUser(ExamMonitorQuery examMonitorQuery);
	
	/**
	 * 全部考生
	 * @param query
	 * @return
	 */
	public List<ExamUser> getAllExamUsers(ExamMonitorQuery query);
	
	/**
	 * 未进入考试总数
	 * @param examMonitorQuery
	 * @return
	 */
	public int countNoEnterExamUser(ExamMonitorQuery examMonitorQuery);
	
	/**
	 * 未进入考试
	 * @param query
	 * @return
	 */
	public List<ExamUser> getNoEnterExamUsers(ExamMonitorQuery query);
	
	/**
	 * 正在考试总数
	 * @param examMonitorQuery
	 * @return
	 */
	public int countIngExamUser(ExamMonitorQuery examMonitorQuery);
	
	/**
	 * 正在考试
	 * @param query
	 * @return
	 */
	public List<ExamUser> getIngExamUsers(ExamMonitorQuery query);
	
	/**
	 * 完成考试总数
	 * @param examMonitorQuery
	 * @return
	 */
	public int countCompleteExamUser(ExamMonitorQuery examMonitorQuery);
	
	/**
	 * 完成考试
	 * @param query
	 * @return
	 */
	public List<ExamUser> getCompleteExamUsers(ExamMonitorQuery query);
	
	/**
	 * 暂停考试总数
	 * @param examMonitorQuery
	 * @return
	 */
	public int countSuspendExamUser(ExamMonitorQuery examMonitorQuery);
	
	/**
	 * 暂停考试
	 * @param query
	 * @return
	 */
	public List<ExamUser> getSuspendExamUsers(ExamMonitorQuery query);
	
	/**
	 * 异常状态总数
	 * @param examMonitorQuery
	 * @return
	 */
	public int countAbnormalExamUser(ExamMonitorQuery examMonitorQuery);
	
	/**
	 * 异常状态
	 * @param query
	 * @return
	 */
	public List<ExamUser> getAbnormalExamUsers(ExamMonitorQuery query);
	
	/**
	 * countVO gives the total for the same query that findVOList returns one page of; findVOList
	 * overwrites the query's page total.
	 */
	public long countVO(ExamMonitorQuery query);
	public List<ExamMonitorVO> findVOList(ExamMonitorQuery query);

	
	/**
	 * Each of these returns the number of rows updated; the per-result methods act on resultIds
	 * only.
	 */
	public int delayTime(Integer delayTime, List<Long> resultIds);
	/**
	 * suspend, resume and facePassByHuman each write a fixed status code to the given results.
	 */
	public int suspend(List<Long> resultIds);
	public int resume(List<Long> resultIds);
	public int facePassByHuman(List<Long> resultIds);
	/**
	 * Both forced submissions pass the application server's current time.
	 */
	public int forceMonitorSubmitPaper(List<Long> resultIds);
	public int forceResultSubmitPaper(List<Long> resultIds);
	/**
	 * The batch variants select rows by arrangeIds, orgId and includeSubOrg instead of result ids;
	 * null arguments go to the mapper unchanged.
	 */
	public int batchDelayTime(Integer delayTime, List<Long> arrangeIds, Long orgId, Boolean includeSubOrg);
	public int batchSuspend(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg);
	public int batchResume(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg);
	public int batchForceMonitorSubmitPaper(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg);
	public int batchForceResultSubmitPaper(List<Long> arrangeIds, Long orgId, Boolean includeSubOrg);
}
