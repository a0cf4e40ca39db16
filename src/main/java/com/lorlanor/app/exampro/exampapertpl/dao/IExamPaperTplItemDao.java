/*
 * DAO for template items, which read back either as a section or as a block under the same item
 * id. A block also carries the criteria for drawing questions and for counting how many questions
 * match them.
 */
package com.lorlanor.app.exampro.exampapertpl.dao;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplItem;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplItemQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

public interface IExamPaperTplItemDao
		extends
			IEntityDao<ExamPaperTplItem, Long, ExamPaperTplItemQuery> {
	/**
	 * Both getters take an item id; as ExamPaperTplItemDao shows, they return the first matching
	 * row, or null when none matches.
	 */
	public ExamPaperTplSection getSectionById(Long itemId);

	public ExamPaperTplBlock getBlockById(Long itemId);

	public void deleteAllByTemplateId(Long templateId);

	/**
	 * 按块的条件抽取题目
	 * 
	 * @param block
	 * @return
	 */
	public List<ExamQuestion> fetchQuestions(ExamPaperTplBlock block)
			throws Exception;

	/**
	 * 统计满足条件的个数
	 * 
	 * @param block
	 * @return
	 * @throws Exception
	 */
	public int countQuestions(ExamPaperTplBlock block) throws Exception;
}
