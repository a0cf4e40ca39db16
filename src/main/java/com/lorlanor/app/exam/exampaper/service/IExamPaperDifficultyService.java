package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperDifficultyQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Keeps, for each paper, how many questions of each type go to each difficulty level. In the
 * implementation, difficulty counts are keyed "typeId_level" with levels 1 to 5. Every method
 * here, including the delete methods, reports success as true.
 */
@Service
public abstract interface IExamPaperDifficultyService extends IEntityService<ExamPaperDifficulty, Long, ExamPaperDifficultyQuery> {
	/**
	 * 保存指定试卷编号的类型信息和类型难度信息
	 * 
	 * @param listPaperType 类型信息
	 * @param listPaperDifficulty 类型难度信息
	 * @param paperId 试卷编号
	 * @param isOneExamPaperType 是否是单个类型操作
	 * @return 保存成功返回true
	 */
	public abstract boolean txInsert(List<ExamPaperType> listPaperType,
			List<ExamPaperDifficulty> listPaperDifficulty, Long paperId,
			boolean isOneExamPaperType);
	/**
	 * 获取指定试卷信息
	 * @param paperId 试卷id
	 * @return Map<String,Integer>　某个试卷类型与难度对应的出题数量
	 */
	public abstract Map<String, Integer> getPaperTypeDifficultyInfo(Long paperId);
	
	/**
	 * 删除试卷类型
	 * @param paperId
	 * @param typeId
	 * @return　删除成功返回true，失败返回true
	 */
	public abstract boolean txDeleteOneExamPaperType(Long paperId, Long typeId);
	
	
	/**
	 * 根据试卷编号删除试卷类型难度
	 * @param paperId 试卷编号
	 */
	public abstract void deleteByPaper(Long paperId);
}
