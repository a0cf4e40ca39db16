/*
 * Category data-access contract adding to the base DAO a rewrite of stored full paths and a
 * content check that returns null when nothing lies beneath.
 */
package com.lorlanor.prd.exam.examcategory.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryQuery;

public interface IExamCategoryPlusDao extends IPrdBaseDao<ExamCategory, Long, ExamCategoryQuery> {
	
	/**
	 * 修改分类路径。
	 * @param old_fullPath
	 * @param new_fullPath
	 */
	void updateFullPath(String old_fullPath, String new_fullPath);
	
	/**
	 * @return null: 分类中无下级内容.
	 */
	Long hasContent(Long resourceId, Long resourceType);
}
