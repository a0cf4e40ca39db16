/*
 * Registers a Spring repository bean that implements the relation DAO interface wholly through the
 * inherited PrdBaseDao, typed to ExamArrangeRelation, Long keys and ExamArrangeRelationQuery,
 * declaring no members of its own.
 */
package com.lorlanor.prd.exam.examarrangerelation.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrangerelation.dao.IExamArrangeRelationPlusDao;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;
import com.lorlanor.prd.exam.examarrangerelation.vo.ExamArrangeRelationQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamArrangeRelationPlusDao extends PrdBaseDao<ExamArrangeRelation,Long,ExamArrangeRelationQuery> implements IExamArrangeRelationPlusDao {
	
}
