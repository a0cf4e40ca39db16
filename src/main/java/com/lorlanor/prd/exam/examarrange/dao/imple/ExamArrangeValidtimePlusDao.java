package com.lorlanor.prd.exam.examarrange.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangeValidtimePlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeValidtime;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeValidtimeQuery;

import org.springframework.stereotype.Repository;

/**
 * Class ExamArrangeValidtime Dao  
 */
@Repository
public class ExamArrangeValidtimePlusDao extends PrdBaseDao<ExamArrangeValidtime, Long, ExamArrangeValidtimeQuery> implements IExamArrangeValidtimePlusDao {

}
