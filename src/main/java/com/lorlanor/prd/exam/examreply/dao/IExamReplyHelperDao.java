/*
 * Data access for answer records, keyed by Long, with one extra check on whether a class may enter
 * an exam.
 */
package com.lorlanor.prd.exam.examreply.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;

public interface IExamReplyHelperDao extends IPrdBaseDao<ExamReply, Long, ExamReplyQuery> {

	/**
	 * 是否能进入此考试，根据班级
	 */
	public boolean canEnterExamByBranch(Long examId, Long branchId);
}
