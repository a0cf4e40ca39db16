/*
 * Reads and deletes exam paper template question-type rows through the base class's SQL session
 * template. Each mapped statement is addressed as the namespace plus a statement id.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplQTypeDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplQTypeDao extends
		BaseIbatis3Dao<ExamPaperTplQType, Long, ExamPaperTplQTypeQuery>
		implements IExamPaperTplQTypeDao {
	/**
	 * mapper namespace
	 */
	public String getNamespace() {
		// Every statement id below is built from this value, so it must match the mapper's
		// namespace.
		return "ExamPaperTplQType";
	}

	/**
	 * 查询所有的难度数据
	 * 
	 * @param qtypequery
	 */
	@Override
	public List<ExamPaperTplQType> findAllDiffi(
			ExamPaperTplQTypeQuery qtypequery) {
		return getSqlSessionTemplate().selectList(
				getNamespace() + ".findAllDiffi", qtypequery);
	}

	/**
	 * 删除该试卷下所有的设置块
	 * 
	 * @param paperid
	 */
	@Override
	public void deleteByPaper(Long paperid) {
		// Removes all rows the mapped statement selects for the given paper id in one call.
		getSqlSessionTemplate().delete(getNamespace() + ".deleteByPaper",
				paperid);
	}

}
