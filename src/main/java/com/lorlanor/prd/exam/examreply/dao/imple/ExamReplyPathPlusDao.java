/*
 * Binds exam reply path rows, a Map key type and their query type to the base DAO, and adds no
 * operations of its own.
 */
package com.lorlanor.prd.exam.examreply.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyPathPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyPath;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyPathQuery;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyPathPlusDao extends PrdBaseDao<ExamReplyPath, Map<String, Object>, ExamReplyPathQuery> implements IExamReplyPathPlusDao {
    
}
