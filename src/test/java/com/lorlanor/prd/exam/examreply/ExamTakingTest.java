/*
 * Exercises the exam-taking services on rows built inside each scenario, with each arrangement
 * made fresh by ExamRows.arrange and ids drawn from sequences so scenarios do not share data. The
 * scenarios cover who may still sit an arrangement under its attempt limit, org-based entry
 * through TORGEXPAND and arrangement users, loading a paper's replies together with long answers,
 * attachments and path steps, counting switches out of the exam on the monitor row, and storing a
 * log by key. Raw SQL appears only for the org expansion row, through the jdbc helper.
 */
package com.lorlanor.prd.exam.examreply;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.reply;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.enums.ExamPauseEnum;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examlog.model.ExamLog;
import com.lorlanor.prd.exam.examlog.service.IExamLogPlusService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.examreply.bean.ExamReplyDTO;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;
import com.lorlanor.prd.exam.examreply.model.ExamReplyPath;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;
import com.lorlanor.prd.exam.examreply.service.IExamPausePlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyHelperService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyLobPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPathPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyattachPlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyPathQuery;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examuser.model.ExamArrangeUser;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.service.IExamArrangeUserPlusService;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;
import com.lorlanor.prd.exam.examuser.vo.ExamUserQuery;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorCheatPlusService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Taking an exam: exam users and the orgs an arrangement names, a paper's replies with their long
 * answers, attachments and path, screen switches, and the exam log.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamTakingTest {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamUserPlusService examUserPlusService;
    @Autowired
    private IExamArrangeUserPlusService examArrangeUserPlusService;
    @Autowired
    private IExamReplyHelperService examReplyHelperService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private IExamReplyPlusService examReplyPlusService;
    @Autowired
    private IExamReplyLobPlusService examReplyLobPlusService;
    @Autowired
    private IExamReplyattachPlusService examReplyattachPlusService;
    @Autowired
    private IExamReplyPathPlusService examReplyPathPlusService;
    @Autowired
    private IExamPausePlusService examPausePlusService;
    @Autowired
    private IExamMonitorPlusService examMonitorPlusService;
    @Autowired
    private IExamMonitorCheatPlusService examMonitorCheatPlusService;
    @Autowired
    private IExamLogPlusService examLogPlusService;

    /**
     * attendtimes is 2. fresh has no result, failedOnce has one built with 40, failedTwice has
     * two, and passed has one built with 60, the figure the arrangement is built with. Only fresh
     * and failedOnce are expected to remain able to enter.
     */
    @Test
    void usersWhoMayStillTakeTheExamAreThoseWithoutAPassAndWithAttemptsLeft() {
        ExamArrange arrange = arrange("attempts", 60d);
        arrange.setAttendtimes(2);
        examArrangePlusService.insert(arrange);
        Long a = arrange.getArrangeId();
        Long fresh = IdUtil.getSequence("TUSER"), failedOnce = IdUtil.getSequence("TUSER");
        Long failedTwice = IdUtil.getSequence("TUSER"), passed = IdUtil.getSequence("TUSER");
        for (Long userId : new Long[] {fresh, failedOnce, failedTwice, passed}) {
            examUserPlusService.insertExamUser(a, userId, ExamUserTypeEnum.TYPE_NORMAL);
        }
        examResultPlusService.insert(result(a, failedOnce, 1, 40d, 1));
        // failedTwice gets two results, the first with 0 and the second with 1 as the last
        // argument; under attendtimes 2 he is expected to be excluded.
        examResultPlusService.insert(result(a, failedTwice, 1, 40d, 0));
        examResultPlusService.insert(result(a, failedTwice, 1, 50d, 1));
        examResultPlusService.insert(result(a, passed, 1, 60d, 1));

        ExamUserQuery query = new ExamUserQuery(1, 10);
        query.setArrangeId(a);
        // The query returns up to 10 rows per page, enough for all four users, and the ids are
        // sorted again before the comparison.
        query.getPage().setSortColumns("eu.USERID");
        List<Long> canEnter = examUserPlusService.getCanEnterButNotEnterOrNotPassList(query).stream()
                .map(ExamUser::getUserId).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(fresh, failedOnce).stream().sorted().collect(Collectors.toList()), canEnter);
        // Four result rows exist for three users, and the summary is expected to report 3
        // completed.
        assertEquals(3, examUserPlusService.getSummary(a).getCompleteNum());
        // Removing fresh affects one row, after which isExisted no longer finds him.
        assertEquals(1, examUserPlusService.deleteNormalArrangeUser(a, fresh));
        assertFalse(examUserPlusService.isExisted(a, fresh));
    }

    /**
     * upper is named with its children included and has lower beneath it in TORGEXPAND; named is
     * named without children. lower and named are expected to enter, while a fresh org with
     * neither link is refused.
     */
    @Test
    void aDepartmentMayEnterWhenTheArrangementNamesItOrAnUpperOrgWithItsChildren() {
        ExamArrange arrange = arrange("branch", 60d);
        examArrangePlusService.insert(arrange);
        Long upper = IdUtil.getSequence("TORG"), lower = IdUtil.getSequence("TORG"), named = IdUtil.getSequence("TORG");
        // One expansion row at depth 1 runs from upper to lower, with an id path joining both ids.
        // No row is added for named, which is expected to enter only because the arrangement names
        // it directly.
        jdbc("INSERT INTO TORGEXPAND (BEGINORG_ID, ENDORG_ID, DEPTH, IDPATH) VALUES (?, ?, 1, ?)", upper, lower, upper + "/" + lower);
        arrangeUser(arrange.getArrangeId(), upper, 1);
        arrangeUser(arrange.getArrangeId(), named, 0);
        assertTrue(examReplyHelperService.canEnterExamByBranch(arrange.getArrangeId(), lower));
        assertTrue(examReplyHelperService.canEnterExamByBranch(arrange.getArrangeId(), named));
        assertFalse(examReplyHelperService.canEnterExamByBranch(arrange.getArrangeId(), IdUtil.getSequence("TORG")));
    }

    /**
     * Used only through the jdbc helper below.
     */
    @Autowired
    private org.springframework.jdbc.core.JdbcTemplate jdbcTemplate;

    private void jdbc(String sql, Object... args) {
        jdbcTemplate.update(sql, args);
    }

    /**
     * includeChild is stored as isincludechild. The branch scenario passes 1 for upper, whose
     * child is then let in, and 0 for named, which enters only itself.
     */
    private void arrangeUser(Long arrangeId, Long orgId, int includeChild) {
        ExamArrangeUser au = new ExamArrangeUser(IdUtil.getSequence("EXAM_ARRANGE_USER"));
        au.setArrangeId(arrangeId);
        au.setEntityId(orgId);
        au.setIsincludechild(includeChild);
        au.setCreatedate(new Date());
        examArrangeUserPlusService.insert(au);
    }

    /**
     * One paper with two replies: a short answer scored 4, and a long answer whose text sits in a
     * separate lob row reached through recordId.
     */
    @Test
    void aPapersRepliesComeWithTheirLongAnswersAttachmentsAndPath() {
        ExamArrange arrange = arrange("replies", 60d);
        examArrangePlusService.insert(arrange);
        ExamResult paper = result(arrange.getArrangeId(), IdUtil.getSequence("TUSER"), 0, null, 1);
        examResultPlusService.insert(paper);
        ExamReply shortAnswer = reply(paper, IdUtil.getSequence("EXAM_QUESTION"), 0, null);
        shortAnswer.setUserscore(4d);
        examReplyPlusService.insert(shortAnswer);
        ExamReply longAnswer = reply(paper, IdUtil.getSequence("EXAM_QUESTION"), 0, null);
        longAnswer.setRecordId(IdUtil.getSequence("EXAM_REPLY_LOB"));
        // The reply's own answer is nulled, so any text read back for it can only have come from
        // the lob row.
        longAnswer.setUseranswer(null);
        examReplyPlusService.insert(longAnswer);
        ExamReplyLob lob = new ExamReplyLob(longAnswer.getRecordId());
        lob.setResultId(paper.getResultId());
        lob.setUseranswer("a long essay");
        examReplyLobPlusService.insert(lob);
        ExamReplyattach attach = new ExamReplyattach(IdUtil.getSequence("EXAM_REPLYATTACH"));
        attach.setResultId(paper.getResultId());
        attach.setExamId(arrange.getArrangeId());
        attach.setPathname("upload/a.png");
        attach.setCreatedate(new Date());
        examReplyattachPlusService.insert(attach);
        ExamReplyPath step = new ExamReplyPath(paper.getResultId(), new Date());
        step.setQuestionId(shortAnswer.getQuestionId());
        step.setQuestionsn(1);
        examReplyPathPlusService.insert(step);

        // Loaded with the flag set to true, the long answer is expected to come back carrying the
        // lob text.
        ExamReplyDTO dto = examReplyPlusService.loadReplyDTOByResultId(paper.getResultId(), true);
        assertEquals("a long essay", dto.getReplies().stream().filter(r -> r.getReplyId().equals(longAnswer.getReplyId()))
                .findFirst().get().getUseranswer());
        assertEquals(1, dto.getAttaches().size());
        ExamReplyPathQuery pathQuery = new ExamReplyPathQuery();
        pathQuery.setResultId(paper.getResultId());
        assertEquals(1, examReplyPathPlusService.findAll(pathQuery).size());
        // Only the short answer has a score, so the sum is 4 and one reply, the long answer,
        // counts as unscored.
        assertEquals(4d, examReplyPlusService.getReplyUserscoreSumVO(paper.getResultId()).getUserscoreSum());
        assertEquals(1, examReplyPlusService.getReplyUserscoreSumVO(paper.getResultId()).getUserscoreEmptyNum());
        // Both replies of the paper are deleted, so the count is 2.
        assertEquals(2, examReplyPlusService.deleteReplies(paper.getResultId()));
    }

    /**
     * The monitor row is keyed by the paper's result id. The sequence is out, in, out: the first
     * switch out leaves cheatcount unset, and the second switch out brings the count to two jumps
     * and one cheat.
     */
    @Test
    void switchingOutOfTheExamMoreOftenThanAllowedIsRecordedAsCheating() {
        ExamArrange arrange = arrange("switches", 60d);
        arrange.setCanexit(1);
        examArrangePlusService.insert(arrange);
        Long studentId = IdUtil.getSequence("TUSER");
        ExamResult paper = result(arrange.getArrangeId(), studentId, 0, null, 1);
        examResultPlusService.insert(paper);
        ExamMonitor monitor = new ExamMonitor(paper.getResultId());
        monitor.setArrangeId(arrange.getArrangeId());
        monitor.setStudentId(studentId);
        examMonitorPlusService.insert(monitor);

        examPausePlusService.toggle(paper.getResultId(), studentId, ExamPauseEnum.OPERATETYPE_OUT.getValue(), 1);
        // A single switch out is not yet recorded as cheating, so cheatcount is still null.
        assertNull(examMonitorPlusService.getById(paper.getResultId()).getCheatcount());
        examPausePlusService.toggle(paper.getResultId(), studentId, ExamPauseEnum.OPERATETYPE_IN.getValue(), 1);
        examPausePlusService.toggle(paper.getResultId(), studentId, ExamPauseEnum.OPERATETYPE_OUT.getValue(), 1);
        ExamMonitor after = examMonitorPlusService.getById(paper.getResultId());
        // Two switches out give jumpreply 2 and cheatcount 1, and the pause records also count 2
        // outs.
        assertEquals(2, after.getJumpreply());
        assertEquals(1, after.getCheatcount());
        assertEquals(2, examPausePlusService.getToggleOutCount(paper.getResultId()));
        // The per-student grouping for the arrangement reports that one cheat.
        assertEquals(1, examMonitorCheatPlusService.groupByArrangeUsers(arrange.getArrangeId(), Arrays.asList(studentId)).get(0).getCheatNum());
        // A switch out sent with another student's id for the same result is expected not to raise
        // the count, which stays at 2.
        examPausePlusService.toggle(paper.getResultId(), IdUtil.getSequence("TUSER"), ExamPauseEnum.OPERATETYPE_OUT.getValue(), 1);
        assertEquals(2, examPausePlusService.getToggleOutCount(paper.getResultId()));
    }

    @Test
    void anExamLogIsKeptByItsKey() {
        // The log takes its key from getGkey rather than from a table sequence, and it is found
        // again by that key.
        ExamLog log = new ExamLog(IdUtil.getGkey());
        log.setType(1);
        log.setArrangeId(IdUtil.getSequence("EXAM_ARRANGE"));
        log.setLogcontent("entered");
        log.setCreatedate(new Date());
        examLogPlusService.insert(log);
        assertEquals("entered", examLogPlusService.getById(log.getExamlogId()).getLogcontent());
    }
}
