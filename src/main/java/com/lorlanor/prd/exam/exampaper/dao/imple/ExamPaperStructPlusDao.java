/*
 * Implements the paper-structure DAO. Its one added method packs two IDs into a query object and
 * runs a namespaced delete statement.
 */
package com.lorlanor.prd.exam.exampaper.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperStructPlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperStruct;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperStructQuery;

import org.springframework.stereotype.Repository;

/**
 * 试卷结构DAO实现
 */
@Repository
public class ExamPaperStructPlusDao extends PrdBaseDao<ExamPaperStruct, Long, ExamPaperStructQuery> implements IExamPaperStructPlusDao {

    @Override
    public int deleteByArrangePaper(Long arrangeId, Long paperId) {
        // Only these two fields of a fresh query object are set before it reaches the statement.
        // The int returned is the delete's affected-row count.
        ExamPaperStructQuery paperStructQuery = new ExamPaperStructQuery();
        paperStructQuery.setArrangeId(arrangeId);
        paperStructQuery.setPaperId(paperId);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByArrangePaper", paperStructQuery);
    }
}
