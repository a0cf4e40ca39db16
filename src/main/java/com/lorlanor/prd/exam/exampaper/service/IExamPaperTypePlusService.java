package com.lorlanor.prd.exam.exampaper.service;

import com.lorlanor.mng.exam.exampaper.bo.ExamPaperQuestionBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperType;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionVO;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperTypeQuery;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamPaperTypePlusService extends IPrdBaseService<ExamPaperType, Long, ExamPaperTypeQuery> {

		
	/**
	 * 修正试卷大题顺序，
	 * @param entities
	 */
	public void correctOrderNum(List<ExamPaperType> entities);
	
	/**
	 * 移动大题顺序
	 * @param entity
	 * @param isUp
	 */
	public void moveUpDown(ExamPaperType entity, boolean isUp);
	
	/****
	 * 根据query删除
	 * 
	 * @param query
	 */
	public void deleteByQuery(ExamPaperTypeQuery query);
	
	
	/**
	 * 创建大题
	 * @param typeBO
	 * @return 试卷题目类别id
	 */
	public Long insertType(ExamPaperTypeBO typeBO);


	
	/***
	 * 创建试题
	 * 若题目不存在，返回需要完成的交互数据；
	 * 若题目存在，为试卷类别创建试卷，同时为试卷创建试题
	 * 
	 * @param epquestionBO
	 * @return
	 */
	public ApiResult<ExamPaperQuestionVO> insertQuestion(ExamPaperQuestionBO epquestionBO);
	
	/****
	 * 更新试题
	 * 若题目不存在，创建题目，再更新；
	 * 若题目存在，更新相应题目，并判定exampaper的下架情况
	 * 
	 * @param epquestionBO
	 * @return
	 */
	public ApiResult updateQuestion(ExamPaperQuestionBO epquestionBO);
	
	
	/**
	 * 复用试题创建
	 * @param ptId
	 * @param questionIds
	 */
	public ApiResult<List<ExamPaperQuestionVO>> insertByQuestionIds(Long ptId, List<Long> questionIds);
	
	/**
	 * 获取试卷大题下面的所有试题
	 * @param ptId
	 * @return
	 */
	public List<ExamPaperQuestionVO> getQuestions(@NotNull Long ptId);
	
	/**
	 * 批量设置分数
	 * @param typeBO
	 * @return
	 */
	public int updateBatchQuestionScore(ExamPaperTypeBO typeBO);

}
