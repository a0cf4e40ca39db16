/*
 * Binds the base DAO contract to ExamArrangeRelation rows, Long keys and ExamArrangeRelationQuery
 * filters, adding no methods.
 */
package com.lorlanor.prd.exam.examarrangerelation.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;
import com.lorlanor.prd.exam.examarrangerelation.vo.ExamArrangeRelationQuery;

public interface IExamArrangeRelationPlusDao extends IPrdBaseDao<ExamArrangeRelation,Long,ExamArrangeRelationQuery>{
	
}
