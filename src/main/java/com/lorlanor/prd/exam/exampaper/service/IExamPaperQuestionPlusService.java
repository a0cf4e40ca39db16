package com.lorlanor.prd.exam.exampaper.service;

import com.lorlanor.mng.exam.examquestion.vo.ExamQuestionExpVO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamPaperQuestionPlusService extends IPrdBaseService<ExamPaperQuestion, Long, ExamPaperQuestionQuery> {

	/**
	 * 修正questions的排序序号
	 * @param entities
	 * @return
	 */
	public boolean correctOrderNum(List<ExamPaperQuestion> entities);
	
	/**
	 * 上移下移
	 * @param entity
	 * @param isUp
	 */
	public void moveUpDown(ExamPaperQuestion entity, boolean isUp);
	
	/**
	 * 根据query批量删除
	 * @param query
	 */
	public void deleteByQuery(ExamPaperQuestionQuery query);
	
	/**
	 * 统计试卷类别下的题目数量
	 * @param ptId
	 * @return
	 */
	public long countByPtId(Long ptId);
	
	/**
	 * 查找parentId下的所有子题目
	 * @param paperId
	 * @param parentId
	 * @return
	 */
	public List<ExamPaperQuestion> getChildren(@NotNull Long paperId, @NotNull Long parentId);
	
	/**
	 * 根据题目Id查找ExamPaperQuestion
	 * @param paperId
	 * @param questionId
	 * @return
	 */
	public ExamPaperQuestion getByQuestionId(Long paperId, Long questionId);
	
	/**
	 * 获取所有试卷题目
	 * @param paperId
	 * @return
	 */
	public List<ExamPaperQuestion> getPaperAllQuestions(Long paperId);
	
	/**
	 * 获取所有试卷题目（导出用的）
	 * @param paperId
	 * @return
	 */
	public List<ExamQuestionExpVO> getPaperAllQuestionExpVOs(Long paperId);
	

	/**
	 * 获取ExamPaperQuestion
	 * @param id
	 * @param isSubQuestion 当类型为大题是，是否加载其子题目。
	 * @return
	 */
	public ExamPaperQuestion getById(Long id, boolean isSubQuestion);
	
	/**
	 * 统计某套试卷全部题目的总分
	 * @param paperId
	 * @return
	 */
	public Double getQuestionSumScore(Long paperId);
	
	
	/**
	 * 根据 通过对比部分内容 + ... 知道是否有相同题目
	 * 和 content + paperId 是否有相同题目
	 * @param paperId
	 * @param content
	 * @param contentRight
	 * @return
	 */
	public boolean hasEqualQues(@NotNull Long paperId, String content, Long contentRight);
	
	
	/**
	 * 查找试卷中的相同题目，最多返回resultLimit条
	 * @param paperId
	 * @param content1
	 * @param contentRight
	 * @param resultLimit
	 * @return
	 */
	public List<ExamPaperQuestion> findEqualQues(@NotNull Long paperId, String content1, Long contentRight, int resultLimit);
	
}
