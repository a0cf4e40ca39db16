/*
 * Declares reader-assignment queries beyond the base CRUD: three paged listings driven by one
 * query object, a membership check and a bulk delete by arrangement and questions.
 */
package com.lorlanor.prd.exam.examquestionread.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examquestionread.model.ExamArrangeQuestionReader;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderDetailVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderExamVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionVO;

import java.util.List;

public interface IExamArrangeQuestionReaderPlusDao extends
		IPrdBaseDao<ExamArrangeQuestionReader, Long, ExamArrangeQuestionReaderQuery> {

	Paging<ExamArrangeQuestionReaderQuestionVO> findQuestionVOPaging(ExamArrangeQuestionReaderQuery query);

	Paging<ExamArrangeQuestionReaderExamVO> findExamVOPagingByTeacherId(ExamArrangeQuestionReaderQuery query);

	Paging<ExamArrangeQuestionReaderDetailVO> findDetailVOPaging(ExamArrangeQuestionReaderQuery query);

	/**
	 * Answers false without touching the database when either id is null; otherwise true when the
	 * counting statement finds at least one row.
	 */
	boolean isReaderOrReviewerByPqId(Long userId, Long pqId);

	/**
	 * 根据考试Id和试题Id删除
	 *
	 * @param arrangeId
	 * @param questionIds
	 * @return
	 */
	int deleteByArrangeQuestion(Long arrangeId, List<Long> questionIds);
}
