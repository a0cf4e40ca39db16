/*
 * Service for shared-resource records that forwards its work to the plus DAO. The inherited
 * base-service operations reach that DAO through getEntityDao, and deleteByQuery calls it directly
 * and passes back its row count.
 */
package com.lorlanor.prd.exam.examshare.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examshare.dao.IExamShareresourcePlusDao;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;
import com.lorlanor.prd.exam.examshare.service.IExamShareresourcePlusService;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceQuery;

import org.springframework.stereotype.Service;

@Service
public class ExamShareresourcePlusService extends PrdBaseService<ExamShareresource, Long, ExamShareresourceQuery> implements IExamShareresourcePlusService {

    /**
     * Must be set through the setter before use, because getEntityDao and deleteByQuery both read
     * it without a null check.
     */
    private IExamShareresourcePlusDao examShareresourcePlusDao;

    public void setExamShareresourcePlusDao(IExamShareresourcePlusDao examShareresourcePlusDao) {
        this.examShareresourcePlusDao = examShareresourcePlusDao;
    }

    public IExamShareresourcePlusDao getExamShareresourcePlusDao() {
        return this.examShareresourcePlusDao;
    }

    // 注意：返回值并非CommonDao
    public IEntityDao<ExamShareresource, Long, ExamShareresourceQuery> getEntityDao() {
        return this.examShareresourcePlusDao;
    }

	@Override
	public int deleteByQuery(ExamShareresourceQuery query) {
		return examShareresourcePlusDao.deleteByQuery(query);
	}

}
