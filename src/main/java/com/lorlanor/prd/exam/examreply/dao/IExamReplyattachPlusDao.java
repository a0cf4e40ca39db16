/*
 * Data access for answer attachments keyed by Long, with only the inherited base operations.
 */
package com.lorlanor.prd.exam.examreply.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyattachQuery;

public interface IExamReplyattachPlusDao extends IPrdBaseDao<ExamReplyattach, Long, ExamReplyattachQuery> {

}
