/*
 * MyBatis implementation of the exam-result DAO. Each method packs its arguments into a parameter
 * map or an ExamResultQuery. It then runs a mapped statement through the shared
 * SqlSessionTemplate, mostly under an id built as the base DAO's namespace, a dot and the
 * statement name. The mapper must therefore define those ids and read the keys used here, such as
 * arrangeId, userId and resultIdOfSelect.
 */
package com.lorlanor.prd.exam.examresult.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMiniVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examresult.dao.IExamResultPlusDao;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.vo.ExamResultPassNumVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultQuery;
import com.lorlanor.prd.exam.examresult.vo.ExamResultScoreRangeVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultStatisticVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 考试成绩DAO
 */
@Repository
public class ExamResultPlusDao extends PrdBaseDao<ExamResult, Long, ExamResultQuery> implements IExamResultPlusDao {

    /**
     * Used only for the debug trace in updateFinalMark.
     */
    private static final Logger log = LoggerFactory.getLogger(ExamResultPlusDao.class);

    /**
     * The count statement sits under the findVOList name. If the statement returns null, the
     * unboxing of the Long cast throws a NullPointerException.
     */
    public long findVOCount(ExamResultQuery query) {
        return (Long) getSqlSessionTemplate().selectOne(getNamespace() + ".findVOList.count", query);
    }

    /**
     * selectOne returns null when no row comes back, so callers get null rather than an empty VO.
     */
    public ExamResultPassNumVO getPassPercent(Long arrangeId, Double passmark) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("arrangeId", arrangeId);
        map.put("passmark", passmark);
        return (ExamResultPassNumVO) getSqlSessionTemplate().selectOne(getNamespace() + ".getPassPercent", map);
    }

    public List<ExamResultScoreRangeVO> getExamResultScoreRangeVOs(Long arrangeId, Long domainIdByScoreRange) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("arrangeId", arrangeId);
        map.put("domainIdByScoreRange", domainIdByScoreRange);
        return getSqlSessionTemplate().selectList(getNamespace() + ".getExamResultScoreRangeVOs", map);
    }

    public void updateFinalMark(Long arrangeId, Long userId, Double dFinalMark, Long resultIdOfSelect) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The current time is always sent, whatever else is omitted.
        map.put("now", new Date());
        map.put("arrangeId", arrangeId);
        map.put("userId", userId);
        // NaN is dropped as well as null, so a mark such as 0.0/0.0 never reaches the statement;
        // the statement then sees no mark key at all.
        if (dFinalMark != null && !dFinalMark.isNaN()) {
            map.put("mark", dFinalMark);
        }
        // Likewise, this key is absent rather than null when no result id is given.
        if (resultIdOfSelect != null) {
            map.put("resultIdOfSelect", resultIdOfSelect);
        }
        // The guard avoids building the varargs array for the debug call when debug logging is
        // off.
        if (log.isDebugEnabled()) {
            log.debug("updateFinalMark: {}, {}, {}, {}", arrangeId, userId, dFinalMark, resultIdOfSelect);
        }
        getSqlSessionTemplate().update(getNamespace() + ".updateFinalMark", map);
    }

    public List<Long> getUserSubmittedArrangeIds(Long userId, List<Long> arrangeIds) {
        // ExamResultQuery is reused as the parameter object, so the statement reads arrangeIds and
        // studentId from its getters; the userId argument becomes studentId here.
        ExamResultQuery examResultQuery = new ExamResultQuery();
        examResultQuery.setArrangeIds(arrangeIds);
        examResultQuery.setStudentId(userId);
        return getSqlSessionTemplate().selectList(getNamespace() + ".getUserSubmittedArrangeIds", examResultQuery);
    }

    public List<ExamArrangeMiniVO> getUserPassedArrangeMiniVOs(Long userId, List<Long> arrangeIds) {
        ExamResultQuery examResultQuery = new ExamResultQuery();
        examResultQuery.setArrangeIds(arrangeIds);
        examResultQuery.setStudentId(userId);
        return getSqlSessionTemplate().selectList(getNamespace() + ".getUserPassedArrangeMiniVOs", examResultQuery);
    }

    /**
     * Only the first row is returned; a null or empty list gives null.
     */
    public ExamResultStatisticVO getExamResultStatistic(ExamResultQuery examResultQuery) {
        List<ExamResultStatisticVO> list = getSqlSessionTemplate().selectList(getNamespace() + ".getExamResultStatistic", examResultQuery);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Goes through the base findList with a bare statement name and result type, instead of
     * building a namespace-qualified id here.
     */
    public List<ExamResultVO> findVOList_attendNum(ExamResultQuery query) {
        List<ExamResultVO> vos = findList(query, "findVOList_attendNum", ExamResultVO.class);
        return vos;
    }

    public List<ExamResultVO> findVOList_maxMinAvgMark(ExamResultQuery query) {
        List<ExamResultVO> vos = findList(query, "findVOList_maxMinAvgMark", ExamResultVO.class);
        return vos;
    }

    /**
     * studentId is stored under the key userId, the same key updateFinalMark uses. The value
     * returned is the count of rows updated.
     */
    public int resetSelectstatus(Long arrangeId, Long studentId, Long resultId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("arrangeId", arrangeId);
        map.put("userId", studentId);
        map.put("resultIdOfSelect", resultId);
        return getSqlSessionTemplate().update(getNamespace() + ".resetSelectstatus", map);
    }

    /**
     * Uses the same key layout as resetSelectstatus, so both statements receive identical
     * parameters.
     */
    public int setSelectstatus(Long arrangeId, Long studentId, Long resultId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("arrangeId", arrangeId);
        map.put("userId", studentId);
        map.put("resultIdOfSelect", resultId);
        return getSqlSessionTemplate().update(getNamespace() + ".setSelectstatus", map);
    }

    /**
     * There is no check here for a null or empty list; it is passed to the statement as it is.
     */
    public List<ExamArrangeNumVO> groupByArrangeIds(List<Long> arrangeIds) {
        Map<String, List<Long>> map = new HashMap<String, List<Long>>();
        map.put("arrangeIds", arrangeIds);
        return getSqlSessionTemplate().selectList(getNamespace() + ".groupByArrangeIds", map);
    }
}
