/*
 * Declares the service contract for exam participant records, whose key is a map holding the
 * arrange id and the user id. Callers use it to count and page participant views and to add or
 * remove participants one at a time, in batches or by audience. They also use it to run
 * self-enrollment. In the implementation, single and batch adds and removals publish a message for
 * each user, but audience-based inserts and deletes only write rows.
 */
package com.lorlanor.prd.exam.examuser.service;

import com.lorlanor.mng.exam.examuser.bo.ExamUserQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.vo.ExamUserQuery;
import com.lorlanor.prd.exam.examuser.vo.ExamUserSummaryVO;
import com.lorlanor.prd.exam.examuser.vo.ExamUserVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamUserPlusService extends IPrdBaseService<ExamUser, Map<String, Object>, ExamUserQuery> {
	
	/**
	 * 获取考试人员汇总信息
	 * @param examId
	 * @return
	 */
	ExamUserSummaryVO getSummary(Long examId);
	
	/**
	 * 分页列表查询
	 * @param bo
	 * @return Paging
	 */
	public Paging<ExamUserVO> findVOPaging(ExamUserQueryBO bo);
	
	/**
	 * 查询数量
	 * @param bo
	 * @return long
	 */
	public long findVOCount(ExamUserQueryBO bo);
	
	/**
	 * 列表查询
	 * @param bo
	 * @return List
	 */
	public List<ExamUserVO> findVOList(ExamUserQueryBO bo);
	
	/**
	 * 根据考试ID来删除信息
	 * @param arrangeId
	 */
	public void deleteByArrangeId(Long arrangeId);

	/**
	 * 删除考试人员(普通考试)
	 * @param arrangeId 考试id
	 * @param userId    用户
	 * @return
	 */
	public int deleteNormalArrangeUser(Long arrangeId, Long userId);

	/**
	 * 新增考试人员(普通考试)
	 * @param arrangeId
	 * @param userId
	 * @return
	 */
	public int insertExamUser(Long arrangeId, Long userId, ExamUserTypeEnum examUserType);

	/**
	 * Null or empty lists return 0 without a database call.
	 */
	public int insertBatchExamUser(List<ExamUser> examUsers);

	/**
	 * Returns false when either id is null; otherwise it looks up the composite key.
	 */
	public boolean isExisted(Long arrangeId, Long userId);
	/**
	 * 批量查询考试/人数信息
	 * @return
	 */
	public List<ExamArrangeNumVO> groupArrangeUserNums(List<Long> arrangeIds);

	/**
	 * Returns null, not an empty list, both for a null id and when no row matches.
	 */
	public List<ExamUser> getListByArrangeId(Long arrangeId, int pageNumber, int pageSize);
	
	/**
	 * 根据考试ID批量获取参考用户列表
	 * @param arrangeIds    参考列表
	 * @return
	 */
	public List<Long> getAttendedDistinctUserListByArrangeIds(List<Long> arrangeIds, 
		int pageNumber, int pageSize);
	
	/**
	 * 根据考试ID批量获取参考用户数量
	 * @param arrangeIds    参考列表
	 * @return
	 */
	public long getAttendedDistinctUserCountByArrangeIds(List<Long> arrangeIds);

	/**
	 * Passes straight to the DAO and sends no message, unlike insertExamUser.
	 */
	public int insertByOrgAudience(Long arrangeId, Long orgId);

	public int insertByDomainAudience(Long arrangeId, Long domainId);
	
	public int insertByEnrollAudience(Long arrangeId, Long enrollId);
	
	public int deleteByAudience(Long exerciseId, int audienceType, Long audienceId);
	
    /**
     * Enrolls the user first and returns the enrollment status. A participant row is added only
     * when that status means success and the user is not already a participant.
     */
    public Integer txEnroll(@NotNull Long arrangeId, @NotNull Long userId);

    /**
     * Returns null when the query, its arrange id or the exam is missing.
     */
    public List<ExamUser> getCanEnterButNotEnterOrNotPassList(ExamUserQuery examUserQuery);
}
