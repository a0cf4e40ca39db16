package com.lorlanor.prd.exam.examarrange.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeManager;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeManagerQuery;

import java.util.Map;

/**
 * Class ExamArrangeManager Dao Interface 
 * @see com.lorlanor.prd.exam.examarrange.dao.imple.ExamArrangeManagerPlusDao
 */
public interface IExamArrangeManagerPlusDao extends IPrdBaseDao<ExamArrangeManager, Map<String, Object>, ExamArrangeManagerQuery> {

}
