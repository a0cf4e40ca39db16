/*
 * Binds the question type DAO to mapped statements under one namespace; each extra read forwards
 * to selectList with a statement id built from that namespace and returns its rows unchanged.
 */
package com.lorlanor.app.exam.examquestiontype.dao.imple;

import com.lorlanor.app.exam.examquestiontype.dao.IExamQuestiontypeDao;
import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.vo.ExamQuestiontypeQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamQuestiontypeDao extends BaseIbatis3Dao<ExamQuestiontype, Long, ExamQuestiontypeQuery> implements IExamQuestiontypeDao {

    /**
     * Prefix for every statement id, e.g. "ExamQuestiontype.getByBankId"; it must match the mapper
     * namespace or the statement lookups fail.
     */
    public String getNamespace() {
        return "ExamQuestiontype";
    }

	@Override
	public List<Map<String, String>> getQuestionTypeUsedCount() {
	        // Passes an empty map rather than null as the parameter object.
	        return getSqlSessionTemplate().selectList(
	                getNamespace() + ".getQuestionTypeUsedCount", new HashMap<String, String>());
		
	}

	@Override
	public List loadImportType() {
		return getSqlSessionTemplate().selectList(
				getNamespace() + ".loadImportType", null);
	}
	
	@Override
	public List<ExamQuestiontype> getByBankId(Long itemID) {
		return getSqlSessionTemplate().selectList(
				getNamespace() + ".getByBankId", itemID);
	}
}
