/*
 * Data access for answer path records keyed by a map, with only the inherited base operations.
 */
package com.lorlanor.prd.exam.examreply.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examreply.model.ExamReplyPath;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyPathQuery;

import java.util.Map;

public interface IExamReplyPathPlusDao extends IPrdBaseDao<ExamReplyPath, Map<String, Object>, ExamReplyPathQuery> {

}
