package com.lorlanor.prd.exam.examscoreinterval.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examscoreinterval.dao.IExamScoreintervalPlusDao;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.vo.ExamScoreintervalQuery;

import org.springframework.stereotype.Repository;

/**
 * ExamScoreintervalPlusDao 数据访问实现 可以在Dao继承的基础上添加自定义方法
 */
@Repository
public class ExamScoreintervalPlusDao extends
		PrdBaseDao<ExamScoreinterval, Long, ExamScoreintervalQuery> implements
		IExamScoreintervalPlusDao {

	

}
