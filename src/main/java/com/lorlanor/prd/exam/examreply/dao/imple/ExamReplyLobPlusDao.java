/*
 * Binds ExamReplyLob rows, a Long key and their query type to the base DAO, and adds no operations
 * of its own.
 */
package com.lorlanor.prd.exam.examreply.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyLobPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyLobQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyLobPlusDao extends PrdBaseDao<ExamReplyLob, Long, ExamReplyLobQuery> implements IExamReplyLobPlusDao {
  
  
}
