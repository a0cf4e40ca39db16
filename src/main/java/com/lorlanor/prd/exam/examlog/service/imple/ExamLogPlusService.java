/*
 * Service for exam log entries that supplies its DAO to the shared PrdBaseService logic through
 * getEntityDao. The DAO is held in a field set only through setExamLogPlusDao, so that setter has
 * to run before any base operation needs the DAO.
 */
package com.lorlanor.prd.exam.examlog.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examlog.dao.IExamLogPlusDao;
import com.lorlanor.prd.exam.examlog.model.ExamLog;
import com.lorlanor.prd.exam.examlog.service.IExamLogPlusService;
import com.lorlanor.prd.exam.examlog.vo.ExamLogQuery;

import org.springframework.stereotype.Service;

/**
 * 考试日志(EXAM_LOG)ExamLogPlusService
 *
 */
@Service
public class ExamLogPlusService extends PrdBaseService<ExamLog, String, ExamLogQuery> implements IExamLogPlusService {

    private IExamLogPlusDao examLogPlusDao;

    public void setExamLogPlusDao(IExamLogPlusDao dao) {
        this.examLogPlusDao = dao;
    }

    public IExamLogPlusDao getExamLogPlusDao() {
        return examLogPlusDao;
    }

    /**
     * Returns the field as it stands, which is null if setExamLogPlusDao has not yet been called.
     */
    @Override
    public IEntityDao<ExamLog, String, ExamLogQuery> getEntityDao() {
        return examLogPlusDao;
    }
}
