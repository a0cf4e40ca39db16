/*
 * Spring service for ExamReplyattach records keyed by Long, which returns its setter-supplied DAO
 * from getEntityDao so the inherited PrdBaseService operations, such as the findAll used by
 * ExamReplyPlusService, run against it. The DAO must be set before those operations are called.
 */
package com.lorlanor.prd.exam.examreply.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyattachPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;
import com.lorlanor.prd.exam.examreply.service.IExamReplyattachPlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyattachQuery;

import org.springframework.stereotype.Service;

/**
 * service实现ExamReplyattachPlusService
 */
@Service
public class ExamReplyattachPlusService extends PrdBaseService<  ExamReplyattach,Long, ExamReplyattachQuery>  implements   IExamReplyattachPlusService{
    
    /**
     * Not autowired; null until setExamReplyattachPlusDao runs.
     */
    private IExamReplyattachPlusDao examReplyattachPlusDao;

    
	public void setExamReplyattachPlusDao(IExamReplyattachPlusDao dao){
		examReplyattachPlusDao = dao;
	}
	
	public IExamReplyattachPlusDao getExamReplyattachPlusDao(){
		return examReplyattachPlusDao;
	}

    /**
     * ExamReplyPlusService relies on this DAO when it loads attachments sorted by createdate.
     */
    public IEntityDao<ExamReplyattach, Long, ExamReplyattachQuery> getEntityDao() {
        return examReplyattachPlusDao;
    }

}
