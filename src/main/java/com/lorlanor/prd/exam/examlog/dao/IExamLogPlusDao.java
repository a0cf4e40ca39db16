package com.lorlanor.prd.exam.examlog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examlog.model.ExamLog;
import com.lorlanor.prd.exam.examlog.vo.ExamLogQuery;

/**
 * 考试日志(EXAM_LOG)IExamLogPlusDao
 *
 */
public interface IExamLogPlusDao extends IPrdBaseDao<ExamLog, String, ExamLogQuery> {

}
