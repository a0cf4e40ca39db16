package com.lorlanor.prd.exam.examarrange.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamStatVO;
import com.lorlanor.prd.exam.examsubject.vo.ExamSubjectVO;

import java.util.List;

/**
 * Class ExamArrange Dao Interface 
 * @see com.lorlanor.prd.exam.examarrange.dao.imple.ExamArrangePlusDao
 */
public interface IExamArrangePlusDao extends IPrdBaseDao<ExamArrange, Long, ExamArrangeQuery> {
	
	/**
	 * 获取考试数量
	 * @param userId
	 * @param arrangeIds
	 * @return
	 */
	int getNotFinishedExamCount(Long userId, List<Long> arrangeIds);

	/**
	 * 用户年份试卷数量
	 * @param query
	 * @return
	 */
	long getUserYearVOCount(ExamArrangeQuery query);

	
	/**
	 * 获取统计信息
	 * @param arrangeId
	 * @return
	 */
	ExamStatVO getExamStatVO(Long arrangeId);

	/**
	 * 获取试卷所属科目
	 * @param arrangeId
	 * @return
	 */
	ExamSubjectVO getExamSubjectVO(Long arrangeId);
	
	/**
	 * 是否发布者
	 * @param arrangeId
	 * @param domainId
	 * @return
	 */
	boolean isUpSponsor(Long arrangeId, Long domainId);
}
