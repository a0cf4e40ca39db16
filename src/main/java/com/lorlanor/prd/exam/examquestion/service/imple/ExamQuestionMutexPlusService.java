/*
 * Manages sets of mutually exclusive questions, where every question in a set holds the same
 * mutexkey. The lookup loads the question's view object, finds the question's own row with getById
 * using the question id, then pages through the other rows that share its key and loads their view
 * objects. The insert makes one new key per call and adds the question itself to the given ids.
 * Ids without a row get a new row with that key; ids that already have a row give up their old
 * keys, which are passed with the new key to updateMutexKey.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionMutexInsertBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionMutexQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionMutexPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionMutex;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionMutexPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 互拆题目(ExamQuestionMutex)表服务--plus
 * 
 */
@Service
public class ExamQuestionMutexPlusService extends PrdBaseService<ExamQuestionMutex, Long, ExamQuestionMutexQuery> implements IExamQuestionMutexPlusService {
    private IExamQuestionMutexPlusDao examQuestionMutexPlusDao;

    public void setExamQuestionMutexPlusDao(IExamQuestionMutexPlusDao dao) {
        this.examQuestionMutexPlusDao = dao;
    }

    public IExamQuestionMutexPlusDao getExamQuestionMutexPlusDao() {
        return this.examQuestionMutexPlusDao;
    }

    @Override
    public IEntityDao<ExamQuestionMutex, Long, ExamQuestionMutexQuery> getEntityDao() {
        return this.examQuestionMutexPlusDao;
    }

    
	/**
	 * Supplies the question view objects for both the queried question and its mutex partners.
	 */
	@Autowired
	private IExamQuestionPlusService examQuestionPlusService;

	@Override
	public ExamQuestionMutexVO getExamQuestionMutexVO(ExamQuestionMutexQueryBO queryBO) {
		ExamQuestionMutexVO ret = new ExamQuestionMutexVO();
		
		// The question's own view object is filled in before the group check, so it is returned
		// even when the question belongs to no set.
		ExamQuestionVO examQuestionVO = examQuestionPlusService.getExamQuestionVO(queryBO.getQuestionId());
		ret.setQuestionId(queryBO.getQuestionId());
		ret.setExamQuestionVO(examQuestionVO);
		
		// Rows are looked up by question id through getById, so each question has at most one
		// mutex row and one key.
		ExamQuestionMutex mutex = (ExamQuestionMutex) getById(queryBO.getQuestionId());
		// With no row or an empty key, the result carries only the question; mutexQuestionVOs
		// stays unset.
		if(mutex == null || StringUtils.isEmpty(mutex.getMutexkey())) {
			return ret;
		}
		
		// Page number and size come from the request, so only one page of partners is loaded per
		// call.
		ExamQuestionMutexQuery examQuestionMutexQuery = new ExamQuestionMutexQuery(queryBO.getPageNumber(), queryBO.getPageSize());
		examQuestionMutexQuery.setMutexkey(mutex.getMutexkey());
		// Excludes the queried question, so it does not appear among its own partners.
		examQuestionMutexQuery.setExceptQuestionId(queryBO.getQuestionId());
		
		examQuestionMutexQuery = (ExamQuestionMutexQuery)findPage(examQuestionMutexQuery);
		
		List<ExamQuestionMutex> mutexList = examQuestionMutexQuery.getPage().getResult();
		List<Long> mutexQuestionIds = IdUtil.getIds(mutexList, ExamQuestionMutex::getQuestionId);
		
		List<ExamQuestionVO> mutexQuestionVOs = examQuestionPlusService.getExamQuestionVOs(mutexQuestionIds);

		// Keeps the page metadata from the query but swaps the mutex rows for full question view
		// objects.
		ret.setMutexQuestionVOs(new Paging<ExamQuestionVO>(examQuestionMutexQuery.getPage(), mutexQuestionVOs));
		return ret;
	}

	@Override
	public String txInsertQuestionMutex(ExamQuestionMutexInsertBO insertBO) {
		// Returns null without writing anything when there is no question or no partner.
		if (insertBO == null || insertBO.getQuestionId() == null || CollectionUtils.isEmpty(insertBO.getMutexQuestionIds())) {
			return null;
		}
		
		Date now = new Date();
		
		String key = IdUtil.getGkey();
		
		// Changes the caller's list in place: the question is appended so it joins the set, and
		// the list must therefore be mutable.
		insertBO.getMutexQuestionIds().add(insertBO.getQuestionId());
		
		List<ExamQuestionMutex> oldModels = this.getByIds(insertBO.getMutexQuestionIds());
		List<ExamQuestionMutex> newModels = new ArrayList<>();
		List<String> oldKeys = new ArrayList<>();
		
		// Each id is matched against the loaded rows by a linear scan, so the cost grows with ids
		// times rows.
		for(int i = 0; i < insertBO.getMutexQuestionIds().size(); i++) {
			Long quesId = insertBO.getMutexQuestionIds().get(i);
			ExamQuestionMutex oldModel = null;
			for(int j = 0; oldModels != null && j < oldModels.size(); j++) {
				if(quesId.equals(oldModels.get(j).getQuestionId())) {
					oldModel = oldModels.get(j);
					break;
				}
			}
			if(oldModel == null) {
				ExamQuestionMutex newOne = new ExamQuestionMutex();
				newOne.setQuestionId(quesId);
				newOne.setMutexkey(key);
				newOne.setCreatedate(now);
				newModels.add(newOne);
			} else {
				// For example, suppose q1 and q2 share key A, and q3 is inserted with partners
				// [q1]. The list becomes [q1,q3]. q1 adds A to oldKeys, and q3 gets a new row with
				// the new key K.
				oldKeys.add(oldModel.getMutexkey());
			}
		}
		if(!CollectionUtils.isEmpty(newModels)) {
			insertBatch(newModels);
		}
		if(!CollectionUtils.isEmpty(oldKeys)) {
			// All old keys found are handed over with K in a single call, after the new rows are
			// inserted.
			examQuestionMutexPlusDao.updateMutexKey(oldKeys, key);
		}
		
		// The new key is returned even when every id already had a row and no new row was
		// inserted.
		return key;
	}
}
