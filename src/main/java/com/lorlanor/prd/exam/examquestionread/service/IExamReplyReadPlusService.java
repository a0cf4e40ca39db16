package com.lorlanor.prd.exam.examquestionread.service;

import com.lorlanor.mng.exam.examquestionread.bo.ReplyQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadNumVO;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 阅卷员回复抽取 服务接口
 * 默认注入的方法
 * @see IPrdBaseService
 */
@Service
@Validated
public interface IExamReplyReadPlusService extends IPrdBaseService<ExamReplyRead, Long, ExamReplyReadQuery> {
	/**
	 * 抽取下一份试卷
	 * 
	 * @param queryBO
	 * @return Paging<ReplyReadVO>
	 */
	Paging<ReplyReadVO> findNext(ReplyQueryBO queryBO);
	
	/**
	 * findWeightNext
	 * 
	 * @param queryBO
	 * @return Paging<ReplyReadVO>
	 */
	Paging<ReplyReadVO> findWeightNext(ReplyQueryBO queryBO);
	
	/**
	 * 回复提交
	 * 
	 * @param readerId
	 * @param arrangeId
	 * @param questionId
	 */
	void submitRead(Long readerId, Long arrangeId, Long questionId);
	
	/**
	 * submitWeightRead
	 * 
	 * @param readerId
	 * @param arrangeId
	 * @param questionId
	 */
	void submitWeightRead(Long readerId, Long arrangeId, Long questionId);
	
	/**
	 * unlockByArrangeIdQuestionId
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @return int
	 */
	int unlockByArrangeIdQuestionId(Long arrangeId, Long questionId);
	
	/**
	 * getReplyReadNumVOs
	 * 
	 * @param arrangeId
	 * @param questionIds
	 * @return List<ReplyReadNumVO>
	 */
	List<ReplyReadNumVO> getReplyReadNumVOs(Long arrangeId, List<Long> questionIds);

	/**
	 * getReplyReadNumVOs
	 * 
	 * @param arrangeIds
	 * @param questionIds
	 * @param readerId
	 * @return List<ReplyReadNumVO>
	 */
	List<ReplyReadNumVO> getReplyReadNumVOs(List<Long> arrangeIds, List<Long> questionIds, Long readerId);

	
	/**
	 * @param arrangeId
	 * @param questionId
	 * @param readerId
	 * @return int
	 */
	public int deleteByExamQuesReader(Long arrangeId, Long questionId, Long readerId);
	
	/**
	 * resetExamReplyByExamQuesReader
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param readerId
	 * @return int
	 */
	public int resetExamReplyByExamQuesReader(Long arrangeId, Long questionId, Long readerId);
}
