/*
 * Data-access contract for paper-to-knowledge rows: generic entity operations plus two deletes,
 * one for a whole paper and one for a paper and a string of knowledge ids.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeQuery;
import com.lorlanor.framework.common.IEntityDao;

public interface IExamPaperKnowledgeDao extends IEntityDao<ExamPaperKnowledge, Long, ExamPaperKnowledgeQuery> {
	
	public int deleteByPaperId(Long paperId);
	public int deleteByPaperAndKnowledgeId(Long paperId,String knowledgeIds);
	
}
