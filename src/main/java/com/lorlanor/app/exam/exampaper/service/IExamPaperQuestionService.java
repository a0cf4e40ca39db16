package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.framework.common.IEntityService;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Stores the questions placed in a paper. txInsert replaces a paper's questions wholesale. It
 * reports failure through its int result, not an exception: 0 is normal and 1 to 4 name the step
 * that failed. setExamPaperQuestion adds one page's questions into the map passed in and returns
 * the combined map. Callers can therefore chain pages.
 */
@Service
public abstract interface IExamPaperQuestionService extends
		IEntityService<ExamPaperQuestion, Long, ExamPaperQuestionQuery> {
	/**
	 * 保存试卷题目信息，若修改时，先删除原试卷中所有题目信息，再重新插入
	 * 
	 * @param listPaperQuestion 试卷题目信息
	 * @param paperId 试卷编号
	 * @param knowledgeIds 知识点id，以逗号分隔
	 * @return 1：保存类型错误，2：保存类型知识点难度错误，3：保存试卷题目错误，4：插入已出题判断错误，0：正常
	 */
	public abstract int txInsert(Collection<ExamPaperQuestion> listPaperQuestion, Long paperId, String knowledgeIds);
	/**
	 * 获取指定条件的试题
	 * @param param
	 * @return List<Map<String,String>> 试题信息
	 */
	public abstract List<Map<String, String>> getConditionQuestions(Map param);
	
	/**
	 * 根据试卷编号查询试卷中题目信息
	 * @param paperId　试卷编号
	 * @return List<Map<String,String>> 试卷信息
	 */
	public abstract List<Map<String, String>> getPaperHaveQues(Long paperId);
	
	/**
	 * 设置页的试卷题目
	 * @param listQuestion 题目信息
	 * @param pageId 页编号
	 * @param returnMapPaperQuestion map<Long-QuestionId,ExamPaperQuestion> 页题目
	 * @param mapPaperType map<String-QuestionId,ExamPaperType> 页题目类型
	 * @return map<Long-QuestionId,ExamPaperQuestion> 总题目
	 */
	public abstract Map<Long,ExamPaperQuestion> setExamPaperQuestion(List<Map<String,String>> listQuestion, Long pageId, Map<Long,ExamPaperQuestion> returnMapPaperQuestion, Map<String,ExamPaperType> mapPaperType) throws SQLException;
	
	/**
	 * 通过页编号获取页试题信息
	 * @param pageId　页编号
	 * @return 试卷题目信息
	 */
	public abstract List<ExamPaperQuestion> getListByPageId(Long pageId);

	/**
	 * 获取试卷试题的总分
	 * @param paperId
	 * @return 试卷题目总分
	 */
	public abstract Double getPaperQuestionSumMark(Long paperId);
	
	/**
	 * 根据试卷编号和试题编号查询试卷试题
	 * @param paperId 试卷编号
	 * @param questionId 试题编号
	 * @return 试卷试题
	 */
	public abstract ExamPaperQuestion getByPaperIdAndQuestionId(Long paperId,Long questionId);
	
	/**
	 * 删除一道试题
	 * @param paperId
	 * @param questionId
	 */
	public abstract void deleteQuestion(long paperId, long questionId);
}
