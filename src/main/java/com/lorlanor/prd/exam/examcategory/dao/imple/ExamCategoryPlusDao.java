/*
 * Spring repository that implements both category operations by packing the arguments into a map
 * and running the namespaced updateFullPath and hasContent statements through the sql session
 * template.
 */
package com.lorlanor.prd.exam.examcategory.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examcategory.dao.IExamCategoryPlusDao;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamCategoryPlusDao extends PrdBaseDao<ExamCategory, Long, ExamCategoryQuery> implements IExamCategoryPlusDao {
	@Override
    public void updateFullPath(String old_fullPath, String new_fullPath) {
		// Both paths are passed as given, null included; which rows change is decided by the
		// mapped statement.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("oldFullPath", old_fullPath);
		params.put("newFullPath", new_fullPath);
		this.getSqlSessionTemplate().update(this.getNamespace() + ".updateFullPath", params);
	}
	
	@Override
    public Long hasContent(Long resourceId, Long resourceType) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("resourceId", resourceId);
		params.put("resourceType", resourceType);
		// selectOne returns null when no row matches, which the interface treats as no content,
		// and throws if several rows come back.
		return (Long) this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".hasContent", params);
	}
}
