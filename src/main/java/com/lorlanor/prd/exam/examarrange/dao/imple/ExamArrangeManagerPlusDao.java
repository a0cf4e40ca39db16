package com.lorlanor.prd.exam.examarrange.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangeManagerPlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeManager;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeManagerQuery;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Class ExamArrangeManager Dao  
 */
@Repository
public class ExamArrangeManagerPlusDao extends PrdBaseDao<ExamArrangeManager, Map<String, Object>, ExamArrangeManagerQuery> implements IExamArrangeManagerPlusDao {

}
