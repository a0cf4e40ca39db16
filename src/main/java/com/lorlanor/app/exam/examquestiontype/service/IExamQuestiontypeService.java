/*
 * Declares the question-type service contract: the generic entity operations inherited from
 * IEntityService, keyed by Long and queried with ExamQuestiontypeQuery. It adds lookups for which
 * types are already in use, which types can be imported, and types for a given id.
 */
package com.lorlanor.app.exam.examquestiontype.service;

import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.vo.ExamQuestiontypeQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 试题类型service层接口
 */
@Service
public interface IExamQuestiontypeService 
	extends IEntityService<ExamQuestiontype, Long, ExamQuestiontypeQuery> {
	
	/**
	 * 获得当前试题类型是否已经引用过
	 * @return Map<Long, Boolean>(key值为typeID, true为已经使用， false没有使用)
	 */
	public Map<Long, Boolean> getQuestionTypeUsed();
	/**
	 * 加载可导入的试题类型
	 * @return　试题类型集合
	 */
	public List<ExamQuestiontype> loadImportType();
	
	/**
	 * The id is passed as itemID; the implementation hands it unchanged to the DAO.
	 */
	public List<ExamQuestiontype> getByBankId(Long itemID);
}
