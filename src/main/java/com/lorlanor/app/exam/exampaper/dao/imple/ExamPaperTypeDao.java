/*
 * Maps each exam-paper-type data operation onto a MyBatis statement in the namespace returned by
 * getNamespace, run through the inherited SqlSessionTemplate. Every method forms the statement id
 * as that namespace, a dot and the operation name. It then hands over the caller's map, a map it
 * builds itself or a bare id, so the mapper must declare a statement of that exact name that reads
 * the same parameter keys. No method adds logic, caching or transaction handling of its own.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperTypeDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTypeDao extends BaseIbatis3Dao<ExamPaperType, Long, ExamPaperTypeQuery> implements
		IExamPaperTypeDao {

	/**
	 * Every statement id below starts with this value, e.g. "ExamPaperType.getPaperTypeInfo";
	 * changing it means the mapper namespace must change with it.
	 */
	public String getNamespace() {
		return "ExamPaperType";
	}

	@Override
	public List<Map<String, String>> getPaperTypeInfo(Map paraMap) {
		return this.getSqlSessionTemplate()
				.selectList(this.getNamespace() + ".getPaperTypeInfo", paraMap);
	}
	
	@Override
	public List<Map<String, String>> getPaperTypeInfoOfSelected(Map paraMap){
		return this.getSqlSessionTemplate()
		.selectList(this.getNamespace() + ".getPaperTypeInfoOfSelected", paraMap);
	}
	
	@Override
	public int deleteByPaperId(Map paraMap){
		// Returns the number of rows the mapped delete statement removed, which is 0 when nothing
		// matched.
		return this.getSqlSessionTemplate()
		.delete(this.getNamespace() + ".deleteByPaperId", paraMap);
	}

	@Override
	public List<Map<String, String>> getPaperTypeQuesCount(Map paraMap) {
		return this.getSqlSessionTemplate().selectList(
				this.getNamespace() + ".getPaperTypeQuesCount", paraMap);
	}

	@Override
	public List<Map<String, String>> getQuesBankTypeCount(Map paraMap) {
		return this.getSqlSessionTemplate().selectList(
				this.getNamespace() + ".getQuesBankTypeCount", paraMap);
	}

	@Override
	public List<Map<String, String>> getQuesBankTypeDifficultyCount(Map paraMap) {
		return this.getSqlSessionTemplate().selectList(
				this.getNamespace() + ".getQuesBankTypeDifficultyCount",
				paraMap);
	}

	@Override
	public List<Map<String, String>> getPaperTypeQuesCountByQuesBank(
			Map paraMap) {
		return this.getSqlSessionTemplate().selectList(
				this.getNamespace() + ".getPaperTypeQuesCountByQuesBank",
				paraMap);
	}

	@Override
	public List<Map<String, String>> getOneQuesBankByTypeDifficultyCount(
			Map paraMap) {
		return this.getSqlSessionTemplate().selectList(
				this.getNamespace() + ".getOneQuesBankByTypeDifficultyCount",
				paraMap);
	}
	
	@Override
	public List<Map<String, String>> getQuesBankByTypeDifficultyCount(
			Map paraMap) {
		return this.getSqlSessionTemplate().selectList(
				this.getNamespace() + ".getQuesBankByTypeDifficultyCount",
				paraMap);
	}
        @Override
        public List<ExamPaperType> getExamPaperTypeList(Map paraMap){
            return this.getSqlSessionTemplate().selectList(this.getNamespace()+".getExamPaperTypeList",paraMap);
        
        }
	@Override
	public int insertSelectExamPaperType(long paperId,long ptIDNew) {
		// Both ids are autoboxed to Long under the keys paperId and ptIDNew, the names the mapped
		// insert must reference.
		Map map = new HashMap();
		map.put("paperId", paperId);
		map.put("ptIDNew", ptIDNew);
		return this.getSqlSessionTemplate().insert(this.getNamespace() + ".insertSelectExamPaperType", map);
	}
	
	@Override
	public List<ExamPaperType> loadByPaperId(Long paperId) {
		// The Long id itself is the parameter object here, not a map.
		return this.getSqlSessionTemplate().selectList( this
				.getNamespace() + ".loadByPaperId", paperId);
	}
	
}
