/*
 * Drives the marking services against a live Spring context and database, building each scenario's
 * rows through the services or plain SQL before asserting on them. One scenario builds a full
 * chain of bank, questions, paper, arrangement and student replies, then checks the arrangement,
 * teacher and detail listings against it. The other scenarios work on bare arrangements whose
 * question ids come straight from the sequence: assigning readers, drawing and submitting replies,
 * unlocking held replies, and withdrawing a reader's work into history. The helpers at the end
 * either insert a row and hand back the same object or build a reply query, so each scenario reads
 * as one chain of calls.
 */
package com.lorlanor.prd.exam.examquestionread;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.reply;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examcategoryitem.bo.ExamQuestionbankBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderDetailQueryBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderQuestionQueryBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamQuestionReadQuestionQueryBO;
import com.lorlanor.prd.exam.ExamRows;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePaperPlusService;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionVO;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderDetailVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionForTchVO;
import com.lorlanor.prd.exam.examquestionread.vo.ExamArrangeQuestionReaderQuestionVO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderBO;
import com.lorlanor.mng.exam.examquestionread.bo.ExamArrangeQuestionReaderDeleteBO;
import com.lorlanor.mng.exam.examquestionread.bo.ReplyQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;
import com.lorlanor.prd.exam.examquestionread.service.IExamArrangeQuestionReaderPlusService;
import com.lorlanor.prd.exam.examquestionread.service.IExamReplyReadHistoryPlusService;
import com.lorlanor.prd.exam.examquestionread.service.IExamReplyReadPlusService;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadHistoryQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadVO;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Marking: the readers of an arrangement's questions, drawing and submitting replies to read, and
 * the history kept when a reader's work is withdrawn.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamReadingTest {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamArrangeQuestionReaderPlusService examArrangeQuestionReaderPlusService;
    @Autowired
    private IExamReplyReadPlusService examReplyReadPlusService;
    @Autowired
    private IExamReplyReadHistoryPlusService examReplyReadHistoryPlusService;
    @Autowired
    private IExamReplyPlusService examReplyPlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private IExamCategoryItemPlusService examCategoryItemPlusService;
    @Autowired
    private IExamQuestionPlusService examQuestionPlusService;
    @Autowired
    private IExamPaperPlusService examPaperPlusService;
    @Autowired
    private IExamPaperTypePlusService examPaperTypePlusService;
    @Autowired
    private IExamArrangePaperPlusService examArrangePaperPlusService;

    /**
     * Builds everything the listings read from: two questions in one paper type, the paper linked
     * to a new arrangement, two students who each reply to both questions, and the marker assigned
     * to both questions. That gives four replies in all, two per question.
     */
    @Test
    void theMarkingListsShowThePapersEssayQuestionsAndTheirReplies() throws Exception {
        // The user id doubles as a suffix for every title and content string, so later exact
        // content matches cannot pick up rows from other runs.
        Long userId = IdUtil.getSequence("TUSER"), domainId = 9002L;
        // The marker must exist as a user row, and readers are later listed by this id.
        jdbcTemplate.update("INSERT INTO TUSER (USER_ID, USERNAME, NAME) VALUES (?, ?, ?)", userId, "m" + userId, "marker" + userId);
        ExamQuestionbankBO bank = new ExamQuestionbankBO();
        bank.setTitle("bank" + userId);
        Long qbankId = examCategoryItemPlusService.insertQbank(userId, domainId, bank);
        List<Long> bankIds = new ArrayList<>();
        for (String content : new String[] {"论述一" + userId, "论述二" + userId}) {
            // The question is built by ExamRows.choiceQuestion and then given type id 5, the same
            // type id the paper type uses below.
            ExamQuestionBO essay = ExamRows.choiceQuestion(qbankId, content);
            essay.setTypeId(5L);
            // insert reports the new id inside a result wrapper, read back here with a cast. The
            // order of bankIds follows the order of the two contents.
            bankIds.add((Long) examQuestionPlusService.insert(essay, userId, domainId).getData());
        }
        ExamPaperBO paperBO = new ExamPaperBO();
        paperBO.setTitle("paper" + userId);
        paperBO.setPapermethod(1);
        Long paperId = examPaperPlusService.insertPaper(paperBO, userId, domainId);
        ExamPaperTypeBO typeBO = new ExamPaperTypeBO();
        typeBO.setPaperId(paperId);
        typeBO.setTypeId(5L);
        typeBO.setScore(10d);
        // Whatever insertType returns is passed straight to insertByQuestionIds. The
        // paper-question rows it yields supply the question ids that the replies and reader
        // assignments use.
        List<ExamPaperQuestionVO> pqs = examPaperTypePlusService.insertByQuestionIds(examPaperTypePlusService.insertType(typeBO), bankIds).getData();
        ExamArrange arrange = arrange("marking", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrange.getArrangeId();
        // The link between the arrangement and the paper is built by hand with its own sequence id
        // and papertype 1.
        ExamArrangePaper ap = new ExamArrangePaper();
        ap.setApId(IdUtil.getSequence("EXAM_ARRANGE_PAPER"));
        ap.setArrangeId(a);
        ap.setPaperId(paperId);
        ap.setPapertype(1);
        ap.setCreatedate(new Date());
        examArrangePaperPlusService.insert(ap);
        // a fixed copy of the paper holds the same question ids
        examPaperPlusService.copyFixedPaper(paperId, userId, domainId);
        List<Long> replyIds = new ArrayList<>();
        // Two students, each with a fresh user id and one result, reply to every paper question.
        // replyIds collects the four reply ids in creation order.
        for (int s = 0; s < 2; s++) {
            ExamResult paper = saved(result(a, IdUtil.getSequence("TUSER"), 1, null, 1));
            pqs.forEach(pq -> replyIds.add(save(reply(paper, pq.getQuestionId(), 0, null)).getReplyId()));
        }
        // pqIds keeps the paper's question order, and the arrangement and teacher listings below
        // are expected to return the questions in that same order.
        List<Long> pqIds = pqs.stream().map(ExamPaperQuestionVO::getQuestionId).collect(Collectors.toList());
        ExamArrangeQuestionReaderBO readerBO = new ExamArrangeQuestionReaderBO();
        readerBO.setArrangeId(a);
        readerBO.setQuestionIds(pqIds);
        readerBO.setReaderIds(Arrays.asList(userId));
        readerBO.setReaderflag(0);
        examArrangeQuestionReaderPlusService.insertBatch(userId, readerBO);

        ExamArrangeQuestionReaderQuestionQueryBO byArrange = new ExamArrangeQuestionReaderQuestionQueryBO();
        byArrange.setArrangeId(a);
        // Only the first page of the paging result is read, and both questions are expected on it.
        List<ExamArrangeQuestionReaderQuestionVO> questions = examArrangeQuestionReaderPlusService.findQuestionVOPaging(byArrange).getList();
        assertEquals(pqIds, questions.stream().map(ExamArrangeQuestionReaderQuestionVO::getQuestionId).collect(Collectors.toList()));
        assertEquals("论述一" + userId, questions.get(0).getContent());
        // Each of the two students replied once to the second question, so its total reply count
        // is 2.
        assertEquals(2L, questions.get(1).getTotalReplyCount());
        assertEquals(userId, questions.get(1).getReaders().get(0).getReaderId());
        ExamQuestionReadQuestionQueryBO byTeacher = new ExamQuestionReadQuestionQueryBO();
        byTeacher.setReaderId(userId);
        List<ExamArrangeQuestionReaderQuestionForTchVO> mine = examArrangeQuestionReaderPlusService.findQuestionVOPagingForTeacher(byTeacher).getList();
        assertEquals(pqIds, mine.stream().map(ExamArrangeQuestionReaderQuestionForTchVO::getQuestionId).collect(Collectors.toList()));
        // isReader is expected to be true because the batch above assigned the marker to every
        // question.
        assertTrue(mine.get(0).isReader());
        ExamArrangeQuestionReaderDetailQueryBO details = new ExamArrangeQuestionReaderDetailQueryBO();
        details.setArrangeId(a);
        List<ExamArrangeQuestionReaderDetailVO> replies = examArrangeQuestionReaderPlusService.findDetailVOPaging(details).getList();
        // Both lists are sorted so that only the set of four reply ids is compared, not the order
        // of the listing.
        assertEquals(replyIds.stream().sorted().collect(Collectors.toList()), replies.stream().map(ExamArrangeQuestionReaderDetailVO::getReplyId).sorted().collect(Collectors.toList()));
        // Index 3 is the last of the four replies, and the listing is expected to place a reply to
        // the second question there.
        assertEquals("论述二" + userId, replies.get(3).getContent());
    }

    /**
     * Only readerId gets a TUSER row; the second reader id is a bare sequence value. The same
     * batch runs twice, yet q1 is expected to list a single reader, readerId, found by the name
     * stored here and with weight 1.
     */
    @Test
    void aReaderIsAssignedOnceForEachQuestionAndRole() {
        ExamArrange arrange = arrange("readers", 60d);
        arrange.setTchreadtype(2);
        examArrangePlusService.insert(arrange);
        Long readerId = IdUtil.getSequence("TUSER");
        jdbcTemplate.update("INSERT INTO TUSER (USER_ID, USERNAME, NAME) VALUES (?, ?, ?)", readerId, "r" + readerId, "reader" + readerId);
        // No question rows are created for these ids; the assignments are made on the ids alone.
        Long q1 = IdUtil.getSequence("EXAM_QUESTION"), q2 = IdUtil.getSequence("EXAM_QUESTION");
        ExamArrangeQuestionReaderBO bo = new ExamArrangeQuestionReaderBO();
        bo.setArrangeId(arrange.getArrangeId());
        bo.setQuestionIds(Arrays.asList(q1, q2));
        bo.setReaderIds(Arrays.asList(readerId, IdUtil.getSequence("TUSER")));
        bo.setReaderflag(0);
        // The caller id 10 is passed as is. Running the identical batch a second time must not add
        // more assignments, as the next assertions show.
        examArrangeQuestionReaderPlusService.insertBatch(10L, bo);
        examArrangeQuestionReaderPlusService.insertBatch(10L, bo);

        // Exactly one reader is expected for q1, despite two reader ids and two batch runs.
        assertEquals(1, examArrangeQuestionReaderPlusService.getAllReaders(arrange.getArrangeId(), q1).size());
        assertEquals("reader" + readerId, examArrangeQuestionReaderPlusService.getAllReaders(arrange.getArrangeId(), q1).get(0).getReadername());
        assertEquals(1, examArrangeQuestionReaderPlusService.getAllReaders(arrange.getArrangeId(), q1).get(0).getWeight());
        assertTrue(examArrangeQuestionReaderPlusService.isReaderByArrangeQuestionId(readerId, arrange.getArrangeId(), q2));
        // The assignment was made with readerflag 0, and the reviewer check is expected to return
        // false for it.
        assertFalse(examArrangeQuestionReaderPlusService.isReviewerByArrangeQuestionId(readerId, arrange.getArrangeId(), q2));

        ExamArrangeQuestionReaderDeleteBO deleteBO = new ExamArrangeQuestionReaderDeleteBO();
        deleteBO.setArrangeId(arrange.getArrangeId());
        deleteBO.setQuestionIds(Arrays.asList(q1));
        deleteBO.setReaderIds(Arrays.asList(readerId));
        deleteBO.setReaderflag(0);
        // deleteBatch is expected to remove exactly one row, the single q1 assignment for
        // readerId, even though the batch was inserted twice.
        assertEquals(1, examArrangeQuestionReaderPlusService.deleteBatch(10L, deleteBO));
        assertFalse(examArrangeQuestionReaderPlusService.isReaderByArrangeQuestionId(readerId, arrange.getArrangeId(), q1));
    }

    /**
     * Four results share one arrangement and one question: an unread reply, a reply held by
     * readerA, a reply held by readerB, and a reply on a result built with 0 where the others pass
     * 1 as the third argument to result.
     */
    @Test
    void aReaderDrawsUnreadRepliesOfSubmittedPapersAndHisOwnHeldOnesFirst() {
        ExamArrange arrange = arrange("reading", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrangeId(arrange), q = IdUtil.getSequence("EXAM_QUESTION");
        Long readerA = IdUtil.getSequence("TUSER"), readerB = IdUtil.getSequence("TUSER");
        ExamReply unread = save(reply(saved(result(a, 1L, 1, null, 1)), q, 0, null));
        ExamReply heldByA = save(reply(saved(result(a, 2L, 1, null, 1)), q, 1, readerA));
        ExamReply heldByB = save(reply(saved(result(a, 3L, 1, null, 1)), q, 1, readerB));
        // This reply's result differs only in the third argument to result, and the reply is not
        // expected in any draw below.
        save(reply(saved(result(a, 4L, 0, null, 1)), q, 0, null));

        // No page size is set. The total is 2, counting the unread reply and heldByA as the
        // replies readerA may take, while the page holds only the one reply he already holds.
        Paging<ReplyReadVO> next = examReplyReadPlusService.findNext(query(readerA, a, q, 0));
        assertEquals(2, next.getTotalCount());
        assertEquals(Arrays.asList(heldByA.getReplyId()), replyIds(next));
        assertEquals(heldByA.getUseranswer(), next.getList().get(0).getUseranswer());

        // Submitting readerA's work moves his held reply to read status 2.
        examReplyReadPlusService.submitRead(readerA, a, q);
        assertEquals(2L, examReplyPlusService.getById(heldByA.getReplyId()).getReadstatus());
        // With readerflag 1, a different new user is expected to be offered the reply readerA has
        // just submitted.
        assertEquals(Arrays.asList(heldByA.getReplyId()), replyIds(examReplyReadPlusService.findNext(query(IdUtil.getSequence("TUSER"), a, q, 1))));

        // One reply is expected to be unlocked, heldByB, and its reader is then cleared. heldByA
        // was already submitted above.
        assertEquals(1, examReplyReadPlusService.unlockByArrangeIdQuestionId(a, q));
        assertNull(examReplyPlusService.getById(heldByB.getReplyId()).getReaderId());
        ReplyQueryBO all = query(readerA, a, q, 0);
        // A page size of 10 lets every remaining candidate appear at once: the unread reply and
        // the one freed from readerB. They are compared as a set.
        all.setPageSize(10);
        assertEquals(new HashSet<>(Arrays.asList(unread.getReplyId(), heldByB.getReplyId())), new HashSet<>(replyIds(examReplyReadPlusService.findNext(all))));
    }

    /**
     * One read reply scored 5 sits on a result built with 15d and objectivescore 10, together with
     * its matching per-reader read row. Withdrawing the reader is expected to copy both rows into
     * history and to bring the result's arrangemark down to the objective score.
     */
    @Test
    void withdrawingAReaderKeepsHisReadingsInTheHistoryAndReopensTheResults() {
        ExamArrange arrange = arrange("withdraw", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrangeId(arrange), q = IdUtil.getSequence("EXAM_QUESTION"), reader = IdUtil.getSequence("TUSER");
        ExamResult paper = result(a, 5L, 1, 15d, 1);
        paper.setObjectivescore(10d);
        // readsubmit starts at 1 so that the reset below can be seen to put it back to 0.
        paper.setReadsubmit(1);
        saved(paper);
        ExamReply read = reply(paper, q, 2, reader);
        read.setUserscore(5d);
        save(read);
        // This per-reader read row carries the same score as the reply. It is the row that
        // backupExamReplyRead copies and deleteByExamQuesReader removes.
        ExamReplyRead weighted = new ExamReplyRead(IdUtil.getSequence("EXAM_REPLY_READ"));
        weighted.setArrangeId(a);
        weighted.setQuestionId(q);
        weighted.setReplyId(read.getReplyId());
        weighted.setResultId(paper.getResultId());
        weighted.setReaderId(reader);
        weighted.setUserscore(5d);
        weighted.setReadstatus(1L);
        examReplyReadPlusService.insert(weighted);

        // Both backups run before the resets and the delete, so the copies still hold the reader's
        // score and status. Each call is expected to affect one row.
        assertEquals(1, examReplyReadHistoryPlusService.backupExamReply(a, q, reader));
        assertEquals(1, examReplyReadHistoryPlusService.backupExamReplyRead(a, q, reader));
        // Reopening the result is expected to leave arrangemark equal to the objective score of 10
        // and readsubmit at 0.
        assertEquals(1, examReplyReadHistoryPlusService.resetExamResultMark(a, q, reader));
        assertEquals(1, examReplyReadPlusService.resetExamReplyByExamQuesReader(a, q, reader));
        assertEquals(1, examReplyReadPlusService.deleteByExamQuesReader(a, q, reader));

        ExamReplyReadHistoryQuery history = new ExamReplyReadHistoryQuery();
        history.setArrangeId(a);
        // Two history rows are expected for the arrangement, one from each backup.
        assertEquals(2, examReplyReadHistoryPlusService.count(history));
        ExamResult reopened = examResultPlusService.getById(paper.getResultId());
        assertEquals(10d, reopened.getArrangemark());
        assertEquals(0, reopened.getReadsubmit());
        ExamReply again = examReplyPlusService.getById(read.getReplyId());
        // The reply is reopened for marking: its score is cleared and its read status goes back to
        // 0.
        assertNull(again.getUserscore());
        assertEquals(0L, again.getReadstatus());
    }

    private Long arrangeId(ExamArrange arrange) {
        return arrange.getArrangeId();
    }

    /**
     * Inserts the result and returns the same object, so a row can be built, stored and passed on
     * in one expression.
     */
    private ExamResult saved(ExamResult result) {
        examResultPlusService.insert(result);
        return result;
    }

    /**
     * Same pattern as saved, for replies; later reply id lookups read them from the returned
     * object.
     */
    private ExamReply save(ExamReply reply) {
        examReplyPlusService.insert(reply);
        return reply;
    }

    /**
     * readerflag is passed through unchanged. The scenarios use 0 for readerA's draws and 1 for
     * the draw that finds submitted work.
     */
    private static ReplyQueryBO query(Long readerId, Long arrangeId, Long questionId, int readerflag) {
        ReplyQueryBO bo = new ReplyQueryBO();
        bo.setReaderId(readerId);
        bo.setArrangeId(arrangeId);
        bo.setQuestionId(questionId);
        bo.setReaderflag(readerflag);
        return bo;
    }

    /**
     * Returns only the current page's reply ids, in listing order; totals are read from the paging
     * object itself.
     */
    private static List<Long> replyIds(Paging<ReplyReadVO> paging) {
        return paging.getList().stream().map(ReplyReadVO::getReplyId).collect(Collectors.toList());
    }
}
