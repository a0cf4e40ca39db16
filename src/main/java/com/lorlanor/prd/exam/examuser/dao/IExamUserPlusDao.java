package com.lorlanor.prd.exam.examuser.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.vo.ExamUserQuery;
import com.lorlanor.prd.exam.examuser.vo.ExamUserVO;

import java.util.List;
import java.util.Map;

/**
 * 人员通过情况 基本DAO Exam_User
 *
 */
public interface IExamUserPlusDao extends
		IPrdBaseDao<ExamUser, Map<String, Object>, ExamUserQuery> {

	/**
	 * 项目的一些定制的增强型方法
	 * */
	public int getCompleteNum(Long arrangeId);

	/**
	 * Like getCompleteNum, this returns a count for one arrangement as an int.
	 */
	public int getAttendNum(Long arrangeId);

	public int getIngNum(Long arrangeId);

	/**
	 * 根据考试安排id删除对应人员
	 * 
	 * @param arrangeId
	 */
	public void deleteByArrangeId(Long arrangeId);

	/**
	 * 删除手工指定的安排人员（只能删除手工指定的，按部门选人的不能删除）
	 * 
	 * @param arrangeId
	 * @param userId
	 */
	public int deleteNormalArrangeUser(Long arrangeId, Long userId);

	/**
	 * Counts the rows that findVOList pages through for the same query.
	 */
	public abstract long findVOCount(ExamUserQuery paramExamUserQuery);

	public abstract List<ExamUserVO> findVOList(
			ExamUserQuery paramExamUserQuery);
	
	/**
	 * Returns one count entry per arrangement id in the list.
	 */
	public abstract List<ExamArrangeNumVO> groupArrangeUserNums(List<Long> arrangeIds);
	
	/**
	 * 根据组织插入用户
	 * @param arrangeId
	 * @param orgId
	 * @return
	 */
	public int insertByOrgAudience(Long arrangeId,Long orgId);
	/**
	 * 根据部门插入用户
	 * @param arrangeId
	 * @param domainId
	 * @return
	 */
	public int insertByDomainAudience(Long arrangeId,Long domainId);
	/**
	 * 根据报名考试插入用户
	 * @param arrangeId
	 * @param enrollId
	 * @return
	 */
	public int insertByEnrollAudience(Long arrangeId,Long enrollId);
	/**
	 * 根据安排考试删除用户
	 * @param arrangeId
	 * @param audienceType
	 * @param audienceId
	 * @return
	 */
	public int deleteByAudience(Long arrangeId,int audienceType,Long audienceId);
	/**
	 * 获得能进入但是没有进入以及没有通过的考试
	 * @param examUserQuery
	 * @return
	 */
	public List<ExamUser> getCanEnterButNotEnterOrNotPassList(ExamUserQuery examUserQuery);
}
