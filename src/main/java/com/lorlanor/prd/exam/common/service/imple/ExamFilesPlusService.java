/*
 * Supplies the file-table service by giving the inherited PrdBaseService the DAO it works through.
 * The DAO arrives by setter, and getEntityDao hands back that same instance.
 */
package com.lorlanor.prd.exam.common.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.common.dao.IExamFilesPlusDao;
import com.lorlanor.prd.exam.common.model.ExamFiles;
import com.lorlanor.prd.exam.common.service.IExamFilesPlusService;
import com.lorlanor.prd.exam.common.vo.ExamFilesQuery;

import org.springframework.stereotype.Service;

/**
 * 自定义文件表Service实现类.
 */
@Service
public class ExamFilesPlusService extends PrdBaseService<ExamFiles, Long, ExamFilesQuery>  implements IExamFilesPlusService {

    /**
     * Carries no injection annotation here, so it stays null until setExamFilesPlusDao is called.
     */
    private IExamFilesPlusDao examFilesPlusDao;

    /**
     * 设置实体Dao.
     */
    public void setExamFilesPlusDao(IExamFilesPlusDao dao) {
        this.examFilesPlusDao = dao;
    }

    /**
     * 获取实体Dao.
     */
    public IExamFilesPlusDao getExamFilesPlusDao() {
        return this.examFilesPlusDao;
    }

	/**
	 * Returns the stored DAO typed as IEntityDao, which is null if the setter has not been called.
	 */
	public IEntityDao<ExamFiles, Long, ExamFilesQuery> getEntityDao() {		
		return this.examFilesPlusDao;
	}

}
