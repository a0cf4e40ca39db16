/*
 * Spring Boot tests of exam monitoring through the program's services. The sitting helper makes a
 * result row plus a monitor row with the same key, which is the pair the summary, suspension,
 * forced submission and face checks work on. The client tests encode small generated PNGs, upload
 * them as shots, read them back through the face rows, and delete the files of the arrangement at
 * the end. Arrangements come from ExamRows, so they are open and have status 1.
 */
package com.lorlanor.prd.exam.exammonitor;

import static com.lorlanor.prd.exam.ExamRows.arrange;
import static com.lorlanor.prd.exam.ExamRows.result;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.exam.enums.ExamMonitorFaceEnum;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examclient.service.IExamClientPlusService;
import com.lorlanor.prd.exam.exammonitor.bo.ExamMonitorFaceQueryBO;
import com.lorlanor.prd.exam.exammonitor.model.ExamMon;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonErrorPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorFacePlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonErrorQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorSummaryVO;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Monitoring a sitting: the summary of an arrangement's exam users, suspending and forced
 * submission, scan errors, face checks and the shots the exam client uploads.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamMonitoringTest {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamUserPlusService examUserPlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    @Autowired
    private IExamMonitorPlusService examMonitorPlusService;
    @Autowired
    private IExamMonPlusService examMonPlusService;
    @Autowired
    private IExamMonErrorPlusService examMonErrorPlusService;
    @Autowired
    private IExamMonitorFacePlusService examMonitorFacePlusService;
    @Autowired
    private IExamClientPlusService examClientPlusService;

    @Test
    void theSummaryCountsUsersByTheStateOfTheirSittingAndForcedSubmissionCompletesThem() {
        ExamArrange arrange = arrange("monitor", 60d);
        examArrangePlusService.insert(arrange);
        Long a = arrange.getArrangeId();
        Long notEntered = IdUtil.getSequence("TUSER"), writing = IdUtil.getSequence("TUSER");
        Long done = IdUtil.getSequence("TUSER"), suspended = IdUtil.getSequence("TUSER");
        // All four users are exam users; notEntered gets no sitting, and the other three do.
        for (Long userId : new Long[] {notEntered, writing, done, suspended}) {
            examUserPlusService.insertExamUser(a, userId, ExamUserTypeEnum.TYPE_NORMAL);
        }
        ExamResult writingPaper = sitting(a, writing, 0);
        sitting(a, done, 1);
        ExamResult suspendedPaper = sitting(a, suspended, 0);
        // Suspending works on monitor rows, keyed by the result key.
        examMonitorPlusService.suspend(Arrays.asList(suspendedPaper.getResultId()));

        ExamMonitorQuery query = new ExamMonitorQuery();
        query.setArrangeIds(Arrays.asList(a));
        ExamMonitorSummaryVO summary = examMonitorPlusService.getSummaryVO(query);
        // Expected counts: 4 users, 1 not entered, 2 in progress (writing and the suspended one,
        // both unsubmitted), 1 complete, 1 suspended, 0 abnormal. findVOPaging counts the 3
        // sittings that have monitor rows.
        assertEquals(Arrays.asList(4, 1, 2, 1, 1, 0), Arrays.asList(summary.getAllNum(), summary.getNoEnterNum(),
                summary.getIngNum(), summary.getCompleteNum(), summary.getSuspendNum(), summary.getAbnormalNum()));
        assertEquals(notEntered, examMonitorPlusService.getNoEnterExamUserPaging(query).getList().get(0).getUserId());
        assertEquals(3, examMonitorPlusService.findVOPaging(query).getTotalCount());

        // After the resume and forcing the writing sitting in, in progress drops to 1 (the resumed
        // one), complete rises to 2 and suspended is 0.
        examMonitorPlusService.resume(Arrays.asList(suspendedPaper.getResultId()));
        assertEquals(1, examMonitorPlusService.txForceSubmitPaper(Arrays.asList(writingPaper.getResultId())));
        summary = examMonitorPlusService.getSummaryVO(query);
        assertEquals(Arrays.asList(1, 2, 0), Arrays.asList(summary.getIngNum(), summary.getCompleteNum(), summary.getSuspendNum()));
        assertEquals(1, examMonitorPlusService.getById(writingPaper.getResultId()).getIsforcegetpaper());
        // The forced sitting is flagged with isforcegetpaper 1 on its monitor row and submitway 2
        // on its result.
        assertEquals(2, examResultPlusService.getById(writingPaper.getResultId()).getSubmitway());
    }

    /**
     * Creates a result with no mark and selectstatus 1, plus a monitor row with the same key and
     * status 1; submitted 1 marks the result as handed in.
     */
    private ExamResult sitting(Long arrangeId, Long userId, int submitted) {
        ExamResult paper = result(arrangeId, userId, submitted, null, 1);
        examResultPlusService.insert(paper);
        ExamMonitor monitor = new ExamMonitor(paper.getResultId());
        monitor.setArrangeId(arrangeId);
        monitor.setStudentId(userId);
        monitor.setStatus(1);
        examMonitorPlusService.insert(monitor);
        return paper;
    }

    @Test
    void aScanErrorIsCountedAndKeptWithItsTrace() {
        // The result key is fresh but no result row is written; the ExamMon row under that key is
        // all that addError needs here.
        Long resultId = IdUtil.getSequence("EXAM_RESULT");
        ExamMon mon = new ExamMon(resultId);
        mon.setCreatedate(new Date());
        examMonPlusService.insert(mon);
        // The row is read again before each call, so the second call starts from the count the
        // first one saved, giving 2 in total.
        examMonPlusService.addError(examMonPlusService.getById(resultId), new IllegalStateException("scan failed"));
        examMonPlusService.addError(examMonPlusService.getById(resultId), new IllegalStateException("scan failed again"));
        assertEquals(2, examMonPlusService.getById(resultId).getTotalerrornum());
        ExamMonErrorQuery query = new ExamMonErrorQuery();
        query.setResultId(resultId);
        assertEquals(2, examMonErrorPlusService.count(query));
        assertTrue(examMonErrorPlusService.findAll(query).get(0).getContent().contains("scan failed"));
    }

    @Test
    void threeFailedFaceChecksInARowMarkTheSittingFailedAndAPassMarksItPassed() {
        ExamArrange arrange = arrange("face", 60d);
        examArrangePlusService.insert(arrange);
        ExamResult paper = sitting(arrange.getArrangeId(), IdUtil.getSequence("TUSER"), 0);
        // Three failed face rows with status 4 are dated 3, 2 and 1 minutes back, in order. After
        // each, a failed match with a limit of 3 returns 1 twice and 4 on the third, when the run
        // reaches the limit.
        for (int i = 0; i < 3; i++) {
            ExamMonitorFace face = new ExamMonitorFace(IdUtil.getSequence("EXAM_MONITOR_FACE"));
            face.setResultId(paper.getResultId());
            face.setStatus(4);
            face.setCreatedate(new Date(System.currentTimeMillis() - (3 - i) * 60_000L));
            examMonitorFacePlusService.insert(face);
            Integer status = examClientPlusService.updateExamMonitorByFaceMatch(false, paper.getResultId(), 3);
            assertEquals(i < 2 ? 1 : 4, status);
        }
        // A successful match then returns 5, and all three face rows stay in the paging.
        assertEquals(5, examClientPlusService.updateExamMonitorByFaceMatch(true, paper.getResultId(), 3));
        ExamMonitorFaceQueryBO queryBO = new ExamMonitorFaceQueryBO();
        queryBO.setResultId(paper.getResultId());
        assertEquals(3, examMonitorFacePlusService.getPaging(queryBO).getTotalCount());
    }

    @Test
    void theClientsShotsAreSavedWithTheirFaceRowAndClearedWithTheExam() throws Exception {
        ExamArrange arrange = arrange("shots", 60d);
        // A face interval of 1 is set on this arrangement before insert.
        arrange.setFaceminute(1);
        examArrangePlusService.insert(arrange);
        Long studentId = IdUtil.getSequence("TUSER");
        ExamResult paper = sitting(arrange.getArrangeId(), studentId, 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 × 4 black PNG, sent as a data URL with the image/png prefix.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String shot = "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());

        // The same image goes in both array slots, and the single face row must then show both
        // faceshot and screenshot as 1, while the monitor row gets a screenshot date.
        examClientPlusService.uploadShotPicture(paper.getResultId(), studentId, false, "png", new String[] {shot, shot});
        ExamMonitorFaceQueryBO queryBO = new ExamMonitorFaceQueryBO();
        queryBO.setResultId(paper.getResultId());
        ExamMonitorFaceVO face = examMonitorFacePlusService.getPaging(queryBO).getList().get(0);
        assertEquals(Arrays.asList(1, 1), Arrays.asList(face.getFaceshot(), face.getScreenshot()));
        assertNotNull(examMonitorPlusService.getById(paper.getResultId()).getScreenshotdate());
        // The files are expected under upload/examclient/<arrangeId> in the resource path;
        // deleting them must report 2 files and leave the folder empty.
        File dir = new File(AppPathUtil.getResourceLocalPath(), "upload/examclient/" + arrange.getArrangeId());
        assertTrue(dir.exists());

        assertEquals(2, examClientPlusService.deleteScreenshotFiles(arrange.getArrangeId()));
        assertEquals(0, dir.list().length);
    }

    @Test
    void aPngShotIsServedBackUnderItsOwnName() throws Exception {
        ExamArrange arrange = arrange("png shot", 60d);
        examArrangePlusService.insert(arrange);
        Long studentId = IdUtil.getSequence("TUSER");
        ExamResult paper = sitting(arrange.getArrangeId(), studentId, 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // This time the image is plain Base64 with no data URL prefix, and the second slot is
        // null, so only one shot is saved.
        examClientPlusService.uploadShotPicture(paper.getResultId(), studentId, false, "png",
                new String[] {Base64.getEncoder().encodeToString(png.toByteArray()), null});
        ExamMonitorFaceQueryBO queryBO = new ExamMonitorFaceQueryBO();
        queryBO.setResultId(paper.getResultId());
        MockHttpServletResponse response = new MockHttpServletResponse();
        examClientPlusService.getShotPicture(examMonitorFacePlusService.getPaging(queryBO).getList().get(0).getEmfId(),
                null, null, ExamMonitorFaceEnum.TYPE_CAMERA, response);
        // The served bytes must decode back to a PNG 3 pixels wide, the same image that was
        // uploaded; the files are then deleted so nothing is left behind.
        assertEquals(3, ImageIO.read(new ByteArrayInputStream(response.getContentAsByteArray())).getWidth());
        examClientPlusService.deleteScreenshotFiles(arrange.getArrangeId());
    }
}
