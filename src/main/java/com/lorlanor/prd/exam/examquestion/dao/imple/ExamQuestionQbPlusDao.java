/*
 * DAO for the link table between question banks and questions: deletes links by question, by bank,
 * or by bank together with an import log, and counts the questions in a bank.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionQbPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQbQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <题库关联试题表DAO实现类>
 * 
 *
 */
@Repository
public class ExamQuestionQbPlusDao extends PrdBaseDao<ExamQuestionQb,Long,ExamQuestionQbQuery> implements IExamQuestionQbPlusDao{

    @Override
    public int deleteByQuestionId(Long questionId) {
        // Returns the number of link rows removed for the question.
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuestionId", questionId);
    }

    @Override
    public int deleteByQuesbankId(Long quesbankId) {
        // Returns the number of link rows removed for the bank.
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuesbankId", quesbankId);
    }

    @Override
    public int deleteByImportLog(Long quesbankId,Long logId) {
        // Both ids go into a map whose keys quesbankId and logId are the names the mapped
        // statement reads.
        Map<String,Long> map = new HashMap<>();
        map.put("quesbankId",quesbankId);
        map.put("logId",logId);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByImportLog", map);
    }

    @Override
    public int getQuestionNum(Long quesbankId) {
        Map<String,Long> map = new HashMap<>();
        map.put("quesbankId",quesbankId);
        // selectOne's result is cast to Integer and unboxed to int, so the statement must return
        // one non-null count; for example, a bank with 12 linked questions returns 12.
        return (Integer)getSqlSessionTemplate().selectOne(getNamespace() + ".getQuestionNum", map);
    }

}
