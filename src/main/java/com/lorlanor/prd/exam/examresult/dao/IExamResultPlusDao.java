/*
 * Exam-result data access contract built on the generic base DAO for ExamResult, keyed by Long and
 * filtered by ExamResultQuery. It adds paging counts, pass-rate and score-range statistics,
 * final-mark updates, per-user lookups limited to a set of arrangements, and switching of the
 * selectstatus flag.
 */
package com.lorlanor.prd.exam.examresult.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMiniVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.vo.ExamResultPassNumVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultQuery;
import com.lorlanor.prd.exam.examresult.vo.ExamResultScoreRangeVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultStatisticVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;

import java.util.List;

/**
 * 考试成绩 IExamResultPlusDao
 */
public interface IExamResultPlusDao extends IPrdBaseDao<ExamResult, Long, ExamResultQuery> {

    /**
     * Counts the rows that the VO list query would return, so callers can page.
     */
    long findVOCount(ExamResultQuery query);

    ExamResultPassNumVO getPassPercent(Long arrangeId, Double passmark);

    List<ExamResultScoreRangeVO> getExamResultScoreRangeVOs(Long arrangeId, Long domainIdByScoreRange);

    /**
     * dFinalMark and resultIdOfSelect may be null, and the implementation then leaves them out of
     * the update parameters.
     */
    void updateFinalMark(Long arrangeId, Long userId, Double dFinalMark, Long resultIdOfSelect);

    /**
     * Both per-user lookups filter by the user as studentId and by the given arrangement ids.
     */
    List<Long> getUserSubmittedArrangeIds(Long userId, List<Long> arrangeIds);

    List<ExamArrangeMiniVO> getUserPassedArrangeMiniVOs(Long userId, List<Long> arrangeIds);

    /**
     * Returns null when the statistic query yields no row.
     */
    ExamResultStatisticVO getExamResultStatistic(ExamResultQuery examResultQuery);

    List<ExamResultVO> findVOList_attendNum(ExamResultQuery query);

    List<ExamResultVO> findVOList_maxMinAvgMark(ExamResultQuery query);

    /**
     * 重置考试成绩状态为非最终版本
     */
    int resetSelectstatus(Long arrangeId, Long studentId, Long resultId);

    /**
     * 设置考试成绩状态为最终版本
     */
    int setSelectstatus(Long arrangeId, Long studentId, Long resultId);

    /**
     * 批量按考试id分组，获取每场考试的考生人数
     */
    List<ExamArrangeNumVO> groupByArrangeIds(List<Long> arrangeIds);
}
