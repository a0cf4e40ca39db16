package com.lorlanor.prd.exam.exammonitor.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonErrorPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonError;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonErrorQuery;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * @Package com.lorlanor.prd.exam.exammonitor.dao.imple
 * @Title: ExamMonErrorPlusDao
 * @ClassName: ExamMonErrorPlusDao.java
 */
@Repository
public class ExamMonErrorPlusDao extends
		PrdBaseDao<ExamMonError, Map<String, Object>, ExamMonErrorQuery>
		implements IExamMonErrorPlusDao {

	
}
