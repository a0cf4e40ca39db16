/*
 * Data access contract for question types: the inherited generic entity operations plus three
 * extra reads, a per-type usage count, the import types, and the types tied to a bank id.
 */
package com.lorlanor.app.exam.examquestiontype.dao;

import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.vo.ExamQuestiontypeQuery;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;
import java.util.Map;

public interface IExamQuestiontypeDao extends IEntityDao<ExamQuestiontype, Long, ExamQuestiontypeQuery> {

	public List<Map<String, String>> getQuestionTypeUsedCount();

	// 加载导入类型
	public List loadImportType();
    public List<ExamQuestiontype> getByBankId(Long itemID);
}
