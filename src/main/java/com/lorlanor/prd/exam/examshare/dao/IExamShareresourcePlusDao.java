/*
 * Data-access contract for shared exam resources: it keeps IPrdBaseDao's operations for
 * ExamShareresource keyed by Long, and adds deletion by query criteria.
 */
package com.lorlanor.prd.exam.examshare.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceQuery;

public interface IExamShareresourcePlusDao extends IPrdBaseDao<ExamShareresource, Long, ExamShareresourceQuery> {

    /**
     * @description 根据查询条件,删除对象
     * @param query 查询条件
     * @return int 删除的行数
     */
    int deleteByQuery(ExamShareresourceQuery query);
}
