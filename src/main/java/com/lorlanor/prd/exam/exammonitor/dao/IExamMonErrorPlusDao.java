package com.lorlanor.prd.exam.exammonitor.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonError;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonErrorQuery;

import java.util.Map;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao
 * @Title: IExamMonErrorPlusDao
 * @ClassName: IExamMonErrorPlusDao.java
 */
public interface IExamMonErrorPlusDao extends
		IPrdBaseDao<ExamMonError, Map<String, Object>, ExamMonErrorQuery> {
	
}
