/*
 * Checks exam results against the live services and database of a Spring Boot context. Each test
 * builds its own arrangement, results and users from fresh sequence ids, which keeps each test's
 * rows apart, and reads them back through IExamResultPlusService. One test follows the final mark
 * across a user's sittings, one shows how the pass mark decides who passed, and one shows how
 * marks fall into a domain's score intervals. The saved and interval helpers insert the rows the
 * tests build.
 */
package com.lorlanor.prd.exam.examresult;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.DBFunction;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examresult.bo.ExamResultQueryBO;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examresult.bo.PassUserQueryBO;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examresult.vo.ExamResultScoreRangeVO;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.service.IExamScoreintervalPlusService;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Results: the final mark and the sitting that counts, passing, and score intervals.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamResultTest {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private IExamScoreintervalPlusService examScoreintervalPlusService;
    @Autowired
    private IExamUserPlusService examUserPlusService;

    @Test
    void theFinalMarkGoesOnEverySittingAndOnlyTheChosenSittingCounts() {
        // The test fails at once unless the configured database is MySQL.
        assertTrue(DBFunction.isMysql());
        ExamArrange arrange = saved(arrange("final mark", 60d));
        Long userId = IdUtil.getSequence("TUSER");
        ExamResult first = saved(result(arrange.getArrangeId(), userId, 1, 50d, 1));
        ExamResult second = saved(result(arrange.getArrangeId(), userId, 1, 88.5d, 0));
        ExamResult other = saved(result(arrange.getArrangeId(), IdUtil.getSequence("TUSER"), 1, 70d, 1));

        // Choosing the second sitting at 88.5 puts 88.5 on the first sitting too and gives the
        // first sitting selectstatus 0. The other user's row keeps 70 and selectstatus 1, so the
        // update reaches only this user's rows in this arrangement.
        examResultPlusService.updateFinalMark(arrange.getArrangeId(), userId, 88.5d, second.getResultId());
        // With false, the list holds only the sitting that counts, which here is the second one
        // alone.
        List<ExamResult> counting = examResultPlusService.getUserExamResultList(userId, Arrays.asList(arrange.getArrangeId()), false);
        assertEquals(Arrays.asList(second.getResultId()), counting.stream().map(ExamResult::getResultId).collect(Collectors.toList()));
        assertEquals(0L, examResultPlusService.getById(first.getResultId()).getSelectstatus());
        assertEquals(88.5d, examResultPlusService.getById(first.getResultId()).getMark());
        assertEquals(1L, examResultPlusService.getById(other.getResultId()).getSelectstatus());
        assertEquals(70d, examResultPlusService.getById(other.getResultId()).getMark());

        // A NaN mark that chooses the first sitting leaves the second sitting's mark null and
        // makes the first the counted one again, with selectstatus 1.
        examResultPlusService.updateFinalMark(arrange.getArrangeId(), userId, Double.NaN, first.getResultId());
        assertNull(examResultPlusService.getById(second.getResultId()).getMark());
        assertEquals(1L, examResultPlusService.getById(first.getResultId()).getSelectstatus());
    }

    @Test
    void aUserPassesAnArrangementWhenHisFinalMarkReachesItsPassMark() {
        ExamArrange a1 = saved(arrange("pass 1", 60d)), a2 = saved(arrange("pass 2", 60d));
        Long passesBoth = IdUtil.getSequence("TUSER"), passesOne = IdUtil.getSequence("TUSER");
        // Both arrangements have pass mark 60. passesBoth scores 60 and 70 and passes both, since
        // a mark equal to the pass mark passes. passesOne scores 59.5 on a1, half a point short,
        // and 80 on a2, so passes a2 only.
        saved(result(a1.getArrangeId(), passesBoth, 1, 60d, 1));
        saved(result(a2.getArrangeId(), passesBoth, 1, 70d, 1));
        saved(result(a1.getArrangeId(), passesOne, 1, 59.5d, 1));
        saved(result(a2.getArrangeId(), passesOne, 1, 80d, 1));
        for (Long userId : new Long[] {passesBoth, passesOne}) {
            // Both users are enrolled in a1 only.
            examUserPlusService.insert(new ExamUser(a1.getArrangeId(), userId));
        }

        PassUserQueryBO both = new PassUserQueryBO();
        both.setArrangeIds(Arrays.asList(a1.getArrangeId(), a2.getArrangeId()));
        // Any-exam lists both users in that order. All-exam lists only passesBoth, with a total of
        // 1, and the any-exam count is 2.
        assertEquals(Arrays.asList(passesBoth, passesOne), examResultPlusService.getPassUserIdsByAnyExam(both).getList());
        assertEquals(Arrays.asList(passesBoth), examResultPlusService.getPassUserIdsByAllExam(both).getList());
        assertEquals(1, examResultPlusService.getPassUserIdsByAllExam(both).getTotalCount());
        assertEquals(2, examResultPlusService.getPassUserCountByAnyExam(both));
        // For passesOne only a2 comes back as passed, since 59.5 misses a1's 60.
        assertEquals(Arrays.asList(a2.getArrangeId()), examResultPlusService.getUserPassedArrangeMiniVOs(passesOne,
                both.getArrangeIds()).stream().map(e -> e.getArrangeId()).collect(Collectors.toList()));

        ExamResultQueryBO queryBO = new ExamResultQueryBO();
        queryBO.setArrangeId(a1.getArrangeId());
        queryBO.setPageNumber(1);
        queryBO.setPageSize(10);
        // Page 1 of size 10 holds both a1 results. passInteger is 1 for passesBoth's 60 and -1 for
        // passesOne's 59.5.
        List<ExamResultVO> vos = examResultPlusService.findVOPaging(queryBO).getList();
        assertEquals(2, vos.size());
        assertEquals(1, vos.stream().filter(v -> v.getUserId().equals(passesBoth)).findFirst().get().getPassInteger());
        assertEquals(-1, vos.stream().filter(v -> v.getUserId().equals(passesOne)).findFirst().get().getPassInteger());
        // Against pass mark 60, only one of a1's two results passes.
        assertEquals(1L, examResultPlusService.getPassPercent(a1.getArrangeId(), 60d).getPassNum());
    }

    @Test
    void aScoreIntervalHoldsItsStartButNotItsEndExceptTheTopOneWhichHoldsTheFullMark() {
        // A fresh domain holds only the three intervals made here.
        Long domainId = IdUtil.getSequence("TORG");
        // The intervals are [0,60), [60,80) and the top one [80,100], which takes in the full mark
        // of 100.
        interval(domainId, 0, 60);
        interval(domainId, 60, 80);
        interval(domainId, 80, 100);
        ExamArrange arrange = saved(arrange("intervals", 60d));
        // 59 lands in 0-60, 60 and 79.9 in 60-80, and 80 and 100 in 80-100, giving counts 1, 2 and
        // 2.
        for (double mark : new double[] {59, 60, 79.9, 80, 100}) {
            saved(result(arrange.getArrangeId(), IdUtil.getSequence("TUSER"), 1, mark, 1));
        }
        List<ExamResultScoreRangeVO> ranges = examResultPlusService.getExamResultScoreRangeVOs(arrange.getArrangeId(), domainId);
        // Ranges come back highest start first: 80, 60, 0, with counts 2, 2, 1.
        assertEquals(Arrays.asList(80d, 60d, 0d), ranges.stream().map(ExamResultScoreRangeVO::getStartscore).collect(Collectors.toList()));
        assertEquals(Arrays.asList(2, 2, 1), ranges.stream().map(ExamResultScoreRangeVO::getNum).collect(Collectors.toList()));
    }

    /**
     * Inserts one interval of the domain, named from its bounds as doubles: 0 and 60 give the name
     * 0.0-60.0.
     */
    private void interval(Long domainId, double start, double end) {
        ExamScoreinterval interval = new ExamScoreinterval();
        interval.setSiId(IdUtil.getSequence("EXAM_SCOREINTERVAL"));
        interval.setDomainId(domainId);
        interval.setName(start + "-" + end);
        interval.setStartscore(start);
        interval.setEndscore(end);
        interval.setCreatedate(new Date());
        examScoreintervalPlusService.insert(interval);
    }

    /**
     * Inserts the arrangement and hands back the same instance, so a test can build and save in
     * one declaration.
     */
    private ExamArrange saved(ExamArrange arrange) {
        examArrangePlusService.insert(arrange);
        return arrange;
    }

    /**
     * Same as above, for a result.
     */
    private ExamResult saved(ExamResult result) {
        examResultPlusService.insert(result);
        return result;
    }
}
