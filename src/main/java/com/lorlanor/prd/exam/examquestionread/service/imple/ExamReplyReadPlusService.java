/*
 * Draws the next reply for a reader to mark and manages the drawn records through one DAO.
 * findNext and findWeightNext both go through _findNext, which gets a page from the DAO. It then
 * copies the stored answer text onto that page's first entry, looking up the reply and then its
 * LOB record through two other services. The submit, unlock, count, delete and reset methods
 * delegate to the same DAO, some after guards that return null or 0 without querying. The DAO is
 * set through its setter and also returned by getEntityDao for the inherited operations.
 */
package com.lorlanor.prd.exam.examquestionread.service.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestionread.bo.ReplyQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examquestionread.dao.IExamReplyReadPlusDao;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;
import com.lorlanor.prd.exam.examquestionread.service.IExamReplyReadPlusService;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadNumVO;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadVO;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;
import com.lorlanor.prd.exam.examreply.service.IExamReplyLobPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 阅卷员回复抽取 服务实现代码
 */
@Service
public class ExamReplyReadPlusService extends PrdBaseService<ExamReplyRead, Long, ExamReplyReadQuery> implements IExamReplyReadPlusService {
	
	/**
	 * Used only in _findNext, to load the answer text through the reply's record id.
	 */
	@Autowired
	private IExamReplyLobPlusService examReplyLobPlusService;
	
	/**
	 * Used only in _findNext, to load the reply behind the first drawn entry.
	 */
	@Autowired
	private IExamReplyPlusService examReplyPlusService;
	
	/**
	 * Has no injection annotation, unlike the two services above; it is supplied through the
	 * setter below.
	 */
	private IExamReplyReadPlusDao examReplyReadPlusDao;

	/**
	 * Must be called before any DAO-backed method here runs, since those dereference
	 * examReplyReadPlusDao directly.
	 */
	public void setExamReplyReadPlusDao(IExamReplyReadPlusDao examReplyReadPlusDao) {
		this.examReplyReadPlusDao = examReplyReadPlusDao;
	}

	public IExamReplyReadPlusDao getExamReplyReadPlusDao() {
		return examReplyReadPlusDao;
	}

	/**
	 * 获取数据访问对象
	 * @return 数据访问对象
	 */
	public IEntityDao<ExamReplyRead, Long, ExamReplyReadQuery> getEntityDao() {
		return examReplyReadPlusDao;
	}
	
	/**
	 * 抽取下一份试卷
	 * 
	 * @param queryBO
	 * @return Paging<ReplyReadVO>
	 */
	@Override
	public Paging<ReplyReadVO> findNext(ReplyQueryBO queryBO) {
		return _findNext(queryBO, false);
	}

	@Override
	public Paging<ReplyReadVO> findWeightNext(ReplyQueryBO queryBO) {
		return _findNext(queryBO, true);
	}
	
	/**
	 * The weight flag only picks the DAO query variant; the same flag is passed unchanged to
	 * examReplyReadPlusDao.findNext.
	 */
	private Paging<ReplyReadVO> _findNext(ReplyQueryBO queryBO, boolean weight) {
		// A missing query or readerId yields null, not an empty page, so callers must check for
		// null.
		if (queryBO == null || queryBO.getReaderId() == null) {
			return null;
		}
		Paging<ReplyReadVO> paging = examReplyReadPlusDao.findNext(queryBO, weight);
		// Only list index 0 is enriched; in a page of three replies, entries 1 and 2 keep whatever
		// the DAO returned.
		if (paging != null && !paging.isListNullOrEmpty()) {
			ExamReply examReply = examReplyPlusService.getById(paging.getList().get(0).getReplyId());
			// If the reply is absent, has no recordId, or has a replyId that is not positive, the
			// page is returned without useranswer filled in.
			if (examReply != null && examReply.getRecordId() != null && examReply.getReplyId() > 0) {
				// The LOB row is looked up by the reply's recordId, not by its replyId.
				ExamReplyLob examReplyLob = examReplyLobPlusService.getById(examReply.getRecordId());
				if (examReplyLob != null) {
					paging.getList().get(0).setUseranswer(examReplyLob.getUseranswer());
				}
			}
		}
		return paging;
	}
	
	/**
	 * 回复提交
	 * 
	 * @param readerId
	 * @param arrangeId
	 * @param questionId
	 */
	@Override
	public void submitRead(Long readerId, Long arrangeId, Long questionId) {
		// No null checks here; the DAO receives the arguments as given. The parameter order starts
		// with readerId, unlike the delete and reset methods below.
		examReplyReadPlusDao.submitRead(readerId, arrangeId, questionId);
	}
	
	/**
	 * submitWeightRead
	 * 
	 * @param readerId
	 * @param arrangeId
	 * @param questionId
	 */
	@Override
	public void submitWeightRead(Long readerId, Long arrangeId, Long questionId) {
		examReplyReadPlusDao.submitWeightRead(readerId, arrangeId, questionId);
	}
	
	/**
	 * unlockByArrangeIdQuestionId
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @return int
	 */
	@Override
	public int unlockByArrangeIdQuestionId(Long arrangeId, Long questionId) {
		// Unguarded, so null ids reach the DAO as they are.
		return examReplyReadPlusDao.unlockByArrangeIdQuestionId(arrangeId, questionId);
	}
	
	/**
	 * getReplyReadNumVOs
	 * 
	 * @param arrangeId
	 * @param questionIds
	 * @return List<ReplyReadNumVO>
	 */
	@Override
	public List<ReplyReadNumVO> getReplyReadNumVOs(Long arrangeId, List<Long> questionIds) {
		// Returns null rather than an empty list when arrangeId is missing or questionIds is null
		// or empty, which keeps an empty id list away from the DAO.
		if (arrangeId == null || ListUtil.isNullorEmpty(questionIds)) {
			return null;
		}
		return examReplyReadPlusDao.getReplyReadNumVOs(arrangeId, questionIds);
	}

	/**
	 * getReplyReadNumVOs
	 * 
	 * @param arrangeIds
	 * @param questionIds
	 * @param readerId
	 * @return List<ReplyReadNumVO>
	 */
	@Override
	public List<ReplyReadNumVO> getReplyReadNumVOs(List<Long> arrangeIds, List<Long> questionIds, Long readerId) {
		// All three inputs are required; if any one is missing, the result is null.
		if (ListUtil.isNullorEmpty(arrangeIds) || ListUtil.isNullorEmpty(questionIds) || readerId == null) {
			return null;
		}
		return examReplyReadPlusDao.getReplyReadNumVOs(arrangeIds, questionIds, readerId);
	}
	
	/**
	 * @param arrangeId
	 * @param questionId
	 * @param readerId
	 * @return int
	 */
	@Override
	public int deleteByExamQuesReader(Long arrangeId, Long questionId, Long readerId) {
		// Only arrangeId is checked and 0 means nothing deleted; questionId and readerId may reach
		// the DAO as null.
		if (arrangeId == null) {
			return 0;
		}
		return examReplyReadPlusDao.deleteByExamQuesReader(arrangeId, questionId, readerId);
	}
	
	/**
	 * resetExamReplyByExamQuesReader
	 * 
	 * @param arrangeId
	 * @param questionId
	 * @param readerId
	 * @return int
	 */
	@Override
	public int resetExamReplyByExamQuesReader(Long arrangeId, Long questionId, Long readerId) {
		// Same guard as deleteByExamQuesReader, with 0 returned for a null arrangeId.
		if (arrangeId == null) {
			return 0;
		}
		return examReplyReadPlusDao.resetExamReplyByExamQuesReader(arrangeId, questionId, readerId);
	}
}
