/*
 * Data-access contract for ExamResourceRelation keyed by Long, with ExamResourceRelationQuery as
 * its filter; it adds deletion by filter on top of the base operations.
 */
package com.lorlanor.prd.exam.examresourcerelation.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;

public interface IExamResourceRelationPlusDao extends IPrdBaseDao<ExamResourceRelation, Long, ExamResourceRelationQuery> {
	
	/**
	 * 指定查询条件进行删除
	 * 
	 * @param query
	 * @return
	 */
	public int deleteByQuery(ExamResourceRelationQuery query);

}
