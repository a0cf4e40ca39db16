/*
 * Runs the paper-instance queries through the SQL session template from BaseIbatis3Dao. Each
 * statement id is built from the fixed namespace plus the method name, and the paper id is passed
 * as the only parameter.
 */
package com.lorlanor.app.exampro.exampaper.dao.imple;

import com.lorlanor.app.exampro.common.model.KeyValuePair;
import com.lorlanor.app.exampro.exampaper.dao.IExamProPaperDao;
import com.lorlanor.app.exampro.exampaper.model.ExamPaperQuestion;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 
 *  试卷实例Dao实现类
 * 
 */
@Repository
public class ExamProPaperDao extends BaseIbatis3Dao implements IExamProPaperDao {

	public ExamProPaperDao(){
	}
	
	public String getNamespace(){
		// Statement ids resolve under this namespace, for example
		// ExamProPaper.findAllCorrectAnswers, so it has to match the namespace of the statement
		// mapping.
		return "ExamProPaper";
	}
	
	/**
	 * 查询每道题目的正确答案；返回结果中的Question Content字段存放多个正确答案，用逗号分隔
	 * @param paperId 附加参数
	 * @return List<ExamPaperQuestion>
	 */
	public List<ExamPaperQuestion> findAllCorrectAnswers(Long paperId)
	{
		return getSqlSessionTemplate().selectList(getNamespace()+".findAllCorrectAnswers", paperId);
	}
	
	/**
	 * 查询含有知识点的试题的分值及其中的知识点，组件成键值对
	 * 返回结果中的KEY存放分值，Value字段存放一个或多个知识点，用逗号分隔
	 * @param paperId 附加参数
	 * @return List<KeyValuePair<Long, String>>
	 */
	public List<KeyValuePair<Long, String>> findAllQuestionKnowledges(Long paperId)
	{
		return getSqlSessionTemplate().selectList(getNamespace()+".findAllQuestionKnowledges", paperId);
	}

	
}
