/*
 * Runs exam question queries through mapped statements in the ExamProQuestion namespace. Each
 * method either packs its arguments into a map or passes the query object, then returns the
 * statement's rows or count. The random fetch narrows its result to the first page of the query's
 * page size.
 */
package com.lorlanor.app.exampro.examquestion.dao.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.app.exampro.examquestion.dao.IExamProQuestionDao;
import com.lorlanor.framework.common.BaseIbatis3Dao;
import com.lorlanor.framework.common.page.PaginationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamProQuestionDao extends
		BaseIbatis3Dao<ExamQuestion, Long, ExamQuestionQuery> implements
		IExamProQuestionDao
{

	@Override
	public String getNamespace()
	{
		// Prefixed to each statement id, so countSameQuestion runs
		// ExamProQuestion.countSameQuestion.
		return "ExamProQuestion";
	}

	@Override
	public int countSameQuestion(String content,Long typeId,List<Long> qbankIds)
	{
		Map<String, Object> param2 = new HashMap<String, Object>();
		param2.put("typeId", typeId);
		param2.put("content", content);
		// A null or empty bank list leaves the qbankIds key out of the map entirely instead of
		// passing an empty list.
		if (qbankIds != null && !qbankIds.isEmpty())
		{
			param2.put("qbankIds", qbankIds);
		}
		// The Integer result is unboxed into an int, so a null result from the statement would
		// throw NullPointerException.
		int count = (Integer) getSqlSessionTemplate().selectOne(
				getNamespace() + ".countSameQuestion", param2);
		return count;
	}
	
	@Override
	public List<ExamQuestion> findAllByPaperId(Long paperId)
	{
		Map<String,Long> param = new HashMap<String,Long>();
		param.put("paperId", paperId);
		List<ExamQuestion> list = getSqlSessionTemplate().selectList(getNamespace()+".findAllByPaperId",param);
		return list;
	}
	@Override
	public List<ExamQuestion> findChildrenByParentId(Long parentId)
	{
		Map<String,Long> param = new HashMap<String,Long>();
		param.put("parentId", parentId);
		List<ExamQuestion> list = getSqlSessionTemplate().selectList(getNamespace()+".findChildrenByParentId",param);
		return list;
	}
	
	@Override
	public List<ExamQuestion> findRandomQuestions(ExamQuestionQuery query)
	{
		// Mutates the caller's page object: after the call its page number stays 1 and its total
		// count stays Integer.MAX_VALUE.
		query.getPage().setPageNumber(1);// 设置当前页为 1 表示随机抽取题目是从第一条记录开始的
		query.getPage().setTotalCount(Integer.MAX_VALUE);// 总条数设为最大值
		PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
		int offset = paginationUtil.getThisPageFirstRowNumber();
		// On page 1, offset is the first row number PaginationUtil gives for that page and limit
		// is the page size, so a page size of 20 asks the statement for 20 rows.
		int limit = query.getPage().getPageSize();
		List<ExamQuestion> list = getSqlSessionTemplate().selectList(getNamespace()+".findRandomQuestions",query,offset,limit);
		return list;
	}
	
	@Override
	public List<ExamQuestion> findDistinctKnowledges(
			ExamQuestionQuery query) {
		List<ExamQuestion> list = getSqlSessionTemplate().selectList(getNamespace()+".findDistinctKnowledges",query);
		return list;
	}
	
}
