package com.lorlanor.prd.exam.examuser.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examuser.dao.IExamArrangeUserPlusDao;
import com.lorlanor.prd.exam.examuser.model.ExamArrangeUser;
import com.lorlanor.prd.exam.examuser.vo.ExamArrangeUserQuery;

import org.springframework.stereotype.Repository;

/**
 * 接口实现类
 * 
 * @see IExamArrangeUserPlusDao
 * 
 */
@Repository
public class ExamArrangeUserPlusDao extends
		PrdBaseDao<ExamArrangeUser, Long, ExamArrangeUserQuery> implements
		IExamArrangeUserPlusDao {
}
