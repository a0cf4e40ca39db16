/*
 * Implements the paper-question DAO by handing each call to a statement named after this DAO's
 * namespace. When a call has more than one argument, it wraps them in a map.
 */
package com.lorlanor.prd.exam.exampaper.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperQuestionPlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 试卷-试题关联DAO实现
 */
@Repository
public class ExamPaperQuestionPlusDao extends PrdBaseDao<ExamPaperQuestion, Long, ExamPaperQuestionQuery> implements IExamPaperQuestionPlusDao {

    @Override
    public void deleteByQuery(ExamPaperQuestionQuery examPaperQuestionQuery) {
        // No row count comes back, so callers cannot tell from this call whether any row matched.
        getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuery", examPaperQuestionQuery);
    }

    @Override
    public List<ExamPaperQuestion> getPaperAllQuestions(Long paperId) {
        return getSqlSessionTemplate().selectList(getNamespace() + ".getPaperAllQuestions", paperId);
    }

    /**
     * The statement sees two keys, paperId and complexTypeIds. A null or empty result list gives
     * null; otherwise only the first row is returned and any further rows are ignored.
     */
    @Override
    public Double getQuestionSumScore(Long paperId,List<Long> complexTypeIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("paperId", paperId);
        map.put("complexTypeIds",complexTypeIds);
        List<Double> list = getSqlSessionTemplate().selectList(getNamespace() + ".getQuestionSumScore",map);

        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

}
