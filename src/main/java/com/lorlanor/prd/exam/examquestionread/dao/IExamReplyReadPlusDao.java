package com.lorlanor.prd.exam.examquestionread.dao;

import com.lorlanor.mng.exam.examquestionread.bo.ReplyQueryBO;
import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examquestionread.bean.ExamReplyReadDTO;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadNumVO;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadVO;

import java.util.List;

/**
 * Most submit, unlock and reset methods return affected-row counts or nothing; submitFullRead
 * reports true only when at least one row changed.
 */
public interface IExamReplyReadPlusDao extends IPrdBaseDao<ExamReplyRead,Long,ExamReplyReadQuery> {
	/**
	 * weight switches to the findWeightNext statements; pageNumber is 1-based and pageSize must be
	 * positive, or IllegalArgumentException is thrown.
	 */
	Paging<ReplyReadVO> findNext(ReplyQueryBO queryBO, boolean weight);

	/**
	 * Writes a first-pass marking result; review changes go through updateReview, which takes the
	 * same DTO but a separate statement.
	 */
	void updateRead(ExamReplyReadDTO object);

	/**
	 * 复审修改
	 *
	 * @param object
	 */
	void updateReview(ExamReplyReadDTO object);

	/**
	 * 提交阅卷
	 *
     * @param readerId
     * @param arrangeId
     * @param questionId
     */
	void submitRead(Long readerId, Long arrangeId, Long questionId);

	/**
	 * 提交复审
	 *
     * @param resultId
     * @param readerId
     * @return
     */
	boolean submitFullRead(Long resultId, Long readerId);

	/**
	 * 提交抽卷
	 *
	 * @param readerId
	 * @param arrangeId
	 * @param questionId
     */
	void submitWeightRead(Long readerId, Long arrangeId, Long questionId);

	/**
	 * 解锁
	 *
	 * @param arrangeId
	 * @param questionId
     * @return
     */
	int unlockByArrangeIdQuestionId(Long arrangeId, Long questionId);
	
	
	/**
	 * 查询所有试题的已完成、切完成率
	 *
	 * @param arrangeId
	 * @param questionIds 
	 * @return
	 */
	List<ReplyReadNumVO> getReplyReadNumVOs(Long arrangeId, List<Long> questionIds);

	/**
	 * 查询所有试题的已完成、切完成率 for 切换
	 *
     * @param arrangeIds
     * @param questionIds
     * @param readerId
     * @return
     */
	List<ReplyReadNumVO> getReplyReadNumVOs(List<Long> arrangeIds, List<Long> questionIds, Long readerId);

	/**
	 * 根据答卷编号查询阅卷记录
	 */
	List<ExamReplyRead> getListByReplyId(Long replyId);

	/**
	 * 根据考试id、试题Id删除阅卷结果
	 *
	 * @param arrangeId
	 * @param questionId
	 * @return
	 */
	int deleteByExamQuesReader(Long arrangeId, Long questionId,Long readerId);

	/**
	 * 根据考试id、试题Id撤回阅卷结果、即将status等信息归零
	 *
     * @param arrangeId
     * @param questionId
     * @return
     */
	int resetExamReplyByExamQuesReader(Long arrangeId, Long questionId,Long readerId);
}
