/*
 * Spring Boot tests of exam arrangements through the program's services and, where no service is
 * used, plain JDBC inserts. Arrangements are made with newArrange or an ExamArrangeBO and
 * published by a selective update to status 1. The tests then attach papers, production windows,
 * lesson references, relations, audiences and exam users, and check what the queries return. Every
 * key is fresh from IdUtil.getSequence, so a test only sees its own rows. The one exception is
 * production windows, which are not tied to an arrangement and are deleted in a finally block.
 */
package com.lorlanor.prd.exam.examarrange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examarrange.bo.ExamArrangeBO;
import com.lorlanor.prd.exam.examarrange.bo.ExamRefStuQueryBO;
import com.lorlanor.prd.exam.examarrange.bo.ExamStuQueryBO;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeValidtime;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePaperPlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangeValidtimePlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamRefArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMngVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamRefArrangeStuItemVO;
import com.lorlanor.prd.exam.examarrange.vo.MyExamArrangeVO;
import com.lorlanor.prd.exam.examarrangerelation.model.ExamArrangeRelation;
import com.lorlanor.prd.exam.examarrangerelation.service.IExamArrangeRelationPlusService;
import com.lorlanor.prd.exam.examaudience.model.ExamAudience;
import com.lorlanor.prd.exam.examaudience.service.IExamAudiencePlusService;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceQuery;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Arrangements through the program's services: an arrangement with its managers and subject, its
 * papers, the production windows, referenced arrangements, relations and audiences, and the
 * student's list.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamArrangeTest {

    /**
     * One hour in milliseconds, used to place times around now.
     */
    private static final long HOUR = 3600_000L;

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamArrangePaperPlusService examArrangePaperPlusService;
    @Autowired
    private IExamArrangeValidtimePlusService examArrangeValidtimePlusService;
    @Autowired
    private IExamRefArrangePlusService examRefArrangePlusService;
    @Autowired
    private IExamArrangeRelationPlusService examArrangeRelationPlusService;
    @Autowired
    private IExamAudiencePlusService examAudiencePlusService;
    @Autowired
    private IExamUserPlusService examUserPlusService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Inserts an arrangement with the given title and window and a pass mark of 60, using the same
     * 10L and 20L arguments that the other inserts here use. It returns the key the service
     * assigns. The service is passed in, so the method can be static.
     */
    static Long newArrange(IExamArrangePlusService service, String title, Date begin, Date end) {
        ExamArrangeBO bo = new ExamArrangeBO();
        bo.setTitle(title);
        bo.setBegintime(begin);
        bo.setEndtime(end);
        bo.setPassmark(60d);
        return service.insert(10L, 20L, bo);
    }

    @Test
    void anArrangementIsSavedWithItsManagersAndSubjectAndCopied() {
        Long subjectId = IdUtil.getSequence("EXAM_CATEGORY_ITEM");
        // The subject row is written straight to EXAM_CATEGORY_ITEM so that the management view
        // has a subject name to join.
        jdbcTemplate.update("INSERT INTO EXAM_CATEGORY_ITEM (ITEMID, TITLE, CSID) VALUES (?, ?, 5)", subjectId, "subject" + subjectId);
        ExamArrangeBO bo = new ExamArrangeBO();
        bo.setTitle("arrange");
        bo.setBegintime(new Date());
        // No end time is given; with caltimemethod 0 and an answer time of 90, the test expects
        // the service to set the end at begin + 90 × 60,000 = 5,400,000 ms. It also expects status
        // 0, since the BO sets no status.
        bo.setCaltimemethod(0);
        bo.setPaperanswertime(90);
        bo.setManagers(Arrays.asList(11L, 12L));
        bo.setSubjectId(subjectId);
        Long arrangeId = examArrangePlusService.insert(10L, 20L, bo);

        ExamArrange arrange = examArrangePlusService.getById(arrangeId);
        assertEquals(0, arrange.getStatus());
        assertEquals(90 * 60_000L, arrange.getEndtime().getTime() - arrange.getBegintime().getTime());
        ExamArrangeMngVO vo = examArrangePlusService.getExamArrangeMngVO(arrangeId);
        assertEquals(2, vo.getManagers().size());
        assertEquals("subject" + subjectId, vo.getSubjectName());
        assertEquals(subjectId, examArrangePlusService.getExamSubjectVO(arrangeId).getSubjectId());

        // Updating with the same BO, now carrying the key, replaces the manager list, so the count
        // goes from 2 to 1.
        bo.setArrangeId(arrangeId);
        bo.setManagers(Arrays.asList(12L));
        examArrangePlusService.update(10L, 20L, bo);
        assertEquals(1, examArrangePlusService.getExamArrangeMngVO(arrangeId).getManagers().size());

        // The copy gets a new key and a title starting with the original title plus "_复制_";
        // deleting it reports one row and leaves nothing for getById.
        Long copyId = examArrangePlusService.txCopy(arrangeId, 10L, 20L, "lms");
        assertTrue(examArrangePlusService.getById(copyId).getTitle().startsWith("arrange_复制_"));
        assertEquals(1, examArrangePlusService.deleteExamArrange(copyId));
        assertNull(examArrangePlusService.getById(copyId));
    }

    @Test
    void theStudentPapersOfAnArrangementLeaveOutTheOriginalsOfGeneratedOnes() {
        // The three papers use types 1, 2 and 50, stored under the names fixed, template and
        // generated. The student list must be [fixed, generated] and the origin list must be
        // [fixed, template], each in insertion order.
        Long arrangeId = newArrange(examArrangePlusService, "papers", new Date(), new Date(System.currentTimeMillis() + HOUR));
        Long fixed = paper(arrangeId, 1);
        Long template = paper(arrangeId, 2);
        Long generated = paper(arrangeId, 50);
        assertEquals(Arrays.asList(fixed, generated), examArrangePaperPlusService.getStuPaperIdsByArrange(arrangeId));
        assertEquals(Arrays.asList(fixed, template), examArrangePaperPlusService.getOriginPaperIdsByArrange(arrangeId));
        // While papers of types 2 and 50 remain the arrangement is not fixed; after
        // deleteNotFixedByArrangeId it is, and the remaining paper makes isSetPaper 1.
        assertFalse(examArrangePaperPlusService.isFixPaper(arrangeId));
        examArrangePaperPlusService.deleteNotFixedByArrangeId(arrangeId);
        assertTrue(examArrangePaperPlusService.isFixPaper(arrangeId));
        assertEquals(1, examArrangePlusService.findMngVOs(Arrays.asList(arrangeId)).get(0).getIsSetPaper());
    }

    /**
     * Reuses the arrangement-paper key as the paper ID, so each paper ID is unique without
     * inserting a paper row; the paper ID is returned because the list queries return paper IDs.
     */
    private Long paper(Long arrangeId, int papertype) {
        ExamArrangePaper paper = new ExamArrangePaper();
        paper.setApId(IdUtil.getSequence("EXAM_ARRANGE_PAPER"));
        paper.setArrangeId(arrangeId);
        paper.setPaperId(paper.getApId());
        paper.setPapertype(papertype);
        paper.setCreatedate(new Date());
        examArrangePaperPlusService.insert(paper);
        return paper.getPaperId();
    }

    @Test
    void anArrangementThatStartsInsideAProductionWindowCrossesIt() {
        // The window starts a day from now to stay clear of other data, and lasts two hours, from
        // start to start + 2h.
        long start = System.currentTimeMillis() + 24 * HOUR;
        ExamArrangeValidtime window = new ExamArrangeValidtime();
        window.setArrangetimeId(IdUtil.getSequence("EXAM_ARRANGE_VALIDTIME"));
        window.setStatus(1);
        window.setDeleted(0);
        window.setProductBegindate(new Date(start));
        window.setProductEnddate(new Date(start + 2 * HOUR));
        examArrangeValidtimePlusService.insert(window);
        try {
            // An arrangement running from start + 1h to start + 3h begins inside the window and is
            // matched; one from start + 3h to start + 4h falls entirely after it and gets null.
            assertEquals(window.getArrangetimeId(), examArrangeValidtimePlusService
                    .crossProductionWindow(new Date(start + HOUR), new Date(start + 3 * HOUR)).getArrangetimeId());
            assertNull(examArrangeValidtimePlusService.crossProductionWindow(new Date(start + 3 * HOUR), new Date(start + 4 * HOUR)));
        } finally {
            // The window belongs to no arrangement, so it is deleted even when an assertion fails;
            // otherwise it would stay and be matched by later crossProductionWindow calls.
            examArrangeValidtimePlusService.deleteById(window.getArrangetimeId());
        }
    }

    @Test
    void anArrangementThatEndsInsideAnOngoingProductionWindowCrossesIt() {
        long now = System.currentTimeMillis();
        ExamArrangeValidtime window = new ExamArrangeValidtime();
        window.setArrangetimeId(IdUtil.getSequence("EXAM_ARRANGE_VALIDTIME"));
        window.setStatus(1);
        window.setDeleted(0);
        // This window started an hour ago and ends two hours from now.
        window.setProductBegindate(new Date(now - HOUR));
        window.setProductEnddate(new Date(now + 2 * HOUR));
        examArrangeValidtimePlusService.insert(window);
        try {
            // The arrangement runs from now − 2h to now + 1h, so it starts before the window and
            // ends inside it; that overlap must still count.
            assertEquals(window.getArrangetimeId(), examArrangeValidtimePlusService
                    .crossProductionWindow(new Date(now - 2 * HOUR), new Date(now + HOUR)).getArrangetimeId());
        } finally {
            examArrangeValidtimePlusService.deleteById(window.getArrangetimeId());
        }
    }

    @Test
    void aReferencedArrangementIsFoundByItsObjectOrThroughItsRelation() {
        Long lessonId = IdUtil.getSequence("LESSON");
        ExamArrangeBO bo = new ExamArrangeBO();
        bo.setTitle("lesson exam");
        bo.setStatus(1);
        bo.setBegintime(new Date());
        bo.setEndtime(new Date(System.currentTimeMillis() + HOUR));
        Long arrangeId = examArrangePlusService.insert(10L, 20L, bo);
        // The reference to the lesson is set by a selective update after insert: refobjtype 5 and
        // refobjids set to the lesson ID.
        ExamArrange ref = new ExamArrange(arrangeId);
        ref.setRefobjtype(5);
        ref.setRefobjids(lessonId.toString());
        ref.setStatus(1);
        examArrangePlusService.updateSelectiveExamArrange(ref);

        assertEquals(arrangeId, examArrangePlusService.getAfterLessonExam(lessonId).getArrangeId());
        ExamRefStuQueryBO queryBO = new ExamRefStuQueryBO(1, 10);
        queryBO.setRefobjtype(5);
        queryBO.setRefobjids(lessonId.toString());
        Paging<ExamRefArrangeStuItemVO> paging = examRefArrangePlusService.getPaging(queryBO);
        // The lesson ID is fresh, so the reference paging must hold exactly this one arrangement.
        assertEquals(1, paging.getTotalCount());

        Long otherLesson = IdUtil.getSequence("LESSON");
        // A relation row links a second lesson with resource type 5 to the same arrangement.
        ExamArrangeRelation relation = new ExamArrangeRelation();
        relation.setEarId(IdUtil.getSequence("EXAM_ARRANGE_RELATION"));
        relation.setArrangeId(arrangeId);
        relation.setResourceId(otherLesson);
        relation.setResourcetype(5);
        relation.setCreatedate(new Date());
        examArrangeRelationPlusService.insert(relation);
        // getByRef takes a comma-separated ID list; with the second lesson listed first, the
        // arrangement must still be found with type 5.
        assertEquals(arrangeId, examArrangePlusService.getByRef(otherLesson + "," + lessonId, 5, false).getArrangeId());
    }

    @Test
    void anEnrolmentAudienceBringsItsEnrolledUsersAndTakesThemAway() {
        Long arrangeId = newArrange(examArrangePlusService, "audience", new Date(), new Date(System.currentTimeMillis() + HOUR));
        Long enrollId = IdUtil.getSequence("ENROLL_ENROLL");
        Long user1 = IdUtil.getSequence("TUSER"), user2 = IdUtil.getSequence("TUSER"), refused = IdUtil.getSequence("TUSER");
        // Each pair is a user and an enrolment STATUS: the first two users get 1, and the one
        // stored as refused gets 2.
        for (Long[] row : new Long[][] {{user1, 1L}, {user2, 1L}, {refused, 2L}}) {
            jdbcTemplate.update("INSERT INTO ENROLL_USER (ENROLLUSER_ID, ENROLL_ID, USER_ID, STATUS) VALUES (?, ?, ?, ?)",
                    IdUtil.getSequence("ENROLL_USER"), enrollId, row[0], row[1]);
        }
        ExamAudience audience = new ExamAudience();
        audience.setExamaudienceId(IdUtil.getSequence("EXAM_AUDIENCE"));
        audience.setArrangeId(arrangeId);
        audience.setAudienceId(enrollId);
        audience.setAudiencetype(ExamUserTypeEnum.TYPE_AUDIENCE_ENROLL.getValue());
        audience.setCreatorId(10L);
        audience.setCreatedate(new Date());
        examAudiencePlusService.insert(audience);
        // Audience row and exam users are added separately; only the two status-1 users must
        // become exam users, giving a total of 2.
        examUserPlusService.insertByEnrollAudience(arrangeId, enrollId);

        ExamAudienceQuery query = new ExamAudienceQuery();
        query.setArrangeId(arrangeId);
        assertEquals(1, examAudiencePlusService.findVOPaing(query).getTotalCount());
        assertEquals(2, examUserPlusService.getSummary(arrangeId).getTotalNum());
        assertTrue(examUserPlusService.isExisted(arrangeId, user1));
        assertFalse(examUserPlusService.isExisted(arrangeId, refused));

        // Exam users and the audience row are removed by the same arrangement, audience type and
        // enrolment key, after which both counts must drop to 0.
        examUserPlusService.deleteByAudience(arrangeId, ExamUserTypeEnum.TYPE_AUDIENCE_ENROLL.getValue(), enrollId);
        examAudiencePlusService.deleteByAudience(arrangeId, ExamUserTypeEnum.TYPE_AUDIENCE_ENROLL.getValue(), enrollId);
        assertEquals(0, examUserPlusService.getSummary(arrangeId).getTotalNum());
        assertEquals(0, examAudiencePlusService.findVOPaing(query).getTotalCount());
    }

    @Test
    void theStudentSeesTheArrangementsHeIsAnExamUserOfWithHisResult() {
        Long userId = IdUtil.getSequence("TUSER");
        Date now = new Date();
        Long ongoing = newArrange(examArrangePlusService, "ongoing", new Date(now.getTime() - HOUR), new Date(now.getTime() + HOUR));
        Long ended = newArrange(examArrangePlusService, "ended", new Date(now.getTime() - 3 * HOUR), new Date(now.getTime() - 2 * HOUR));
        Long notMine = newArrange(examArrangePlusService, "not mine", new Date(now.getTime() - HOUR), new Date(now.getTime() + HOUR));
        // All three arrangements are published with status 1 by a selective update, so only
        // exam-user membership and time separate them.
        for (Long id : new Long[] {ongoing, ended, notMine}) {
            ExamArrange publish = new ExamArrange(id);
            publish.setStatus(1);
            examArrangePlusService.updateSelectiveExamArrange(publish);
        }
        examUserPlusService.insertExamUser(ongoing, userId, ExamUserTypeEnum.TYPE_NORMAL);
        examUserPlusService.insertExamUser(ended, userId, ExamUserTypeEnum.TYPE_NORMAL);

        ExamStuQueryBO all = new ExamStuQueryBO();
        all.setPageNumber(1);
        all.setPageSize(10);
        List<MyExamArrangeVO> mine = examArrangePlusService.getMyPaging(all, userId, false, "lms", true).getData().getList();
        // The list must hold ongoing first and then ended, leaving out notMine; the ongoing one
        // has no result row, so isAttend is false.
        assertEquals(Arrays.asList(ongoing, ended), Arrays.asList(mine.get(0).getArrangeId(), mine.get(1).getArrangeId()));
        assertFalse(mine.get(0).isAttend());
        ExamStuQueryBO ing = new ExamStuQueryBO();
        // Scope 2 must count only the ongoing arrangement, giving 1, and not the ended one.
        ing.setScope(2);
        assertEquals(1, examArrangePlusService.getMyIngCount(ing, userId, false, "lms"));
        // Both listed arrangements are open, so the count is 2, even though the user is an exam
        // user only of ongoing.
        assertEquals(2, examArrangePlusService.getNotFinishedExamCount(userId, Arrays.asList(ongoing, notMine)));
    }

    @Test
    void aShortLaterPageCountsTheRowsOfThePagesBeforeIt() {
        Long userId = IdUtil.getSequence("TUSER");
        long now = System.currentTimeMillis();
        for (String title : new String[] {"one", "two", "three"}) {
            ExamArrange publish = new ExamArrange(newArrange(examArrangePlusService, title, new Date(now - HOUR), new Date(now + HOUR)));
            publish.setStatus(1);
            examArrangePlusService.updateSelectiveExamArrange(publish);
            examUserPlusService.insertExamUser(publish.getArrangeId(), userId, ExamUserTypeEnum.TYPE_NORMAL);
        }
        ExamStuQueryBO second = new ExamStuQueryBO();
        second.setPageNumber(2);
        second.setPageSize(2);
        // Page 2 with size 2 holds one of the three rows, but the total must still be 3, counted
        // over all pages.
        assertEquals(3, examArrangePlusService.getMyPaging(second, userId, false, "lms", true).getData().getTotalCount());
    }
}
