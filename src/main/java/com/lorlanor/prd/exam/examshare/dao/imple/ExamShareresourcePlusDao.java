/*
 * Data access for shared-resource rows: it takes the generic operations from PrdBaseDao and adds
 * deleteByQuery, which passes the whole query object to the mapped statement named by the
 * namespace plus ".deleteByQuery" and returns the affected row count.
 */
package com.lorlanor.prd.exam.examshare.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examshare.dao.IExamShareresourcePlusDao;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamShareresourcePlusDao extends PrdBaseDao<ExamShareresource, Long, ExamShareresourceQuery> implements IExamShareresourcePlusDao {

	@Override
	public int deleteByQuery(ExamShareresourceQuery query) {
		return getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByQuery", query);
	}

}
