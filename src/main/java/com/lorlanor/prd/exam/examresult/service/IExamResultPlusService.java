package com.lorlanor.prd.exam.examresult.service;

import com.lorlanor.mng.exam.examresult.bo.ExamResultQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMiniVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examresult.bo.PassUserQueryBO;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.vo.ExamResultByArrangemarkVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultCleanLastVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultPassNumVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultQuery;
import com.lorlanor.prd.exam.examresult.vo.ExamResultScoreRangeVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultStatisticVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考试成绩 服务扩展类.
 */
@Service
@Validated
public interface IExamResultPlusService extends IPrdBaseService<ExamResult, Long, ExamResultQuery> {

	/**
	 * 获取用户考试列表.
	 *
	 * @param userId 用户ID
	 * @param arrangeIds 考试的id列表
	 * @return 考试结果
	 */
	List<ExamResult> getUserExamResultList(Long userId, List<Long> arrangeIds);

	/**
	 * 获取用户考试列表.
	 *
	 * @param userId 用户ID
	 * @param arrangeIds 考试的id列表
	 * @param isCleanSelfAnswer 是否清理自己答卷
	 * @return 考试结果
	 */
	List<ExamResult> getUserExamResultList(Long userId, List<Long> arrangeIds, boolean isCleanSelfAnswer);

	/**
	 * 获取用户某个已提交的考试答题结果列表.
	 *
	 * @param userId 用户ID
	 * @param arrangeId 安排ID
	 * @param pageIndex 页码
	 * @param pageSize 页容量
	 * @return 考试结果列表
	 */
	List<ExamResult> getUserExamSubmittedResultList(Long userId, Long arrangeId, int pageIndex, int pageSize);

	/**
	 * Gets exam result by arrangemark VOs.
	 *
	 * @param userId the user id
	 * @param arrangeId the arrange id
	 * @param pageIndex the page index
	 * @param pageSize the page size
	 * @return the exam result by arrangemark VOs
	 */
	List<ExamResultByArrangemarkVO> getExamResultByArrangemarkVOs(Long userId, Long arrangeId, int pageIndex, int pageSize);

	/**
	 * 获取用户某个已提交的考试答题结果数量.
	 *
	 * @param userId 用户ID
	 * @param arrangeId 安排ID
	 * @return 用户某个考试结果答卷数量
	 */
	int getUserExamSubmittedResultCount(Long userId, Long arrangeId);

	/**
	 * Find vo count.
	 *
	 * @param queryBO the query bo
	 * @return the long
	 */
	long findVOCount(ExamResultQueryBO queryBO);

	/**
	 * Find vo list.
	 *
	 * @param queryBO the query bo
	 * @return the list
	 */
	List<ExamResultVO> findVOList(ExamResultQueryBO queryBO);

	/**
	 * Find vo list.
	 *
	 * @param queryBO the query bo
	 * @param orderBy the order by
	 * @return the list
	 */
	List<ExamResultVO> findVOList(ExamResultQueryBO queryBO, String orderBy);

	/**
	 * 分页查询考生.
	 *
	 * @param queryBO 查询参数对象
	 * @return 考生列表
	 */
	Paging<ExamResultVO> findVOPaging(ExamResultQueryBO queryBO);

	/**
	 * 获取考试通过率数量.
	 *
	 * @param arrangeId   the arrange id
	 * @param minmark 及格分
	 * @return the pass percent
	 */
	ExamResultPassNumVO getPassPercent(Long arrangeId, Double minmark);

	/**
	 * Gets exam result score range v os.
	 *
	 * @param examId the exam id
	 * @param arrangeId the arrange id
	 * @return the exam result score range v os
	 */
	List<ExamResultScoreRangeVO> getExamResultScoreRangeVOs(Long examId, Long arrangeId);

	/**
	 * Update final mark.
	 *
	 * @param resultId the result id
	 * @param arrangeId the arrange id
	 * @param finalMark the final mark
	 * @param operatorId the operator id
	 */
	void updateFinalMark(Long resultId, Long arrangeId, Double finalMark, Long operatorId);

	/**
	 * 获取用户已经提交的考试答题结果对应的安排Ids列表.
	 *
	 * @param userId 用户ID
	 * @param idList 考试安排ID
	 * @return 考试结果 id 列表
	 */
	List<Long> getUserSubmittedArrangeIds(Long userId, List<Long> idList);

	/**
	 * Gets user passed arrange mini VOs.
	 *
	 * @param userId the user id
	 * @param idList the id list
	 * @return the user passed arrange mini VOs
	 */
	List<ExamArrangeMiniVO> getUserPassedArrangeMiniVOs(Long userId, List<Long> idList);

	/**
	 * Gets exam result statistic. 考试报表统计
	 *
	 * @param query the query
	 * @return the exam result statistic
	 */
	ExamResultStatisticVO getExamResultStatistic(ExamResultQuery query);

	/**
	 * Gets attend user count by any exam.
	 */
	long getAttendUserCountByAnyExam(PassUserQueryBO queryBO);

	/**
	 * Gets pass user count by any exam.
	 */
	long getPassUserCountByAnyExam(PassUserQueryBO queryBO);

	/**
	 * Get pass user ids by any exam paging.
	 */
	Paging<Long> getPassUserIdsByAnyExam(PassUserQueryBO queryBO);

	/**
	 * Get pass user ids by all exam paging.
	 */
	Paging<Long> getPassUserIdsByAllExam(PassUserQueryBO queryBO);

	/**
	 * Clean last exam result.
	 *
	 * @param userId the user id
	 * @param arrangeId the arrange id
	 * @param resultId the result id
	 * @return the exam result clean last vo
	 */
	ExamResultCleanLastVO cleanLastExamResult(Long userId, Long arrangeId, Long resultId);

	/**
	 * Unlike findVOList and findVOPaging, this takes an ExamResultQuery and returns ExamResult
	 * entities rather than VOs. It has no page index or page size arguments.
	 */
	List<ExamResult> findList(ExamResultQuery query);

	/**
	 * Takes a list of arrangement ids, the same kind of id list that getUserExamResultList filters
	 * by, and returns ExamArrangeNumVO items.
	 */
	List<ExamArrangeNumVO> groupByArrangeIds(List<Long> arrangeIds);

	/**
	 * Counts by exam id, not arrangement id. getExamResultScoreRangeVOs takes examId and arrangeId
	 * as two separate keys.
	 */
	long countByExamId(Long examId);
}
