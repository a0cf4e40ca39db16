package com.lorlanor.prd.exam;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examresult.model.ExamResult;

import java.util.Date;

/**
 * Rows that the exam tests write, each with a fresh key.
 */
public final class ExamRows {

    private ExamRows() {
    }

    public static ExamArrange arrange(String title, Double passmark) {
        ExamArrange arrange = new ExamArrange(IdUtil.getSequence("EXAM_ARRANGE"));
        arrange.setTitle(title);
        arrange.setPassmark(passmark);
        arrange.setStatus(1);
        arrange.setRefobjtype(0);
        arrange.setBegintime(new Date(System.currentTimeMillis() - 3600_000L));
        arrange.setEndtime(new Date(System.currentTimeMillis() + 3600_000L));
        arrange.setCreatedate(new Date());
        return arrange;
    }

    public static ExamResult result(Long arrangeId, Long studentId, int stusubmit, Double arrangemark, long selectstatus) {
        ExamResult result = new ExamResult(IdUtil.getSequence("EXAM_RESULT"));
        result.setArrangeId(arrangeId);
        result.setStudentId(studentId);
        result.setStusubmit(stusubmit);
        result.setArrangemark(arrangemark);
        result.setMark(arrangemark);
        result.setSelectstatus(selectstatus);
        result.setEnterdate(new Date());
        result.setCreatedate(new Date());
        return result;
    }

    public static ExamReply reply(ExamResult result, Long questionId, Integer readstatus, Long readerId) {
        ExamReply reply = new ExamReply(IdUtil.getSequence("EXAM_REPLY"));
        reply.setResultId(result.getResultId());
        reply.setArrangeId(result.getArrangeId());
        reply.setStudentId(result.getStudentId());
        reply.setQuestionId(questionId);
        reply.setScore(10d);
        reply.setReadstatus(readstatus == null ? null : readstatus.longValue());
        reply.setReaderId(readerId);
        reply.setUseranswer("answer" + reply.getReplyId());
        return reply;
    }
}
