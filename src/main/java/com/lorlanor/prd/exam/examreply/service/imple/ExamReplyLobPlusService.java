/*
 * Spring service for ExamReplyLob records keyed by Long, which stores a DAO handed in through its
 * setter and returns it from getEntityDao so the inherited PrdBaseService operations work against
 * it. The DAO must be set before any inherited operation runs, since nothing here injects it
 * automatically.
 */
package com.lorlanor.prd.exam.examreply.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyLobPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;
import com.lorlanor.prd.exam.examreply.service.IExamReplyLobPlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyLobQuery;

import org.springframework.stereotype.Service;

/**
 * service实现ExamReplyLobPlusService
 */
@Service
public class ExamReplyLobPlusService extends PrdBaseService<  ExamReplyLob,Long, ExamReplyLobQuery>  implements   IExamReplyLobPlusService{
    
    /**
     * Not autowired, so it stays null until setExamReplyLobPlusDao is called; getEntityDao then
     * returns null.
     */
    private IExamReplyLobPlusDao examReplyLobPlusDao;

    
	public void setExamReplyLobPlusDao(IExamReplyLobPlusDao dao){
		examReplyLobPlusDao = dao;
	}
	
	public IExamReplyLobPlusDao getExamReplyLobPlusDao(){
		return examReplyLobPlusDao;
	}

    /**
     * ExamReplyPlusService calls the inherited getByIds, which relies on this DAO to load answer
     * bodies.
     */
    public IEntityDao<ExamReplyLob, Long, ExamReplyLobQuery> getEntityDao() {
        return examReplyLobPlusDao;
    }

}
