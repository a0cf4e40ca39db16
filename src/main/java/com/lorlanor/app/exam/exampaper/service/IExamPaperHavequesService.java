/*
 * Defines the service for questions already picked for an exam paper, built on the generic entity
 * service for ExamPaperHaveques with Long ids. Its paging methods take and return an
 * ExamPaperHavequesMapQuery. Some list a paper's picked questions and others list candidate
 * questions, each in a type-based and a knowledge-based variant. The remaining methods answer
 * lookups by question or by paper, and remove a paper's records.
 */
package com.lorlanor.app.exam.exampaper.service;

import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesMapQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * The two map lookups carry presence or counts: a question id maps to true when it is picked, and
 * a type id string maps to that type's picked count.
 */
@Service
public abstract interface IExamPaperHavequesService extends
		IEntityService<ExamPaperHaveques, Long, ExamPaperHavequesQuery> {
	/**
	 * 分页：根据试卷,根据类型id或知识点id查询已出题信息（根据类型或知识点勾选组卷）
	 */
	public abstract ExamPaperHavequesMapQuery pageExamPaperHaveques(ExamPaperHavequesMapQuery query);
	/**
	 * 分页：根据试卷,根据类型id或知识点id查询已出题信息（根据知识点勾选组卷）
	 */
	public abstract ExamPaperHavequesMapQuery pageExamPaperHavequesFindKnowledge(
			ExamPaperHavequesMapQuery query);
	
	/**
	 * 分页：根据试卷,根据类型id或知识点id查询无试卷归属的试题信息（根据类型组卷）
	 */
	public abstract ExamPaperHavequesMapQuery pageSelectQuestion(ExamPaperHavequesMapQuery query);
	/**
	 * 分页：根据试卷,根据类型id或知识点id查询无试卷归属的试题信息（根据知识点勾选组卷）
	 */
	public abstract ExamPaperHavequesMapQuery pageSelectQuestionFindKnowledge(ExamPaperHavequesMapQuery query);
	
	
	/**
	 * 根据试题id判断该试题是否已出题
	 */
	public abstract Long hasQuesByQuesId(Long questionId);
	
	/**
	 * 判断试题是否已出题，将结果放入map中
	 */
	public abstract Map<Long, Boolean> getExamPaperHavequestionId(ExamPaperHavequesQuery query);
	/**
	 * 获取某试卷中各种类型的已出试题数
	 */
	public abstract Map<String, Long> getPaperTypeHaveQuesCount(Long paperId);
	/**
	 * 根据试卷id删除已出题信息
	 */
	public abstract void deleteByPaper(Long paperId);
	
}
