package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQbQuery;

/**
 * <题库关联试题表DAO接口>
 *
 */
public interface IExamQuestionQbPlusDao  extends IPrdBaseDao<ExamQuestionQb,Long,ExamQuestionQbQuery>{

	/**按试题删除题库表
	 * @param questionId
	 * @return int
	 */
	int deleteByQuestionId(Long questionId);

	/**按题库删除题库表
	 * @param quesbankId
	 * @return int
	 */
	int deleteByQuesbankId(Long quesbankId);

	/**按导入记录删除题库表
	 * @param quesbankId
	 * @return int
	 */
	int deleteByImportLog(Long quesbankId, Long logId);
	
	/**统计某个题库下题目数量
	 * @param quesbankId
	 * @return int
	 */
	int  getQuestionNum(Long quesbankId);
}
