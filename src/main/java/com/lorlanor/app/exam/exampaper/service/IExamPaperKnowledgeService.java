/*
 * Declares the service for a paper's knowledge-point rows: the generic entity operations with Long
 * ids, plus removal of every row for one paper.
 */
package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeQuery;
import com.lorlanor.framework.common.IEntityService;

import org.springframework.stereotype.Service;

@Service
public abstract interface IExamPaperKnowledgeService extends
		IEntityService<ExamPaperKnowledge, Long, ExamPaperKnowledgeQuery> {
	/**
	 * 根据试卷编号删除试卷知识点
	 * @param paperId 试卷编号
	 */
	public abstract void deleteByPaper(Long paperId);
}
