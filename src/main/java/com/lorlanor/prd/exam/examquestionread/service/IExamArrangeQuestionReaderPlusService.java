package com.lorlanor.prd.exam.examquestionread.service;

import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderDeleteBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderDetailQueryBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderQuestionQueryBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamQuestionReadQuestionQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestionread.model.ExamArrangeQuestionReader;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderDetailVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderExamVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionForTchVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 阅卷员试题安排 服务接口
 * 默认注入的方法
 * @see IPrdBaseService
 */
@Service
@Validated
public interface IExamArrangeQuestionReaderPlusService extends IPrdBaseService<ExamArrangeQuestionReader, Long, ExamArrangeQuestionReaderQuery> {
	
	/**
	 * 获取在阅题
	 * 
	 * @param queryBO
	 * @return Paging<ExamArrangeQuestionReaderQuestionVO>
	 */
	public Paging<ExamArrangeQuestionReaderQuestionVO> findQuestionVOPaging(ExamArrangeQuestionReaderQuestionQueryBO queryBO);
	/**
	 * 获取在阅题
	 * 
	 * @param queryBO
	 * @return Paging<ExamArrangeQuestionReaderQuestionForTchVO>
	 */
	public Paging<ExamArrangeQuestionReaderQuestionForTchVO> findQuestionVOPagingForTeacher(ExamQuestionReadQuestionQueryBO queryBO);
	/**
	 * @param query
	 * @return Paging<ExamArrangeQuestionReaderExamVO>
	 */
	public Paging<ExamArrangeQuestionReaderExamVO> findExamVOPagingByTeacherId(ExamArrangeQuestionReaderQuery query);
	
	/**
	 * 安排阅卷员
	 * 
	 * @param arrangeId
	 * @param bo
	 */
	public void insertBatch(Long arrangeId, ExamArrangeQuestionReaderBO bo);
	
	/**
	 * 批量解除阅卷员
	 * 
	 * @param arrangeId
	 * @param deleteBO
	 * @return int
	 */
	public int deleteBatch(Long arrangeId, ExamArrangeQuestionReaderDeleteBO deleteBO);
	
	/**
	 * 
	 * @param queryBO
	 * @return Paging<ExamArrangeQuestionReaderDetailVO>
	 */
	public Paging<ExamArrangeQuestionReaderDetailVO> findDetailVOPaging(ExamArrangeQuestionReaderDetailQueryBO queryBO);
	
	/**
	 * 判断该阅卷老师是否是该题目的阅卷员
	 * @param pqId
	 * @param readerId
	 * @return
	 */
	boolean isReaderOrReviewerByPqId(Long pqId, Long readerId);
	
	/**
	 * 判断阅卷老师是否是阅卷员
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param userId
	 * @return boolean
	 */
	public boolean isReaderByArrangeQuestionId(Long arrangeId, Long questionId, Long userId);
	
	/**
	 * getReaderByArrangeQuestionId
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param userId
	 * @return ExamArrangeQuestionReader
	 */
	public ExamArrangeQuestionReader getReaderByArrangeQuestionId(Long arrangeId, Long questionId, Long userId);
	
	/**
	 * getReviewerByArrangeQuestionId
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param userId
	 * @return ExamArrangeQuestionReader
	 */
	public ExamArrangeQuestionReader getReviewerByArrangeQuestionId(Long arrangeId, Long questionId, Long userId);
	
	/**
	 * getAllReaders
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @return List<ExamArrangeQuestionReader>
	 */
	public List<ExamArrangeQuestionReader> getAllReaders(Long arrangeId, Long questionId);
	
	/**
	 * getAllReviewers
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @return List<ExamArrangeQuestionReader>
	 */
	public List<ExamArrangeQuestionReader> getAllReviewers(Long arrangeId, Long questionId);
	
	/**
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param userId
	 * @return boolean
	 */
	public boolean isReviewerByArrangeQuestionId(Long arrangeId, Long questionId, Long userId);
	
	/**
	 * 判断该阅卷老师是否是该回复号的阅卷员
	 * @param replyId
	 * @param userId
	 * @return boolean
	 */
	public boolean isReaderByReplyId(Long replyId, Long userId);
	
	/**
	 * getReaderByReplyId
	 * 
	 * @param replyId
	 * @param userId
	 * @return ExamArrangeQuestionReader
	 */
	public ExamArrangeQuestionReader getReaderByReplyId(Long replyId, Long userId);
	
	/**
	 * isReviewerByReplyId
	 * 
	 * @param replyId
	 * @param userId
	 * @return boolean
	 */
	public boolean isReviewerByReplyId(Long replyId, Long userId);
	
}
