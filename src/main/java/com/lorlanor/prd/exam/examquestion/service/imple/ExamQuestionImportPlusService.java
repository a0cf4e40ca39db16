/*
 * Service for question-import records: inherited CRUD runs through the import DAO, and
 * clearGarbage passes an import id straight to that DAO's cleanup.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionImportPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionImport;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionImportPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionImportQuery;

import org.springframework.stereotype.Service;

/**
 * 试题导入记录 服务层
 * **/
@Service
public class ExamQuestionImportPlusService extends PrdBaseService<ExamQuestionImport, Long, ExamQuestionImportQuery> implements IExamQuestionImportPlusService {

    /**
     * The only store this class uses; it is set through its setter and returned by getEntityDao.
     */
    private IExamQuestionImportPlusDao examQuestionImportPlusDao;

    public void setExamQuestionImportPlusDao(IExamQuestionImportPlusDao dao) {
        this.examQuestionImportPlusDao = dao;
    }

    public IExamQuestionImportPlusDao getExamQuestionImportPlusDao() {
        return this.examQuestionImportPlusDao;
    }

    @Override
    public IEntityDao<ExamQuestionImport, Long, ExamQuestionImportQuery> getEntityDao() {
        return this.examQuestionImportPlusDao;
    }

    @Override
    public int clearGarbage(Long importId) {
        // There is no null check on importId here; a null is passed to the DAO as is, and the
        // DAO's count is returned unchanged.
        return examQuestionImportPlusDao.clearGarbage(importId);
    }
}
