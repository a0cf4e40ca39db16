/*
 * Spring service for ExamReplyPath records that passes its setter-supplied DAO to PrdBaseService
 * through getEntityDao. Unlike the sibling services, its entity key is a Map<String,Object> rather
 * than a Long, so inherited lookups for this entity take a map of named key values. The setter
 * must be called before the inherited operations are used.
 */
package com.lorlanor.prd.exam.examreply.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyPathPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyPath;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPathPlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyPathQuery;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * service实现ExamReplyPathPlusService
 */
@Service
public class ExamReplyPathPlusService extends PrdBaseService<  ExamReplyPath,Map<String,Object>, ExamReplyPathQuery>  implements   IExamReplyPathPlusService{
    
    /**
     * Not autowired; null until setExamReplyPathPlusDao runs.
     */
    private IExamReplyPathPlusDao examReplyPathPlusDao;

    
	public void setExamReplyPathPlusDao(IExamReplyPathPlusDao dao){
		examReplyPathPlusDao = dao;
	}
	
	public IExamReplyPathPlusDao getExamReplyPathPlusDao(){
		return examReplyPathPlusDao;
	}

    /**
     * The second type argument fixes the key as a map of named values, so callers of the inherited
     * id-based methods must build such a map instead of passing one number.
     */
    public IEntityDao<ExamReplyPath, Map<String, Object>, ExamReplyPathQuery> getEntityDao() {
        return examReplyPathPlusDao;
    }

}
