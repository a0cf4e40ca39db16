package com.lorlanor.app.exam.examquestion.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;

import org.springframework.stereotype.Service;

/**
 * 
 * 考试问卷LOB处理
 *
 */
@Service
public interface IExamQuestionClobService {

	/**
	 * 根据表名和主键删除CLOB类型值
	 * 
	 * @param tableName
	 * @param tableId
	 */
	void deleteByTableAndId(String tableName, Long tableId);
	
	/**
	 * 保存ExamQuestion实体中CLOB类型值
	 * 
	 * @param examQuestion
	 * @return
	 */
	int saveLob(ExamQuestion examQuestion) throws Exception;
	
	/**
	 * 保存ExamPaperQuestion实体中CLOB类型值
	 * 
	 * @param examQuestion
	 * @return
	 * @throws Exception
	 */
	int saveLob(ExamPaperQuestion examQuestion) throws Exception;

}
