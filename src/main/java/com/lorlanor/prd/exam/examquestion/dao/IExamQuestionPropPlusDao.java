package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionProp;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionPropQuery;

/**
 * <试题属性DAO接口>
 *
 */
public interface IExamQuestionPropPlusDao  extends IPrdBaseDao<ExamQuestionProp,Long,ExamQuestionPropQuery>{
	
	
	/**按试题删除试题属性值
	 * @param questionId
	 * @return void
	 */
	void deleteByQuestionId(Long questionId);
	

}
