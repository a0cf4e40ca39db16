/*
 * Data access for pause records keyed by a map, adding a query that totals the seconds spent
 * across several entries into an exam.
 */
package com.lorlanor.prd.exam.examreply.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examreply.model.ExamPause;
import com.lorlanor.prd.exam.examreply.vo.ExamPauseQuery;

import java.util.Map;

public interface IExamPausePlusDao extends IPrdBaseDao<ExamPause, Map<String, Object>, ExamPauseQuery> {

	/**
	 * 统计多次进入考试总共花费的时间（单位：秒）
	 */
	public Integer getTotalSpentSeconds(Long replyId);
}
