/*
 * Integration tests that seed orgs, users, enrolments, results, score intervals and papers, then
 * check what the exam report service returns for them. Rows go in either through the exam services
 * or by plain SQL through JdbcTemplate. Every id comes from IdUtil.getSequence, and each report
 * query is scoped by a fresh arrangement id. The org helper writes TORG and the user helper writes
 * TUSER and TUSER_ORG. TORGEXPAND rows are written by hand, because org full names are read from
 * their name path. The last test calls ExamOrgUtil directly rather than going through the report
 * service.
 */
package com.lorlanor.mng.exam.report;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.choiceQuestion;
import static com.lorlanor.prd.exam.ExamRows.reply;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportBO;
import com.lorlanor.mng.exam.report.service.IExamTotalReportPlusService;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportOrgVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuesVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportScoreRangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportVO;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePaperPlusService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;
import com.lorlanor.prd.exam.examscoreinterval.service.IExamScoreintervalPlusService;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;
import com.lorlanor.prd.exam.util.ExamOrgUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The management reports over an arrangement: the summary, the rows by org, the users, the
 * score intervals and the questions of its papers, with the orgs' full names.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamTotalReportTest {

    @Autowired
    private IExamTotalReportPlusService examTotalReportPlusService;
    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamUserPlusService examUserPlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private IExamScoreintervalPlusService examScoreintervalPlusService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private IExamQuestionPlusService examQuestionPlusService;
    @Autowired
    private IExamPaperPlusService examPaperPlusService;
    @Autowired
    private IExamPaperTypePlusService examPaperTypePlusService;
    @Autowired
    private IExamArrangePaperPlusService examArrangePaperPlusService;
    @Autowired
    private IExamReplyPlusService examReplyPlusService;

    @Test
    void theReportsCountTheExamUsersOfAnOrgTreeByTheirCountingSitting() {
        // A two-level tree, root over child, that the per-org report is later scoped to.
        Long root = org(null, "root"), child = org(root, "child");
        // Depth-1 expand row from root to child, with both the id path and the name path; the user
        // list later expects this NAMEPATH as the child's full name.
        jdbcTemplate.update("INSERT INTO TORGEXPAND (BEGINORG_ID, ENDORG_ID, DEPTH, IDPATH, NAMEPATH) VALUES (?, ?, 1, ?, ?)",
                root, child, root + "/" + child, "root / child");
        ExamArrange arrange = arrange("report", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrange.getArrangeId();
        // One user sits in root and three in child; all four are enrolled, but absent gets no
        // result below, so it only counts as expected to attend.
        Long inRoot = user(root, "inroot"), passed = user(child, "passed"), failed = user(child, "failed"), absent = user(child, "absent");
        for (Long userId : new Long[] {inRoot, passed, failed, absent}) {
            examUserPlusService.insertExamUser(a, userId, ExamUserTypeEnum.TYPE_NORMAL);
        }
        // Results with scores 100, 80 and 40 against the pass mark of 60 given to arrange.
        examResultPlusService.insert(result(a, inRoot, 1, 100d, 1));
        examResultPlusService.insert(result(a, passed, 1, 80d, 1));
        examResultPlusService.insert(result(a, failed, 1, 40d, 1));

        ExamTotalReportBO bo = new ExamTotalReportBO();
        bo.setArrangeIds(Arrays.asList(a));
        ExamTotalReportVO summary = examTotalReportPlusService.getSummaryList(bo).get(0);
        // Should attend is 4 (all enrolled), actually attended is 3 (those with a result), and
        // passed is 2 (the 100 and the 80).
        assertEquals(Arrays.asList(4, 3, 2), Arrays.asList(summary.getShouldAttendUserNum(), summary.getActualAttendUserNum(), summary.getPassUserNum()));
        // The sum of the marks is 100 + 80 + 40 = 220; the absent user adds nothing.
        assertEquals(220d, summary.getSumMark());

        // Scoped to root, the list has one row for root and one for child, with root first.
        bo.setOrgId(root);
        List<ExamTotalReportOrgVO> orgs = examTotalReportPlusService.getOrgList(bo);
        assertEquals(Arrays.asList(root, child), orgs.stream().map(ExamTotalReportOrgVO::getOrgId).collect(Collectors.toList()));
        // Root counts 1, not 4, so each org row counts only the users placed directly in that org,
        // not those of its subtree.
        assertEquals(Arrays.asList(1, 3), orgs.stream().map(ExamTotalReportOrgVO::getShouldAttendUserNum).collect(Collectors.toList()));
        // Of child's three users only passed, at 80, clears 60; failed (40) misses the mark and
        // absent has no result.
        assertEquals(1, orgs.get(1).getPassUserNum());

        bo.setOrgId(child);
        // The keyword "ed" matches the usernames passed and failed but not absent, and inroot is
        // outside child anyway.
        bo.setKeywords("ed");
        List<ExamTotalReportUserVO> users = examTotalReportPlusService.getUserPaging(bo).getList();
        assertEquals(Arrays.asList("passed", "failed"), users.stream().map(ExamTotalReportUserVO::getUsername).collect(Collectors.toList()));
        assertEquals("root / child", users.get(0).getOrgFullname());

        // A fresh sequence value serves as the score domain, so only the two intervals below
        // belong to it.
        Long domainId = IdUtil.getSequence("TORG");
        interval(domainId, 0, 60);
        interval(domainId, 60, 100);
        // Org and keyword are cleared so the range counts cover every result of the arrangement.
        bo.setOrgId(null);
        bo.setKeywords(null);
        bo.setScoreDomainId(domainId);
        List<ExamTotalReportScoreRangeVO> ranges = examTotalReportPlusService.getScoreRangeList(bo);
        // The hit counts add up to 3, the number of results, so the absent user lands in no
        // interval.
        assertEquals(Arrays.asList(2, 1), ranges.stream().map(ExamTotalReportScoreRangeVO::getHitNum).collect(Collectors.toList()));
    }

    @Test
    void theQuestionListReadsThePapersOwnQuestions() {
        // A fresh user id keeps the question contents unique, so the content assertion below
        // cannot match rows left by other runs.
        Long userId = IdUtil.getSequence("TUSER"), domainId = 9002L;
        // The insert result carries the new question's id in its data.
        Long choiceId = (Long) examQuestionPlusService.insert(choiceQuestion(null, "单选" + userId), userId, domainId).getData();
        ExamQuestionBO complex = new ExamQuestionBO();
        complex.setTypeId(30L);
        complex.setContent("复合" + userId);
        // The typeId 30 question is the parent that the next question points at through parentId.
        Long complexId = (Long) examQuestionPlusService.insert(complex, userId, domainId).getData();
        ExamQuestionBO child = choiceQuestion(null, "子题" + userId);
        child.setParentId(complexId);
        examQuestionPlusService.insert(child, userId, domainId);
        ExamPaperBO paperBO = new ExamPaperBO();
        paperBO.setTitle("paper" + userId);
        paperBO.setPapermethod(1);
        Long paperId = examPaperPlusService.insertPaper(paperBO, userId, domainId);
        // addToPaper returns the id of the paper's own copy of each question, not the bank id, and
        // the assertions compare against these copies.
        Long choiceCopy = addToPaper(paperId, 1L, choiceId), complexCopy = addToPaper(paperId, 30L, complexId);
        // Adding the parent also copies its child onto the paper; the child's copy is found
        // through the parent copy's id, and queryForObject requires exactly one matching row.
        Long childCopy = jdbcTemplate.queryForObject("SELECT QUESTIONID FROM EXAM_PAPER_QUESTION WHERE PARENTID = ?", Long.class, complexCopy);
        ExamArrange arrange = arrange("questions", 60d);
        examArrangePlusService.insert(arrange);
        // Linking the paper to the arrangement is what lets the arrangement's question list reach
        // its questions.
        ExamArrangePaper ap = new ExamArrangePaper();
        ap.setApId(IdUtil.getSequence("EXAM_ARRANGE_PAPER"));
        ap.setArrangeId(arrange.getArrangeId());
        ap.setPaperId(paperId);
        ap.setPapertype(1);
        examArrangePaperPlusService.insert(ap);
        // Two separate results each reply to the choice copy, which gives it a person count of 2.
        for (int s = 0; s < 2; s++) {
            ExamResult r = result(arrange.getArrangeId(), IdUtil.getSequence("TUSER"), 1, 10d, 1);
            examResultPlusService.insert(r);
            examReplyPlusService.insert(reply(r, choiceCopy, 1, null));
        }

        ExamTotalReportBO bo = new ExamTotalReportBO();
        bo.setArrangeIds(Arrays.asList(arrange.getArrangeId()));
        List<ExamTotalReportQuesVO> questions = examTotalReportPlusService.getQuesPaging(bo).getList();
        // The parent copy itself is not listed; only the choice copy and the child copy are, in
        // that order.
        assertEquals(Arrays.asList(choiceCopy, childCopy), questions.stream().map(ExamTotalReportQuesVO::getQuestionId).collect(Collectors.toList()));
        // The contents shown are those of the bank questions, carried over to the paper copies.
        assertEquals(Arrays.asList("单选" + userId, "子题" + userId), questions.stream().map(ExamTotalReportQuesVO::getContent).collect(Collectors.toList()));
        assertEquals(2L, questions.get(0).getPersonNum());
        // The child row reports its parent's type, 30.
        assertEquals(30L, questions.get(1).getParentQuesTypeId());
    }

    /**
     * Creates a section of the given type on the paper through insertType, then adds the one
     * question to that section. It returns the question id of the first added entry, which is the
     * paper's copy of the question.
     */
    private Long addToPaper(Long paperId, Long typeId, Long questionId) {
        ExamPaperTypeBO typeBO = new ExamPaperTypeBO();
        typeBO.setPaperId(paperId);
        typeBO.setTypeId(typeId);
        return examPaperTypePlusService.insertByQuestionIds(examPaperTypePlusService.insertType(typeBO), Arrays.asList(questionId)).getData().get(0).getQuestionId();
    }

    @Test
    void anOrgsFullNameComesFromItsPath() {
        Long org = org(null, "single");
        // A depth-0 row links the org to itself, and its name path differs from the TORG name
        // "single", so the assertion shows that the full name comes from the path.
        jdbcTemplate.update("INSERT INTO TORGEXPAND (BEGINORG_ID, ENDORG_ID, DEPTH, IDPATH, NAMEPATH) VALUES (?, ?, 0, ?, ?)",
                org, org, org + "", "top / single");
        ExamTotalReportUserVO vo = new ExamTotalReportUserVO();
        vo.setDeptId(org);
        // The util takes a list, a getter for each item's org id and a setter for the resolved
        // name.
        ExamOrgUtil.setOrgFullname(Arrays.asList(vo), ExamTotalReportUserVO::getDeptId, ExamTotalReportUserVO::setOrgFullname);
        assertEquals("top / single", vo.getOrgFullname());
    }

    /**
     * Inserts a TORG row under a fresh id; a null parent makes it a top-level org.
     */
    private Long org(Long parentId, String name) {
        Long orgId = IdUtil.getSequence("TORG");
        jdbcTemplate.update("INSERT INTO TORG (ORG_ID, ORGNAME, PARENT_ID) VALUES (?, ?, ?)", orgId, name, parentId);
        return orgId;
    }

    private Long user(Long orgId, String name) {
        Long userId = IdUtil.getSequence("TUSER");
        // The usercode is the name followed by the id, so two users given the same name still get
        // distinct codes.
        jdbcTemplate.update("INSERT INTO TUSER (USER_ID, USERNAME, USERCODE, NAME) VALUES (?, ?, ?, ?)", userId, name, name + userId, name);
        // The user is placed in the org, and the same org id is written as the user's domain.
        jdbcTemplate.update("INSERT INTO TUSER_ORG (USER_ID, ORG_ID, DOMAIN_ID) VALUES (?, ?, ?)", userId, orgId, orgId);
        return userId;
    }

    /**
     * Adds one score interval to the domain, with the start and end scores given and the current
     * time as its creation date.
     */
    private void interval(Long domainId, double start, double end) {
        ExamScoreinterval interval = new ExamScoreinterval();
        interval.setSiId(IdUtil.getSequence("EXAM_SCOREINTERVAL"));
        interval.setDomainId(domainId);
        interval.setStartscore(start);
        interval.setEndscore(end);
        interval.setCreatedate(new Date());
        examScoreintervalPlusService.insert(interval);
    }
}
