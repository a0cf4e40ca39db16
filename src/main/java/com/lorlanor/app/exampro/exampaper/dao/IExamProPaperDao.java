package com.lorlanor.app.exampro.exampaper.dao;

import com.lorlanor.app.exampro.common.model.KeyValuePair;
import com.lorlanor.app.exampro.exampaper.model.ExamPaperQuestion;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

/**
 * 
 *  试卷实例Dao接口
 * 
 */
public interface IExamProPaperDao extends IEntityDao {
	
	/**
	 * 查询每道题目的正确答案；返回结果中的Question Content字段存放多个正确答案，用逗号分隔
	 * @param paperId 附加参数
	 * @return List<ExamPaperQuestion>
	 */
	public List<ExamPaperQuestion> findAllCorrectAnswers(Long paperId);
	
	/**
	 * 查询含有知识点的试题的分值及其中的知识点，组件成键值对
	 * 返回结果中的KEY存放题目多对应的分值，Value字段存放一个或多个知识点，用逗号分隔
	 * @param paperId 附加参数
	 * @return List<KeyValuePair<Long, String>>
	 */
	public List<KeyValuePair<Long, String>> findAllQuestionKnowledges(Long paperId);
	
}
