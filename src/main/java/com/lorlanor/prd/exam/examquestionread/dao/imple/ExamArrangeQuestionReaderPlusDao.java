/*
 * Implements reader-assignment data access on top of the base DAO by running named mapped
 * statements in its namespace. The three paged finders share one pattern: a count statement whose
 * result is written into the query's page, an offset derived from that page by PaginationUtil,
 * then a list statement limited to one page, all wrapped in a Paging built from the same page. The
 * other two methods pass their arguments as a map and return a flag or an affected row count.
 */
package com.lorlanor.prd.exam.examquestionread.dao.imple;

import com.lorlanor.framework.common.page.PaginationUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examquestionread.dao.IExamArrangeQuestionReaderPlusDao;
import com.lorlanor.prd.exam.examquestionread.model.ExamArrangeQuestionReader;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderDetailVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderExamVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamArrangeQuestionReaderPlusDao extends
		PrdBaseDao<ExamArrangeQuestionReader, Long, ExamArrangeQuestionReaderQuery> implements
		IExamArrangeQuestionReaderPlusDao {

	/**
	 * The count runs first and is stored on the query's page before PaginationUtil reads that
	 * page, so the offset is computed from a page that already holds its total; the (int) cast
	 * narrows a count beyond int range, while the Paging itself keeps the long value.
	 */
	@Override
	public Paging<ExamArrangeQuestionReaderQuestionVO> findQuestionVOPaging(
			ExamArrangeQuestionReaderQuery query) {
		long totalCount = this.getSqlSessionTemplate().selectOne(getNamespace() + ".findExamQuestionVO.count", query);
		query.getPage().setTotalCount((int)totalCount);
        PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
        int offset = paginationUtil.getThisPageFirstRowNumber();
        int limit = query.getPage().getPageSize();		
		List<ExamArrangeQuestionReaderQuestionVO> list = this.getSqlSessionTemplate().selectList(
				getNamespace() + ".findExamQuestionVO", query, offset, limit);
		Paging<ExamArrangeQuestionReaderQuestionVO> paging = new Paging(query.getPage());
		paging.setTotalCount(totalCount);
		paging.setList(list);
		return paging;
	}

	/**
	 * Same count-then-page sequence as findQuestionVOPaging, using the by-teacher statements and
	 * mutating the caller's query page the same way.
	 */
	@Override
	public Paging<ExamArrangeQuestionReaderExamVO> findExamVOPagingByTeacherId(
			ExamArrangeQuestionReaderQuery query) {
		long totalCount = this.getSqlSessionTemplate().selectOne(getNamespace() + ".findExamVOByTeacherId.count", query);
		query.getPage().setTotalCount((int)totalCount);
        PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
        int offset = paginationUtil.getThisPageFirstRowNumber();
        int limit = query.getPage().getPageSize();			
		List<ExamArrangeQuestionReaderExamVO> list = this.getSqlSessionTemplate().selectList(
				getNamespace() + ".findExamVOByTeacherId", query, offset, limit);
		Paging<ExamArrangeQuestionReaderExamVO> paging = new Paging(query.getPage());
		paging.setTotalCount(totalCount);
		paging.setList(list);
		return paging;
	}

	/**
	 * Same sequence again with the detail statements; the list statement receives exactly the
	 * offset and page size computed from the updated page.
	 */
	@Override
	public Paging<ExamArrangeQuestionReaderDetailVO> findDetailVOPaging(
			ExamArrangeQuestionReaderQuery query) {
		long totalCount = this.getSqlSessionTemplate().selectOne(getNamespace() + ".findDetailVOPaging.count", query);
		query.getPage().setTotalCount((int)totalCount);
        PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
        int offset = paginationUtil.getThisPageFirstRowNumber();
        int limit = query.getPage().getPageSize();				
		List<ExamArrangeQuestionReaderDetailVO> list = this.getSqlSessionTemplate().selectList(
				getNamespace() + ".findDetailVOPaging", query,offset,limit);
		Paging<ExamArrangeQuestionReaderDetailVO> paging = new Paging(query.getPage());
		paging.setTotalCount(totalCount);
		paging.setList(list);
		return paging;
	}

	@Override
	public boolean isReaderOrReviewerByPqId(Long userId, Long pqId) {
		// Null ids short-circuit to false; with both set, the user counts as reader or reviewer
		// whenever the statement counts any row.
		if(userId != null && pqId != null){
			Map<String, Long> query = new HashMap<>();
			query.put("userId", userId);
			query.put("pqId", pqId);
			long totalCount = this.getSqlSessionTemplate().selectOne(getNamespace() + ".isReaderOrReviewerByPqId", query);
			return totalCount > 0 ? true : false;
		}
		return false;
	}

	@Override
	public int deleteByArrangeQuestion(Long arrangeId, List<Long> questionIds) {
		// Both arguments go into one map, questionIds as a list handed to the mapped statement
		// unchanged, and the result is the number of rows deleted.
		Map<String, Object> query = new HashMap<>();
		query.put("arrangeId", arrangeId);
		query.put("questionIds", questionIds);
		return this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByArrangeQuestion",query);
	}

}
