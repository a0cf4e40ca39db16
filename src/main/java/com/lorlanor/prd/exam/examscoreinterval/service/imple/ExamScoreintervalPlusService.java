/*
 * Service for score-interval entities whose inherited generic operations go through the DAO passed
 * to setExamScoreintervalPlusDao, since getEntityDao hands that same field to PrdBaseService.
 * Until the setter runs, getEntityDao returns null.
 */
package com.lorlanor.prd.exam.examscoreinterval.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examscoreinterval.dao.IExamScoreintervalPlusDao;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.service.IExamScoreintervalPlusService;
import com.lorlanor.prd.exam.examscoreinterval.vo.ExamScoreintervalQuery;

import org.springframework.stereotype.Service;

/**
 * ExamScoreintervalPlusService 服务实现类
 */
@Service
public class ExamScoreintervalPlusService
		extends
		PrdBaseService<ExamScoreinterval, Long, ExamScoreintervalQuery>
		implements IExamScoreintervalPlusService {
	/** 实体Dao */
	private IExamScoreintervalPlusDao examScoreintervalPlusDao;

	/**
	 * 设置  DAO
	 * @param value 数据访问类
	 */
	public void setExamScoreintervalPlusDao(final IExamScoreintervalPlusDao value) {
		// The value is stored without a null check; this one field serves both the getter and
		// getEntityDao.
		this.examScoreintervalPlusDao = value;
	}

	/**
	 * 获取 DAO
	 * @return 数据访问类
	 */
	public IExamScoreintervalPlusDao getExamScoreintervalPlusDao() {
		return this.examScoreintervalPlusDao;
	}

	/**
	 * {@inheritDoc}
	 */
	public IEntityDao<ExamScoreinterval, Long, ExamScoreintervalQuery> getEntityDao() {
		// Returns the same field as getExamScoreintervalPlusDao, so swapping the DAO through the
		// setter changes where every inherited operation goes.
		return this.examScoreintervalPlusDao;
	}
}
