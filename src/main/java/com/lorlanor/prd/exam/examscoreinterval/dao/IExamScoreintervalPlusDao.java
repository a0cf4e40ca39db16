package com.lorlanor.prd.exam.examscoreinterval.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.vo.ExamScoreintervalQuery;

/**
 * IExamScoreintervalPlusDao  数据访问接口
 * 可以在Dao继承的基础上添加自定义接口方法
 */
public interface IExamScoreintervalPlusDao
		extends IPrdBaseDao<ExamScoreinterval, Long, ExamScoreintervalQuery> {

	
}
