/*
 * DAO contract for question text and answer records that adds deletion by owning table and row.
 */
package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionClob;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionClobQuery;

/**
 * <试题题目、答案含公共JSON DAO接口>
 *
 */
public interface IExamQuestionClobPlusDao extends IPrdBaseDao<ExamQuestionClob,Long,ExamQuestionClobQuery>{
	
	/**
	 * Returns the number of rows deleted.
	 */
	public int deleteClob(String tableName, Long tableId);

}
