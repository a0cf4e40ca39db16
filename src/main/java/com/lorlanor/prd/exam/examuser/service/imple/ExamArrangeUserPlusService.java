/*
 * Implements the ExamArrangeUser service by giving the generic base service the DAO as its entity
 * store.
 */
package com.lorlanor.prd.exam.examuser.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examuser.dao.IExamArrangeUserPlusDao;
import com.lorlanor.prd.exam.examuser.model.ExamArrangeUser;
import com.lorlanor.prd.exam.examuser.service.IExamArrangeUserPlusService;
import com.lorlanor.prd.exam.examuser.vo.ExamArrangeUserQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamArrangeUserPlusService extends PrdBaseService<ExamArrangeUser, Long, ExamArrangeUserQuery>
		implements IExamArrangeUserPlusService {

	/**
	 * Set through the setter, not autowired. getEntityDao returns it, so it must be set before any
	 * base-service call.
	 */
	private IExamArrangeUserPlusDao examArrangeUserPlusDao;

	public void setExamArrangeUserPlusDao(IExamArrangeUserPlusDao value) {
		this.examArrangeUserPlusDao = value;
	}

	/**
	 * 获取examArrangeUserPlusDao
	 * @return IExamArrangeUserPlusDao
	 */
	public IExamArrangeUserPlusDao getExamArrangeUserPlusDao() {
		return examArrangeUserPlusDao;
	}
    
	@Override
	public IEntityDao<ExamArrangeUser, Long, ExamArrangeUserQuery> getEntityDao() {
		return examArrangeUserPlusDao;
	}
}
