/*
 * Provides the service for exam paper structure rows on top of PrdBaseService, which runs its
 * generic operations through the DAO returned by getEntityDao. The one extra operation deletes
 * rows by arrangement and paper.
 */
package com.lorlanor.prd.exam.exampaper.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperStructPlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperStruct;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperStructPlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperStructQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperStructPlusService extends PrdBaseService<ExamPaperStruct,Long, ExamPaperStructQuery>  implements IExamPaperStructPlusService {

    /**
     * Null until the setter runs; getEntityDao and deleteByArrangePaper both use it.
     */
    private IExamPaperStructPlusDao examPaperStructPlusDao;

    public void setExamPaperStructPlusDao(IExamPaperStructPlusDao dao) {
        this.examPaperStructPlusDao = dao;
    }
    public IExamPaperStructPlusDao getExamPaperStructPlusDao() {
        return this.examPaperStructPlusDao;
    }

    @Override
    public IEntityDao<ExamPaperStruct,Long, ExamPaperStructQuery> getEntityDao() {
        return examPaperStructPlusDao;
    }

    @Override
    public int deleteByArrangePaper(Long arrangeId, Long paperId) {
        // The DAO's int result is returned unchanged.
        return examPaperStructPlusDao.deleteByArrangePaper(arrangeId, paperId);
    }


}
