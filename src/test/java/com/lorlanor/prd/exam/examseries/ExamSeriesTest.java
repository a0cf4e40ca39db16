/*
 * Checks series exams through the live services. A series is an ExamArrange row, its phases hang
 * off its id, and its phase exams hang off each phase id, all inserted through the helpers below.
 * The first test reads the structure back and walks one student through the entry check, adding a
 * result after each exam. The second test moves a phase up past a deleted one, and canEnter turns
 * the entry check's ApiResult into a yes or no.
 */
package com.lorlanor.prd.exam.examseries;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhaseBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentBO;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyHelperService;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasecontentPlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPlusService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseStuVO;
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
 * A series exam with ordered phases and phase exams, and when a student may enter a phase exam.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamSeriesTest {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamSeriesPlusService examSeriesPlusService;
    @Autowired
    private IExamSeriesPhasePlusService examSeriesPhasePlusService;
    @Autowired
    private IExamSeriesPhasecontentPlusService examSeriesPhasecontentPlusService;
    @Autowired
    private IExamReplyHelperService examReplyHelperService;
    @Autowired
    private IExamUserPlusService examUserPlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;

    @Test
    void aStudentEntersAPhaseExamOnlyAfterTheExamsAndPhasesBeforeIt() {
        ExamArrange series = arrange("series", 60d);
        series.setExamseriestype(1);
        series.setIsorderphase(1);
        examArrangePlusService.insert(series);
        // Two phases are inserted in order, first before second. c1 and c2 belong to the first
        // phase and c3 to the second.
        Long first = phase(series.getArrangeId(), "first", -1);
        Long second = phase(series.getArrangeId(), "second", 0);
        Long c1 = content(first, "c1"), c2 = content(first, "c2"), c3 = content(second, "c3");

        // Phases come back in insertion order, each with its own contents in order and carrying
        // the titles given.
        List<ExamSeriesPhaseStuVO> phases = examSeriesPhasePlusService.loadPhaseStuVOs(series.getArrangeId());
        assertEquals(Arrays.asList("first", "second"), phases.stream().map(ExamSeriesPhaseStuVO::getPhasename).collect(Collectors.toList()));
        assertEquals(Arrays.asList(c1, c2), phases.get(0).getContents().stream().map(c -> c.getContentId()).collect(Collectors.toList()));
        assertEquals("c1", phases.get(0).getContents().get(0).getTitle());
        // The series lists every phase exam id across its phases, and a content id leads back to
        // its series.
        assertEquals(Arrays.asList(c1, c2, c3), examSeriesPlusService.getAllPhaseContentIds(series.getArrangeId()));
        assertEquals(series.getArrangeId(), examSeriesPhasePlusService.getSeriesIdByPhasecontentId(c3));

        Long student = IdUtil.getSequence("TUSER");
        for (Long exam : new Long[] {c1, c2, c3}) {
            // The student is enrolled as a normal user in all three exams, so enrolment is not
            // what blocks c2 and c3 below.
            examUserPlusService.insertExamUser(exam, student, ExamUserTypeEnum.TYPE_NORMAL);
        }
        // Before any result exists, only c1, the first exam of the first phase, is open.
        assertTrue(canEnter(c1, student));
        assertFalse(canEnter(c2, student));
        assertFalse(canEnter(c3, student));
        // A result of 70 in c1 opens c2, the next exam of the same phase, but not c3 in the next
        // phase.
        examResultPlusService.insert(result(c1, student, 1, 70d, 1));
        assertTrue(canEnter(c2, student));
        assertFalse(canEnter(c3, student));
        // With both exams of the first phase done, c3 of the second phase opens.
        examResultPlusService.insert(result(c2, student, 1, 70d, 1));
        assertTrue(canEnter(c3, student));
    }

    @Test
    void aPhaseMovesPastADeletedPhaseToTheOneShownBeforeIt() {
        // This series keeps the arrange defaults, without the series flags set in the first test.
        ExamArrange series = arrange("moves", 60d);
        examArrangePlusService.insert(series);
        Long first = phase(series.getArrangeId(), "first", -1);
        // A phase is created between first and last and deleted at once, leaving a gap the move
        // must step over.
        examSeriesPhasePlusService.delete(phase(series.getArrangeId(), "deleted", -1), 10L);
        Long last = phase(series.getArrangeId(), "last", -1);

        // Moving last up skips the deleted phase and swaps it with first, so the management list
        // reads last, first.
        assertTrue(examSeriesPhasePlusService.moveUpDown(examSeriesPhasePlusService.getById(last), true));
        assertEquals(Arrays.asList(last, first), examSeriesPhasePlusService.findMngVOList(series.getArrangeId()).stream()
                .map(ExamSeriesPhaseMngVO::getPhaseId).collect(Collectors.toList()));
    }

    /**
     * Returns true only when the entry check answers with the status of ApiResult.ok(); any other
     * status counts as refused.
     */
    private boolean canEnter(Long examId, Long student) {
        return ApiResult.ok().getStatus().equals(examReplyHelperService.canEnterPhaseExam(examId, student).getStatus());
    }

    /**
     * Adds an ordered phase with the given pass number to the series and returns its new id.
     */
    private Long phase(Long seriesId, String name, int passnum) {
        ExamSeriesPhaseBO bo = new ExamSeriesPhaseBO();
        bo.setSeriesId(seriesId);
        bo.setPhasename(name);
        bo.setIsorder(1);
        bo.setPassnum(passnum);
        return examSeriesPhasePlusService.insert(bo, 10L, 20L);
    }

    private Long content(Long phaseId, String title) {
        ExamSeriesPhasecontentBO bo = new ExamSeriesPhasecontentBO();
        bo.setPhaseId(phaseId);
        bo.setTitle(title);
        bo.setExamseriestype(2);
        bo.setBegintime(new Date());
        // The exam is open from now for one hour (3,600,000 ms), so the entry checks run inside
        // its window.
        bo.setEndtime(new Date(System.currentTimeMillis() + 3600_000L));
        // The returned content row's id serves as the exam id for enrolment, results and entry
        // checks.
        return examSeriesPhasecontentPlusService.txInsert(bo, 10L, 20L).getContentId();
    }
}
