/*
 * Spring repository that implements deleteByQuery through the MyBatis SqlSessionTemplate from its
 * base class. It resolves the mapped statement under this DAO's namespace and passes the query
 * object as the parameter.
 */
package com.lorlanor.prd.exam.examresourcerelation.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examresourcerelation.dao.IExamResourceRelationPlusDao;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamResourceRelationPlusDao extends
		PrdBaseDao<ExamResourceRelation, Long, ExamResourceRelationQuery> implements IExamResourceRelationPlusDao {

	@Override
	public int deleteByQuery(ExamResourceRelationQuery query) {
		// A statement with the id deleteByQuery must exist under this namespace; SqlSession.delete
		// returns the number of rows affected.
		return getSqlSessionTemplate().delete(this.getNamespace() + ".deleteByQuery", query);
	}
	

}
