/*
 * Data access for answer records keyed by Long. It adds a detail listing with a matching count, a
 * per-reply score summary and deletion of replies by exam.
 */
package com.lorlanor.prd.exam.examreply.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyDetailVO;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;
import com.lorlanor.prd.exam.examreply.vo.ReplyUserscoreSumVO;

import java.util.List;

public interface IExamReplyPlusDao extends IPrdBaseDao<ExamReply, Long, ExamReplyQuery> {

	/**
	 * 查找 考试作答详情，总记录数
	 */
	public long findReplyDetailVOCount(ExamReplyQuery query);

	/**
	 * 查找 考试作答详情
	 */
	public List<ExamReplyDetailVO> findReplyDetailVOList(ExamReplyQuery query);

	public ReplyUserscoreSumVO getReplyUserscoreSumVO(Long replyId);

	/**
	 * Deletes replies selected by examId and returns an int.
	 */
	public int deleteReplies(Long examId);
}
