package com.lorlanor.prd.exam.examarrange.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperQuery;

import java.util.List;

/**
 * Class ExamArrangePaper Dao Interface 
 * @see com.lorlanor.prd.exam.examarrange.dao.imple.ExamArrangePaperPlusDao
 */
public interface IExamArrangePaperPlusDao extends IPrdBaseDao<ExamArrangePaper, Long, ExamArrangePaperQuery> {

	/**
	 * delete by arrange id
	 * @param arrangeId
	 */
	void deleteByArrangeId(Long arrangeId);
	
	/**
	 * delete not fixed by arrange id
	 * @param arrangeId
	 */
	void deleteNotFixedByArrangeId(Long arrangeId);
	
	/**
	 * group arrange paper nums
	 * @param arrangeIds
	 * @return
	 */
	List<ExamArrangeNumVO> groupArrangePaperNums(List<Long> arrangeIds);
	
	/**
	 * get paper used count
	 * @param paperId
	 * @return
	 */
	int getPaperUsedCount(Long paperId);
}
