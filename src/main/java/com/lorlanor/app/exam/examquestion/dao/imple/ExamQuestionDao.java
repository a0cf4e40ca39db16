/*
 * Implements question data access over MyBatis, addressing each mapped statement as the
 * "ExamQuestion" namespace plus a statement id that matches the Java method name. Bank and paper
 * lookups pass the id straight through, paged searches go through the inherited pageQuery, and the
 * duplicate count wraps its two arguments in a map.
 */
package com.lorlanor.app.exam.examquestion.dao.imple;

import com.lorlanor.app.exam.examquestion.dao.IExamQuestionDao;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 试题Dao实现
 */
@Repository
public class ExamQuestionDao extends BaseIbatis3Dao<ExamQuestion, Long, ExamQuestionQuery> implements IExamQuestionDao {

    /**
     * Prefix for every statement id built in this class, so it must equal the mapper namespace.
     */
    public String getNamespace () {
        return "ExamQuestion";
    }

    @Override
    public List<ExamQuestion> getByBankId (Long itemID) {
        return this.getSqlSessionTemplate().selectList(getNamespace() + ".getByBankId", itemID);
    }

    @Override
    public List<ExamQuestion> loadExcelByBankId (Long itemID) {
        return this.getSqlSessionTemplate().selectList(getNamespace() + ".loadExcelByBankId", itemID);
    }

    @Override
    public List<ExamQuestion> loadExcelByPaperId(Long paperId){
        return this.getSqlSessionTemplate().selectList(getNamespace()+".loadExcelByPaperId", paperId);
    }

    /**
     * 分页查询题库问题
     * 
     * @param query
     * @return
     */
    @Override
    public ExamQuestionQuery pageSelectQuestion (ExamQuestionQuery query) {
        // Gives pageQuery both the row statement and its ".count" companion, so the two must stay
        // in step in the mapper.
        return (ExamQuestionQuery) this.pageQuery(getSqlSessionTemplate(), getNamespace() + ".pageSelectQuestion", getNamespace() + ".pageSelectQuestion.count", query);
    }

    /**
     * 分页查询题库问题（含知识点）
     *
     * @param query
     * @return
     */
    @Override
    public ExamQuestionQuery pageSelectQuestionFindKnowledge (ExamQuestionQuery query) {
        return (ExamQuestionQuery) this.pageQuery(getSqlSessionTemplate(), getNamespace() + ".pageSelectQuestionFindKnowledge", getNamespace() + ".pageSelectQuestionFindKnowledge.count",
                query);
    }

    @Override
    public Long getCountSameQuest(Long quesBankId,String content){
        // The keys "quesBankId" and "content" are the parameter names the mapped statement reads,
        // so renaming either breaks the query.
        Map<String,Object> test=new HashMap<String,Object>();
        test.put("quesBankId",quesBankId);
        test.put("content",content);
        // The cast requires the statement to return a Long.
        return (Long) this.getSqlSessionTemplate().selectOne(getNamespace()+".getCountSameQuest",test);
    }
}
