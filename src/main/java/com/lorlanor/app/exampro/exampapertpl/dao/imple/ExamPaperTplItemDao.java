/*
 * MyBatis implementation of the template item DAO. An item id is read back either as a section or
 * as a block through separate statements. A block object serves directly as the parameter of the
 * ExamQuestion-namespace statements that draw and count matching questions, so those statements
 * read the block's own properties.
 */
package com.lorlanor.app.exampro.exampapertpl.dao.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplItemDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplItem;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplItemQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplItemDao
		extends
			BaseIbatis3Dao<ExamPaperTplItem, Long, ExamPaperTplItemQuery>
		implements
			IExamPaperTplItemDao {

	/**
	 * Used only for the debug message when questions are fetched.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(ExamPaperTplItemDao.class);

	@Override
	public String getNamespace() {
		return "ExamPaperTplItem";
	}

	@Override
	public ExamPaperTplSection getSectionById(Long itemId) {
		// Only the first row is kept when the statement returns several, and null is returned for
		// a null or empty result.
		List<ExamPaperTplSection> list = getSqlSessionTemplate().selectList(
				getNamespace() + ".getSectionById", itemId);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public ExamPaperTplBlock getBlockById(Long itemId) {
		// Follows the same rule as getSectionById: first row or null.
		List<ExamPaperTplBlock> list = getSqlSessionTemplate().selectList(
				getNamespace() + ".getBlockById", itemId);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public void deleteAllByTemplateId(Long templateId) {
		// Runs through update; MyBatis runs a mapped delete the same way, so the effect depends on
		// the mapper's SQL.
		getSqlSessionTemplate().update(
				getNamespace() + ".deleteAllByTemplateId", templateId);
	}

	@Override
	public List<ExamQuestion> fetchQuestions(ExamPaperTplBlock block)
			throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("策略抽题...");
		}
		block.getDifficulty();
		block.getQbankIdList();
		block.getKnowledgeIdList();
		block.getScore();
		block.getQuestionnum();
		block.getQtypeId();
		// The page passed to the template's four-argument selectList starts at a fixed offset of 1
		// for every block. Its size equals the block's requested question count, so a block asking
		// for 5 questions requests a page of 5.
		int offset = 1;
		int limit = block.getQuestionnum();
		// The statement lives in the ExamQuestion namespace, not this DAO's, and receives the
		// whole block as its parameter.
		return getSqlSessionTemplate().selectList("ExamQuestion.fetchQuestionsByBlock",
				block, offset, limit);
	}

	@Override
	public int countQuestions(ExamPaperTplBlock block) throws Exception {
		block.getDifficulty();
		block.getQbankIdList();
		block.getKnowledgeIdList();
		block.getScore();
		block.getQuestionnum();
		block.getQtypeId();
		// The count arrives as a list rather than a scalar, with the value in its first element.
		List list = getSqlSessionTemplate().selectList("ExamQuestion.countQuestionsByBlock",
				block);
		if (list != null && !list.isEmpty()) {
			// The value is parsed from its text, so a Long 12 becomes int 12, while text that is
			// not an int throws NumberFormatException; a null or empty list gives 0.
			return Integer.parseInt(list.get(0).toString());
		}
		return 0;
	}
}
