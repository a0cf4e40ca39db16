/*
 * Import staging DAO that adds one delete, keyed by import log id, to the inherited base
 * operations.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionImportPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionImport;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionImportQuery;

import org.springframework.stereotype.Repository;

/**
 * <试题导入临时表DAO实现类>
 *
 */
@Repository
public class ExamQuestionImportPlusDao extends PrdBaseDao<ExamQuestionImport,Long,ExamQuestionImportQuery> implements IExamQuestionImportPlusDao{

    @Override
    public int clearGarbage(Long logId) {
        // Passes the bare log id to the namespaced delete and returns the number of rows removed.
        return getSqlSessionTemplate().delete( getNamespace() + ".clearGarbage", logId);
    }
}
