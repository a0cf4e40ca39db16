package com.lorlanor.prd.exam.examseries.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentQuery;

/**
 * IExamSeriesPhasecontentPlusDao  数据访问接口
 * 可以在Dao继承的基础上添加自定义接口方法
 */
public interface IExamSeriesPhasecontentPlusDao
		extends IPrdBaseDao<ExamSeriesPhasecontent, Long, ExamSeriesPhasecontentQuery> {

	
}
