/*
 * Undoes a question import: the service loads the import log, removes that import's question-bank
 * links, invalidates the imported questions through the log DAO, and then marks the log withdrawn
 * with status -2. All other behaviour is inherited CRUD, which runs through the DAO set by the
 * setter.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examquestion.dao.IExamImpquesLogPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamImpquesLog;
import com.lorlanor.prd.exam.examquestion.service.IExamImpquesLogPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamImpquesLogQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamImpquesLogPlusService extends PrdBaseService<ExamImpquesLog, Long, ExamImpquesLogQuery> implements IExamImpquesLogPlusService {

    /**
     * Field-injected, while the log DAO below is set through its setter.
     */
    @Autowired
    IExamQuestionQbPlusService examQuestionQbPlusService;

    private IExamImpquesLogPlusDao examImpquesLogPlusDao;

    public void setExamImpquesLogPlusDao(IExamImpquesLogPlusDao dao) {
        this.examImpquesLogPlusDao = dao;
    }

    public IExamImpquesLogPlusDao getExamImpquesLogPlusDao() {
        return this.examImpquesLogPlusDao;
    }

    @Override
    public IEntityDao<ExamImpquesLog, Long, ExamImpquesLogQuery> getEntityDao() {
        return this.examImpquesLogPlusDao;
    }

    /**
     * Bank links are removed first, then the questions, and the log row is updated last, so the
     * status changes only after both removals have run.
     */
    @Override
    public int deleteAllQuestions(Long logId) {
        ExamImpquesLog log = this.getById(logId);

        // An unknown log id returns 0 and changes nothing.
        if (log == null)
            return 0;

        // 删除试题库中的题目
        int affectRows = 0;
        // 处理 试题库试题
        examQuestionQbPlusService.deleteByImportLog(log.getQuesbankId(), log.getLogId());

        // 作废试题
        affectRows = examImpquesLogPlusDao.invalidQuestionsByImportLog(log.getLogId());

        // 设置已撤消
        log.setIsimport(-2);
        // An exception from either removal propagates before this point, so the log keeps its old
        // status in that case.
        this.update(log);

        // The count covers only invalidated questions; the number of bank links removed is not
        // returned.
        return affectRows;
    }
}
