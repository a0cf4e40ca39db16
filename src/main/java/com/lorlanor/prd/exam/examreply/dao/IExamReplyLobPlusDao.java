/*
 * Data access for large answer content keyed by Long, with only the inherited base operations.
 */
package com.lorlanor.prd.exam.examreply.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyLobQuery;

public interface IExamReplyLobPlusDao extends IPrdBaseDao<ExamReplyLob, Long, ExamReplyLobQuery> {

}
