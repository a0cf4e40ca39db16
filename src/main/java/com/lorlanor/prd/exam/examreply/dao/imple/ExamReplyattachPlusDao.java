/*
 * Binds ExamReplyattach rows, a Long key and their query type to the base DAO, whose inherited
 * operations are all this class provides.
 */
package com.lorlanor.prd.exam.examreply.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyattachPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyattachQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyattachPlusDao extends PrdBaseDao<ExamReplyattach, Long, ExamReplyattachQuery> implements IExamReplyattachPlusDao {
  
  
}
