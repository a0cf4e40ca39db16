package com.lorlanor.prd.exam.examquestionread;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.reply;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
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

import java.util.Arrays;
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

    @Test
    void aReaderIsAssignedOnceForEachQuestionAndRole() {
        ExamArrange arrange = arrange("readers", 60d);
        arrange.setTchreadtype(2);
        examArrangePlusService.insert(arrange);
        Long readerId = IdUtil.getSequence("TUSER");
        jdbcTemplate.update("INSERT INTO TUSER (USER_ID, USERNAME, NAME) VALUES (?, ?, ?)", readerId, "r" + readerId, "reader" + readerId);
        Long q1 = IdUtil.getSequence("EXAM_QUESTION"), q2 = IdUtil.getSequence("EXAM_QUESTION");
        ExamArrangeQuestionReaderBO bo = new ExamArrangeQuestionReaderBO();
        bo.setArrangeId(arrange.getArrangeId());
        bo.setQuestionIds(Arrays.asList(q1, q2));
        bo.setReaderIds(Arrays.asList(readerId, IdUtil.getSequence("TUSER")));
        bo.setReaderflag(0);
        examArrangeQuestionReaderPlusService.insertBatch(10L, bo);
        examArrangeQuestionReaderPlusService.insertBatch(10L, bo);

        assertEquals(1, examArrangeQuestionReaderPlusService.getAllReaders(arrange.getArrangeId(), q1).size());
        assertEquals("reader" + readerId, examArrangeQuestionReaderPlusService.getAllReaders(arrange.getArrangeId(), q1).get(0).getReadername());
        assertEquals(1, examArrangeQuestionReaderPlusService.getAllReaders(arrange.getArrangeId(), q1).get(0).getWeight());
        assertTrue(examArrangeQuestionReaderPlusService.isReaderByArrangeQuestionId(readerId, arrange.getArrangeId(), q2));
        assertFalse(examArrangeQuestionReaderPlusService.isReviewerByArrangeQuestionId(readerId, arrange.getArrangeId(), q2));

        ExamArrangeQuestionReaderDeleteBO deleteBO = new ExamArrangeQuestionReaderDeleteBO();
        deleteBO.setArrangeId(arrange.getArrangeId());
        deleteBO.setQuestionIds(Arrays.asList(q1));
        deleteBO.setReaderIds(Arrays.asList(readerId));
        deleteBO.setReaderflag(0);
        assertEquals(1, examArrangeQuestionReaderPlusService.deleteBatch(10L, deleteBO));
        assertFalse(examArrangeQuestionReaderPlusService.isReaderByArrangeQuestionId(readerId, arrange.getArrangeId(), q1));
    }

    @Test
    void aReaderDrawsUnreadRepliesOfSubmittedPapersAndHisOwnHeldOnesFirst() {
        ExamArrange arrange = arrange("reading", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrangeId(arrange), q = IdUtil.getSequence("EXAM_QUESTION");
        Long readerA = IdUtil.getSequence("TUSER"), readerB = IdUtil.getSequence("TUSER");
        ExamReply unread = save(reply(saved(result(a, 1L, 1, null, 1)), q, 0, null));
        ExamReply heldByA = save(reply(saved(result(a, 2L, 1, null, 1)), q, 1, readerA));
        ExamReply heldByB = save(reply(saved(result(a, 3L, 1, null, 1)), q, 1, readerB));
        save(reply(saved(result(a, 4L, 0, null, 1)), q, 0, null));

        Paging<ReplyReadVO> next = examReplyReadPlusService.findNext(query(readerA, a, q, 0));
        assertEquals(2, next.getTotalCount());
        assertEquals(Arrays.asList(heldByA.getReplyId()), replyIds(next));
        assertEquals(heldByA.getUseranswer(), next.getList().get(0).getUseranswer());

        examReplyReadPlusService.submitRead(readerA, a, q);
        assertEquals(2L, examReplyPlusService.getById(heldByA.getReplyId()).getReadstatus());
        assertEquals(Arrays.asList(heldByA.getReplyId()), replyIds(examReplyReadPlusService.findNext(query(IdUtil.getSequence("TUSER"), a, q, 1))));

        assertEquals(1, examReplyReadPlusService.unlockByArrangeIdQuestionId(a, q));
        assertNull(examReplyPlusService.getById(heldByB.getReplyId()).getReaderId());
        ReplyQueryBO all = query(readerA, a, q, 0);
        all.setPageSize(10);
        assertEquals(new HashSet<>(Arrays.asList(unread.getReplyId(), heldByB.getReplyId())), new HashSet<>(replyIds(examReplyReadPlusService.findNext(all))));
    }

    @Test
    void withdrawingAReaderKeepsHisReadingsInTheHistoryAndReopensTheResults() {
        ExamArrange arrange = arrange("withdraw", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrangeId(arrange), q = IdUtil.getSequence("EXAM_QUESTION"), reader = IdUtil.getSequence("TUSER");
        ExamResult paper = result(a, 5L, 1, 15d, 1);
        paper.setObjectivescore(10d);
        paper.setReadsubmit(1);
        saved(paper);
        ExamReply read = reply(paper, q, 2, reader);
        read.setUserscore(5d);
        save(read);
        ExamReplyRead weighted = new ExamReplyRead(IdUtil.getSequence("EXAM_REPLY_READ"));
        weighted.setArrangeId(a);
        weighted.setQuestionId(q);
        weighted.setReplyId(read.getReplyId());
        weighted.setResultId(paper.getResultId());
        weighted.setReaderId(reader);
        weighted.setUserscore(5d);
        weighted.setReadstatus(1L);
        examReplyReadPlusService.insert(weighted);

        assertEquals(1, examReplyReadHistoryPlusService.backupExamReply(a, q, reader));
        assertEquals(1, examReplyReadHistoryPlusService.backupExamReplyRead(a, q, reader));
        assertEquals(1, examReplyReadHistoryPlusService.resetExamResultMark(a, q, reader));
        assertEquals(1, examReplyReadPlusService.resetExamReplyByExamQuesReader(a, q, reader));
        assertEquals(1, examReplyReadPlusService.deleteByExamQuesReader(a, q, reader));

        ExamReplyReadHistoryQuery history = new ExamReplyReadHistoryQuery();
        history.setArrangeId(a);
        assertEquals(2, examReplyReadHistoryPlusService.count(history));
        ExamResult reopened = examResultPlusService.getById(paper.getResultId());
        assertEquals(10d, reopened.getArrangemark());
        assertEquals(0, reopened.getReadsubmit());
        ExamReply again = examReplyPlusService.getById(read.getReplyId());
        assertNull(again.getUserscore());
        assertEquals(0L, again.getReadstatus());
    }

    private Long arrangeId(ExamArrange arrange) {
        return arrange.getArrangeId();
    }

    private ExamResult saved(ExamResult result) {
        examResultPlusService.insert(result);
        return result;
    }

    private ExamReply save(ExamReply reply) {
        examReplyPlusService.insert(reply);
        return reply;
    }

    private static ReplyQueryBO query(Long readerId, Long arrangeId, Long questionId, int readerflag) {
        ReplyQueryBO bo = new ReplyQueryBO();
        bo.setReaderId(readerId);
        bo.setArrangeId(arrangeId);
        bo.setQuestionId(questionId);
        bo.setReaderflag(readerflag);
        return bo;
    }

    private static List<Long> replyIds(Paging<ReplyReadVO> paging) {
        return paging.getList().stream().map(ReplyReadVO::getReplyId).collect(Collectors.toList());
    }
}
