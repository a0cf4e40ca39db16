/*
 * Removes knowledge rows tied to an exam paper through MyBatis, leaving common operations to the
 * base DAO. Each delete puts its arguments in a map and returns the row count the session template
 * reports.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperKnowledgeDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Statement ids are "ExamPaperKnowledge" plus a suffix. Parameters go in a map under "paperId",
 * plus "knowledgeIds" for the targeted delete.
 */
@Repository
public class ExamPaperKnowledgeDao extends BaseIbatis3Dao<ExamPaperKnowledge,Long, ExamPaperKnowledgeQuery> implements IExamPaperKnowledgeDao {

	@Override
	public String getNamespace() {
		// Every statement id in this class is built from this namespace, so it must match the
		// namespace the statements are registered under.
		return "ExamPaperKnowledge";
	}
	
	@Override
	public int deleteByPaperId(Long paperId) {
		// The paper id goes in a map keyed "paperId" so the statement can read it by that name.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		return getSqlSessionTemplate().delete(getNamespace()+".deleteByPaperId",map);
	}

	@Override
	public int deleteByPaperAndKnowledgeId(Long paperId, String knowledgeIds) {
		// The knowledge ids travel as one unparsed string beside the paper id.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		map.put("knowledgeIds", knowledgeIds);
		return getSqlSessionTemplate().delete(getNamespace()+".deleteByPaperId",map);
	}

}
