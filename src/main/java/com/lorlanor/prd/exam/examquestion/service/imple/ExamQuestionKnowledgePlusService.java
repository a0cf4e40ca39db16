/*
 * Keeps the links between exam questions and knowledge points and reads them back as category item
 * view objects. Writing replaces a question's whole link set: all of its rows are deleted, then
 * one row per given knowledge id is batch inserted. Reading one question lists its rows sorted by
 * createdate, collects their knowledge ids and resolves them through examCategoryItemPlusService.
 * Reading many questions uses dao view rows and groups them by question id. Null or empty input,
 * and inputs with no links, give null rather than an empty collection.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionknowledgeQueryBO;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionKnowledgePlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionKnowledgePlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionKnowledgeQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 题目-知识点(ExamQuestionKnowledge)表服务--plus
 * 
 */
@Service
public class ExamQuestionKnowledgePlusService extends PrdBaseService<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> implements IExamQuestionKnowledgePlusService {
	/**
	 * Used only by the single-question getKnowledges, to turn knowledge ids into category items.
	 */
	@Autowired
	private IExamCategoryItemPlusService examCategoryItemPlusService;
	
    private IExamQuestionKnowledgePlusDao examQuestionKnowledgePlusDao;

    public void setExamQuestionKnowledgePlusDao(IExamQuestionKnowledgePlusDao dao) {
        this.examQuestionKnowledgePlusDao = dao;
    }

    public IExamQuestionKnowledgePlusDao getExamQuestionKnowledgePlusDao() {
        return this.examQuestionKnowledgePlusDao;
    }

    @Override
    public IEntityDao<ExamQuestionKnowledge, Long, ExamQuestionKnowledgeQuery> getEntityDao() {
        return this.examQuestionKnowledgePlusDao;
    }

	/**
	 * 
	 * @param questionId
	 * 题目ID
	 * @param knowledgeIds
	 * 知识点IDs
	 * @Description : 先删除原题目-知识点关联关系，重新更新关联关系
	 * 
	 */
	@Override
	public void update(Long questionId, List<Long> knowledgeIds) {
		//先删除原题目-知识点关联关系
		examQuestionKnowledgePlusDao.deleteByQuestionId(questionId);
		//再更新新的关联关系
		Date now = new Date();
		List<ExamQuestionKnowledge> list = new ArrayList<ExamQuestionKnowledge>();
		// A null knowledgeIds list is treated as empty, so update(q, null) only removes every link
		// of q; a duplicated id gets one row per occurrence.
		for(int i = 0; knowledgeIds != null && i < knowledgeIds.size(); i++) {
			ExamQuestionKnowledge item = new ExamQuestionKnowledge();
			// Each row draws a new primary key from the EXAM_QUESTION_KNOWLEDGE sequence, and all
			// rows of one call share the same createdate.
			item.setPkId(IdUtil.getSequence("EXAM_QUESTION_KNOWLEDGE"));
			item.setQuestionId(questionId);
			item.setKnowledgeId(knowledgeIds.get(i));
			item.setCreatedate(now);
			list.add(item);
		}
		// insertBatch is skipped when there is nothing to insert, so clearing a question's links
		// needs no batch call.
		if(!CollectionUtils.isEmpty(list)) {
			insertBatch(list);
		}
	}

	@Override
	public void deleteByQuestionId(Long questionId) {
		examQuestionKnowledgePlusDao.deleteByQuestionId(questionId);
	}

	/**
	 * @param questionId
	 * 题目ID
	 * @return
	 * 返回题目已关联的知识点
	 * 
	 */
	@Override
	public List<ExamCategoryItemVO> getKnowledges(Long questionId) {
		// A null id gives null, not an empty list, so callers must check for null.
		if(questionId == null) {
			return null;
		}
		ExamQuestionKnowledgeQuery query = new ExamQuestionKnowledgeQuery();
		query.setQuestionId(questionId);
		// Sorting by createdate orders the link rows before their knowledge ids are collected.
		query.getPage().setSortColumns("createdate");
		List<ExamQuestionKnowledge> knowList = examQuestionKnowledgePlusDao.findAll(query);
		List<Long> knowIds = IdUtil.getIds(knowList, knowledge -> knowledge.getKnowledgeId());
		// A question with no linked knowledge points also gives null.
		if(CollectionUtils.isEmpty(knowIds)) {
			return null;
		}
		List<ExamCategoryItem> items = examCategoryItemPlusService.getByIds(knowIds);
		List<ExamCategoryItemVO> vos = ConvertUtil.convert(items, ExamCategoryItemVO.class);
		return vos;
	}

	/**
	 * Groups the dao's view rows by question id; the view rows are stored directly as
	 * ExamCategoryItemVO. For example, rows (q1,k5), (q1,k7), (q2,k5) give {q1:[k5,k7], q2:[k5]}.
	 * Questions with no links are absent from the map, and null is returned if no question has
	 * any.
	 */
	@Override
	public Map<Long, List<ExamCategoryItemVO>> getKnowledges(List<Long> questionIds) {
		List<ExamQuestionknowledgeVO> knowledges = this.getExamQuestionknowledgeVOs(questionIds);
		if(CollectionUtils.isEmpty(knowledges)) {
			return null;
		}
		Map<Long, List<ExamCategoryItemVO>> map = new HashMap<>();
		for(int i = 0; i < knowledges.size(); i++) {
			Long questionId = knowledges.get(i).getQuestionId();
			List<ExamCategoryItemVO> knowVOs = map.get(questionId);
			if(knowVOs == null) {
				knowVOs = new ArrayList<>();
				map.put(questionId, knowVOs);
			}
			knowVOs.add(knowledges.get(i));
		}
		return map;
	}

	@Override
	public List<ExamQuestionknowledgeVO> getExamQuestionknowledgeVOs(List<Long> questionIds) {
		// Null or empty input returns null without a dao call.
		if(CollectionUtils.isEmpty(questionIds)) {
			return null;
		}
		return examQuestionKnowledgePlusDao.getExamQuestionknowledgeVOs(questionIds);
	}

	@Override
	public Paging<ExamQuestionknowledgeVO> getKnowledgesByPaperIds(ExamQuestionknowledgeQueryBO queryBO) {
		// A null query or an empty paper id list returns null instead of an empty page.
		if(queryBO == null || ListUtil.isNullorEmpty(queryBO.getPaperIds())) {
			return null;
		}
		// The business object is copied into the dao's query type so that its paging and filter
		// fields reach getKnowledgesByPaperIds.
		ExamQuestionKnowledgeQuery query = ConvertUtil.convert(queryBO, ExamQuestionKnowledgeQuery.class);
		return examQuestionKnowledgePlusDao.getKnowledgesByPaperIds(query);
	}
}
