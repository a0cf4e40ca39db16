/*
 * Implements the paper-structure link DAO, forwarding a delete by query and a bulk score update to
 * statements named under this DAO's namespace.
 */
package com.lorlanor.prd.exam.exampaper.dao.imple;

import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperTypePlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperType;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperTypeQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 试卷-结构关联DAO实现
 */
@Repository
public class ExamPaperTypePlusDao extends PrdBaseDao<ExamPaperType, Long, ExamPaperTypeQuery> implements IExamPaperTypePlusDao {

    @Override
    public void deleteByQuery(ExamPaperTypeQuery examPaperTypeQuery){
        getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuery", examPaperTypeQuery);
    }

    @Override
    public int updateBatchQuestionScore(ExamPaperTypeBO examPaperTypeBO, List<Long> complexTypeIds) {
        // The map carries four keys: score, paperId and ptId copied from the business object, and
        // the type ID list as given. examPaperTypeBO must not be null, because its getters are
        // called directly. The int returned is the update's affected-row count.
        Map<String,Object> map = new HashMap<>();
        map.put("score",examPaperTypeBO.getScore());
        map.put("paperId",examPaperTypeBO.getPaperId());
        map.put("ptId",examPaperTypeBO.getPtId());
        map.put("complexTypeIds",complexTypeIds);
        return getSqlSessionTemplate().update(getNamespace() + ".updateBatchQuestionScore", map);
    }
}
