/*
 * Import-log DAO that inherits the generic base operations and adds one update, which marks the
 * questions linked to a given import log.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamImpquesLogPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamImpquesLog;
import com.lorlanor.prd.exam.examquestion.vo.ExamImpquesLogQuery;

import org.springframework.stereotype.Repository;

/**
 * <试题导入表DAO实现类>
 *
 */
@Repository
public class ExamImpquesLogPlusDao extends PrdBaseDao<ExamImpquesLog, Long, ExamImpquesLogQuery> implements IExamImpquesLogPlusDao {

    @Override
    public int invalidQuestionsByImportLog(Long logId) {
        // Runs the namespaced update with the bare log id as its parameter and returns the number
        // of rows changed.
        return getSqlSessionTemplate().update(getNamespace() + ".invalidQuestionsByImportLog", logId);
    }
}
