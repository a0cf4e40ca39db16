/*
 * Spring repository that implements the bank-category lookup by wrapping the id list in a map and
 * running the namespaced getQbankCategories select through the sql session template.
 */
package com.lorlanor.prd.exam.examcategory.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examcategory.dao.IExamCategoryItemPlusDao;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionbankVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamCategoryItemPlusDao extends PrdBaseDao<ExamCategoryItem, Long, ExamCategoryItemQuery> implements IExamCategoryItemPlusDao {
	@Override
    public List<ExamQuestionbankVO> getQbankCategories(List<Long> qbankIds) {
		// A null list gives null, while an empty list gives a new empty list without a database
		// call, so callers see two different results.
		if (qbankIds == null)
			return null;
		if (qbankIds.isEmpty())
			return new ArrayList<ExamQuestionbankVO>();
		Map<String, List<Long>> map = new HashMap<String, List<Long>>();
		map.put("qbankIds", qbankIds);
		// The cast is unchecked; the element type comes from the statement's result mapping.
		return (List<ExamQuestionbankVO>) this.getSqlSessionTemplate().selectList(this.getNamespace() + ".getQbankCategories", map);
	}
}
