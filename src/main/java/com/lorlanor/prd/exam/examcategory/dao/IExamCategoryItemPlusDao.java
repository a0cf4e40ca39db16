/*
 * Data-access contract for category items that adds one lookup to the base DAO: given
 * question-bank ids, it returns the categories those banks belong to.
 */
package com.lorlanor.prd.exam.examcategory.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionbankVO;

import java.util.List;

public interface IExamCategoryItemPlusDao extends IPrdBaseDao<ExamCategoryItem, Long, ExamCategoryItemQuery> {
	
	/**
	 * 根据传入的题库列表，返回这些题库所在的分类信息
	 * @param qbankIds
	 * @return
	 */
	List<ExamQuestionbankVO> getQbankCategories(List<Long> qbankIds);
	
}
