/*
 * Three guarded pass-throughs to one history DAO. backupExamReply, backupExamReplyRead and
 * resetExamResultMark each return 0 without a query when arrangeId is null. Otherwise they pass
 * arrangeId, questionId and readerId to the DAO method of the same name and return its int result.
 * getEntityDao hands the same DAO to the base class, so inherited and custom operations share it.
 */
package com.lorlanor.prd.exam.examquestionread.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examquestionread.dao.IExamReplyReadHistoryPlusDao;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyReadHistory;
import com.lorlanor.prd.exam.examquestionread.service.IExamReplyReadHistoryPlusService;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadHistoryQuery;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 回复阅读历史 服务实现代码
 */
@Service
public class ExamReplyReadHistoryPlusService extends PrdBaseService<ExamReplyReadHistory, Map<String,Object>, ExamReplyReadHistoryQuery> implements IExamReplyReadHistoryPlusService {
	/**
	 * The single DAO behind both the three custom operations and the base-class operations reached
	 * through getEntityDao.
	 */
	@Resource
	private IExamReplyReadHistoryPlusDao examReplyReadHistoryPlusDao;
	
	/**
	 * 获取数据访问对象
	 * @return 数据访问对象
	 */
	public IEntityDao<ExamReplyReadHistory, Map<String,Object>, ExamReplyReadHistoryQuery> getEntityDao() {
		return examReplyReadHistoryPlusDao;
	}
	
	/**
	 * 备份回复记录
	 * 
	 * @param arrangeId
	 * @param readerId
	 * @param questionId
	 * @return int
	 */
	@Override
	public int backupExamReply(Long arrangeId, Long questionId, Long readerId){
		// Only arrangeId is checked; a null questionId or readerId still goes to the DAO, so how a
		// null narrows the backup is decided by the DAO's statement.
		if (arrangeId == null) {
			return 0;
		}
		return examReplyReadHistoryPlusDao.backupExamReply(arrangeId, questionId, readerId);
	}
	
	/**
	 * 备份阅卷抽回复记录
	 * 
	 * @param arrangeId
	 * @param readerId
	 * @param questionId
	 * @return int
	 */
	@Override
	public int backupExamReplyRead(Long arrangeId, Long questionId, Long readerId) {
		// Same guard as backupExamReply: a null arrangeId gives 0, meaning no rows touched.
		if (arrangeId == null) {
			return 0;
		}
		return examReplyReadHistoryPlusDao.backupExamReplyRead(arrangeId, questionId, readerId);
	}
	
	/**
	 * resetExamResultMark
	 * 
	 * @param arrangeId
	 * @param readerId
	 * @param questionId
	 * @return int
	 */
	@Override
	public int resetExamResultMark(Long arrangeId, Long questionId, Long readerId) {
		// A null arrangeId returns 0 here too, so callers cannot tell "skipped" from "nothing to
		// reset".
		if (arrangeId == null) {
			return 0;
		}
		return examReplyReadHistoryPlusDao.resetExamResultMark(arrangeId, questionId, readerId);
	}
}
