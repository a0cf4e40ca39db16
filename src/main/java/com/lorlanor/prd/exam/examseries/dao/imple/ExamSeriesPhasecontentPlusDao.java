package com.lorlanor.prd.exam.examseries.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examseries.dao.IExamSeriesPhasecontentPlusDao;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentQuery;

import org.springframework.stereotype.Repository;

/**
 * ExamSeriesPhasecontentPlusDao 数据访问实现 可以在Dao继承的基础上添加自定义方法
 */
@Repository
public class ExamSeriesPhasecontentPlusDao extends
		PrdBaseDao<ExamSeriesPhasecontent, Long, ExamSeriesPhasecontentQuery> implements
		IExamSeriesPhasecontentPlusDao {

	

}
