/*
 * Implements IExamPaperKnowledgeDiffiDao over the ExamPaperKnowledgeDiffi namespace. Every method
 * passes one statement straight to the inherited SqlSessionTemplate and returns rows as
 * string-keyed maps, except the delete, which returns the affected count. Map-based methods
 * forward the caller's map unchanged, so its keys must match the mapper's parameter names.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperKnowledgeDiffiDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeDiffiQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperKnowledgeDiffiDao
		extends BaseIbatis3Dao<ExamPaperKnowledgeDiffi, Long, ExamPaperKnowledgeDiffiQuery>
		implements IExamPaperKnowledgeDiffiDao{

	@Override
	public String getNamespace() {
		return "ExamPaperKnowledgeDiffi";
	}

	@Override
	public int delete(Map map) {
		// The caller's map goes through as is, so its keys decide which rows the mapped delete
		// touches. The affected count is returned.
		return getSqlSessionTemplate().delete(getNamespace()+".delete",map);
	}

	@Override
	public List<Map<String, String>> getKnowledgeTypeDiffCount(Map map) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getKnowledgeTypeDiffCount",map);
	}

	@Override
	public List<Map<String, String>> getKnowledgeTypeCount(Map map) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getKnowledgeTypeCount",map);
	}

	@Override
	public List<Map<String, String>> getKnowledgeTypeDiffCountByAllKnowledge(Map map) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getKnowledgeTypeDiffCountByAllKnowledge",map);
	}

	@Override
	public List<Map<String, String>> staticPaperKnowledgePercent(Long paperId) {
		// Only the bare paper id is passed, so the statement reads it as its single parameter.
		return getSqlSessionTemplate().selectList(getNamespace()+".staticPaperKnowledgePercent",paperId);
	}
	
	@Override
	public List<Map<String, String>> staticPaperTypeKnowledgePercent(Long paperId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".staticPaperTypeKnowledgePercent",paperId);
	}

	@Override
	public List<Map<String, String>> getPaperQuestionKnowledgeList(Long paperId) {
		return getSqlSessionTemplate().selectList(getNamespace()+".getPaperQuestionKnowledgeList",paperId);
	}

}
