/*
 * Static builders for the exam rows that tests insert through the services: an arrangement, a
 * result under it, a reply under a result, and a choice question. Every row except the question
 * takes its key from IdUtil.getSequence, keyed by the table name. A reply copies its result's key,
 * arrangement and student, so the result has to be built, and usually inserted, first.
 */
package com.lorlanor.prd.exam;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examresult.model.ExamResult;

import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionChoiceDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows that the exam tests write, each with a fresh key.
 */
public final class ExamRows {

    /**
     * Only static builders, so no instances.
     */
    private ExamRows() {
    }

    /**
     * The window runs from one hour before to one hour after the call, so the arrangement is open
     * while a test runs; status 1 and refobjtype 0 are fixed.
     */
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

    /**
     * Both mark and arrangemark take the arrangemark argument, so 75 gives 75 for each and null
     * leaves both null; examcount is left for the caller to set.
     */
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

    /**
     * Score is always 10, a null readstatus stays null instead of being widened to Long, and the
     * user answer is built from the reply's own fresh key, so each reply's answer differs and a
     * test can match it after a round trip.
     */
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

    /**
     * A single-choice question of three options, the second one right.
     */
    public static ExamQuestionBO choiceQuestion(Long qbankId, String content) {
        ExamQuestionBO bo = new ExamQuestionBO();
        bo.setTypeId(1L);
        bo.setContent(content);
        bo.setContentText(content);
        bo.setDifficulty(3);
        bo.setScore(2d);
        bo.setQbankId(qbankId);
        List<ExamQuestionChoiceDTO> choices = new ArrayList<>();
        // Builds three options titled with their index 0, 1 and 2, and only index 1 is checked.
        for (int i = 0; i < 3; i++) {
            ExamQuestionChoiceDTO choice = new ExamQuestionChoiceDTO();
            choice.setTitle("选项" + i);
            choice.setChecked(i == 1);
            choices.add(choice);
        }
        bo.setChoices(choices);
        return bo;
    }
}
