package com.lorlanor.prd.exam.examlog.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examlog.dao.IExamLogPlusDao;
import com.lorlanor.prd.exam.examlog.model.ExamLog;
import com.lorlanor.prd.exam.examlog.vo.ExamLogQuery;

import org.springframework.stereotype.Repository;

/**
 * 考试日志(EXAM_LOG)ExamLogPlusDao
 *
 */
@Repository
public class ExamLogPlusDao extends PrdBaseDao<ExamLog, String, ExamLogQuery> implements IExamLogPlusDao {

}
