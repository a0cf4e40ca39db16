/*
 * DAO for paper template entities keyed by Long. It adds one lookup that returns question rows,
 * not templates, for a given paper id.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

public interface IExamPaperTplDao
		extends
			IEntityDao<ExamPaperTpl, Long, ExamPaperTplQuery> {
	/**
	 * 获取试卷所有的必选题目
	 * 
	 * @param paperId
	 * @return
	 */
	public List<ExamQuestion> findAllMustQuestions(Long paperId);
}
