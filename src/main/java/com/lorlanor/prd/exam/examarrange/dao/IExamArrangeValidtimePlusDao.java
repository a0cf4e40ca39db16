package com.lorlanor.prd.exam.examarrange.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeValidtime;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeValidtimeQuery;

/**
 * Class ExamArrangeValidtime Dao Interface 
 * @see com.lorlanor.prd.exam.examarrange.dao.imple.ExamArrangeValidtimePlusDao
 */
public interface IExamArrangeValidtimePlusDao extends IPrdBaseDao<ExamArrangeValidtime, Long, ExamArrangeValidtimeQuery> {

}
