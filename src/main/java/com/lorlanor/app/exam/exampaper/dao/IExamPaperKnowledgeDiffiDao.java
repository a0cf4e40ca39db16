/*
 * Data-access contract for a paper's knowledge and difficulty rows. The delete and the count
 * queries take a raw Map of statement parameters, while the per-paper statistics take only the
 * paper id. Every added query returns rows as string-keyed maps rather than entities.
 */
package com.lorlanor.app.exam.exampaper.dao;

import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeDiffiQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

public interface IExamPaperKnowledgeDiffiDao extends
		IEntityDao<ExamPaperKnowledgeDiffi, Long, ExamPaperKnowledgeDiffiQuery> {
	
	public int delete (Map map);
	
	public List<Map<String, String>> getKnowledgeTypeDiffCount (Map map);
	
	public List<Map<String, String>> getKnowledgeTypeCount (Map map);
	
	public List<Map<String, String>> getKnowledgeTypeDiffCountByAllKnowledge (Map map);
	
	public List<Map<String, String>> staticPaperKnowledgePercent(Long paperId);
	
	public List<Map<String, String>> staticPaperTypeKnowledgePercent(Long paperId);
	
	public List<Map<String, String>> getPaperQuestionKnowledgeList(Long paperId);
	
}
