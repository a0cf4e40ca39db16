package com.lorlanor.prd.exam.examseries.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examseries.dao.IExamSeriesPhasePlusDao;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhase;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseQuery;

import org.springframework.stereotype.Repository;

/**
 * ExamSeriesPhasePlusDao 数据访问实现 可以在Dao继承的基础上添加自定义方法
 */
@Repository
public class ExamSeriesPhasePlusDao extends
		PrdBaseDao<ExamSeriesPhase, Long, ExamSeriesPhaseQuery> implements
		IExamSeriesPhasePlusDao {

	

}
