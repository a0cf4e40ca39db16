package com.lorlanor.prd.exam.examreply.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examreply.bean.ExamReplyDTO;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;
import com.lorlanor.prd.exam.examreply.vo.ReplyUserscoreSumVO;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 〖功能名称〗：提交答案管理接口类<br/>
 * 〖功能简述〗：该类是OnePiece系统中<em>提交答案管理</em>的接口，
 * 			实现服务层接口方法，提供其他类调用。
 *
 */
@Service
@Validated
public interface IExamReplyPlusService extends IPrdBaseService<ExamReply, Long, ExamReplyQuery> {


	/**
	 * 根据答卷id获取得分汇总
	 * @param resultId 答卷id
	 * @return ReplyUserscoreSumVO
	 */
	ReplyUserscoreSumVO getReplyUserscoreSumVO(Long resultId);

	/**
	 * 删除考生的答案
	 * @param resultId 答卷id
	 * @return 删除数量
	 */
	int deleteReplies(Long resultId);

	/**
	 * 取得答卷提交的答案（通过resultId）
	 * @param withLob true=包含LOB,false=不包含
	 * @param resultId 答卷id
	 */
	ExamReplyDTO loadReplyDTOByResultId(Long resultId, boolean withLob);

}
