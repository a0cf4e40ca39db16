package com.lorlanor.prd.exam.examquestionread.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyReadHistory;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadHistoryQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 回复阅读历史 服务接口
 * 默认注入的方法
 * @see IPrdBaseService
 */
@Service
@Validated
public interface IExamReplyReadHistoryPlusService extends IPrdBaseService<ExamReplyReadHistory, Map<String,Object>, ExamReplyReadHistoryQuery> {
	/**
	 * 备份回复记录
	 * 
	 * @param arrangeId
	 * @param readerId
	 * @param questionId
	 * @return int
	 */
	int backupExamReply(Long arrangeId, Long questionId, Long readerId);
	
	/**
	 * 备份阅卷抽回复记录
	 * 
	 * @param arrangeId
	 * @param readerId
	 * @param questionId
	 * @return int
	 */
	int backupExamReplyRead(Long arrangeId, Long questionId, Long readerId);
	
	/**
	 * resetExamResultMark
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param readerId
	 * @return int
	 */
	int resetExamResultMark(Long arrangeId, Long questionId, Long readerId);
	
}
