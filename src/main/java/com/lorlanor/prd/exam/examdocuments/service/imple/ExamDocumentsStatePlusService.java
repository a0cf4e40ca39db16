/*
 * Service for document read states whose only own operation forwards an exam id to the DAO's
 * getByArrangeId and returns its result unchanged. The DAO field is assigned only through its
 * setter and is also what getEntityDao returns to the base class.
 */
package com.lorlanor.prd.exam.examdocuments.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examdocuments.dao.IExamDocumentsStatePlusDao;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;
import com.lorlanor.prd.exam.examdocuments.service.IExamDocumentsStatePlusService;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsStateQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamDocumentsStatePlusService extends PrdBaseService<ExamDocumentsState, Long, ExamDocumentsStateQuery> implements IExamDocumentsStatePlusService {

    public void setExamDocumentsStatePlusDao(IExamDocumentsStatePlusDao dao) {
        this.examDocumentsStatePlusDao = dao;
    }

    public IExamDocumentsStatePlusDao getExamDocumentsStatePlusDao() {
        return examDocumentsStatePlusDao;
    }
 
    private IExamDocumentsStatePlusDao examDocumentsStatePlusDao;

    public IEntityDao<ExamDocumentsState, Long, ExamDocumentsStateQuery> getEntityDao() {
        return examDocumentsStatePlusDao;
    }

	@Override
	public ExamDocumentsState getByArrangeId(Long arrangeId) {
		// The id is passed on without a null check, so a null id is left for the DAO to handle.
		ExamDocumentsState examdocumentsstate = this.getExamDocumentsStatePlusDao().getByArrangeId(arrangeId);
		return examdocumentsstate;
	}

}
