/*
 * Spring Boot tests of two exam jobs against the configured database: the data job log, whose old
 * lines are deleted unless flagged as not deletable, and moving a result from the student store to
 * the management store. Here both stores are one, so a migrated result is read back by its own
 * key. Each test inserts fresh rows through ExamRows and the services, runs the job method, and
 * checks the rows through getById.
 */
package com.lorlanor.prd.exam.datajoblog;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.reply;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;
import com.lorlanor.prd.exam.datajoblog.service.IExamDatajobLogPlusService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.migrate.service.IExamMigrateService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The exam part's data job log, and moving results from the student store to the management
 * store (one store here, so a result is updated in place).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamDataJobTest {

    @Autowired
    private IExamDatajobLogPlusService examDatajobLogPlusService;
    @Autowired
    private IExamMigrateService examMigrateService;
    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private IExamReplyPlusService examReplyPlusService;

    @Test
    void aLogLineIsWrittenAndDeletedOnceOld() {
        // The line is dated ten days back, 10 × 24 × 3,600,000 = 864,000,000 ms, so deleteOld with
        // a five-day cutoff reaches it.
        ExamDatajobLog line = examDatajobLogPlusService.newInstance("INFO");
        line.setLogcontent("job ran");
        line.setCreatedate(new Date(System.currentTimeMillis() - 10 * 24 * 3600_000L));
        assertEquals(1, examDatajobLogPlusService.insertLog(line));
        ExamDatajobLog kept = examDatajobLogPlusService.newInstance("INFO");
        // This line has the same ten-day-old date, so only deletable 0 can keep it from being
        // deleted.
        kept.setDeletable(0);
        kept.setCreatedate(line.getCreatedate());
        examDatajobLogPlusService.insertLog(kept);
        assertEquals("job ran", examDatajobLogPlusService.getById(line.getLogId()).getLogcontent());

        // Checked as at least one rather than exactly one, because other deletable rows older than
        // the cutoff may also be in the table and be deleted by the same call.
        assertTrue(examDatajobLogPlusService.deleteOld(new Date(System.currentTimeMillis() - 5 * 24 * 3600_000L)) >= 1);
        assertNull(examDatajobLogPlusService.getById(line.getLogId()));
        assertNotNull(examDatajobLogPlusService.getById(kept.getLogId()));
    }

    @Test
    void aMigratedResultKeepsItsManagementFieldsAndTakesTheFinalMark() {
        ExamArrange arrange = arrange("migrate", 60d);
        examArrangePlusService.insert(arrange);
        // The result is built as submitted (stusubmit 1), with selectstatus 1 and a mark of 75;
        // examcount 2 is set afterwards so the migration can be checked for keeping it.
        ExamResult paper = result(arrange.getArrangeId(), IdUtil.getSequence("TUSER"), 1, 75d, 1);
        paper.setExamcount(2);
        examResultPlusService.insert(paper);
        ExamReply answer = reply(paper, IdUtil.getSequence("EXAM_QUESTION"), 0, null);
        examReplyPlusService.insert(answer);

        // After migration with true, the examcount and selectstatus set above must still be there,
        // and the reply's answer must be unchanged.
        examMigrateService.migrateExamResultFromStuToMng(paper.getResultId(), true);
        ExamResult migrated = examResultPlusService.getById(paper.getResultId());
        assertEquals(2, migrated.getExamcount());
        assertEquals(1L, migrated.getSelectstatus());
        assertEquals(answer.getUseranswer(), examReplyPlusService.getById(answer.getReplyId()).getUseranswer());

        // The final mark of 77 must replace the 75 that the row was built with.
        examMigrateService.updateFinalMarkFromStuToMng(arrange.getArrangeId(), paper.getStudentId(), 77d, paper.getResultId());
        assertEquals(77d, examResultPlusService.getById(paper.getResultId()).getMark());
    }
}
