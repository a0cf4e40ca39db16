package com.lorlanor.app;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;
import com.lorlanor.common.util.IdUtil;

import java.util.Date;

/**
 * Writes questions into a question bank through the program's own question service, for the tests
 * of paper assembly. Each test uses banks of fresh ids, so only its own questions can be drawn.
 */
public final class ExamFixture {

    private ExamFixture() {
    }

    public static Long newId(String table) {
        return IdUtil.getSequence(table);
    }

    /**
     * A top-level question of the given type and difficulty in a bank, with knowledge points.
     */
    public static ExamQuestion question(IExamProQuestionService service, long typeId, int difficulty, Long bankId,
            Long... knowledgeIds) throws Exception {
        return question(service, typeId, difficulty, null, null, bankId, knowledgeIds);
    }

    public static ExamQuestion question(IExamProQuestionService service, long typeId, int difficulty, String options,
            String answer, Long bankId, Long... knowledgeIds) throws Exception {
        ExamQuestion q = new ExamQuestion(newId("EXAM_QUESTION"));
        q.setTypeId(typeId);
        q.setDifficulty(difficulty);
        q.setContent("q" + q.getQuestionId());
        q.setOptions(options);
        q.setAnswer(answer);
        q.setScore(1d);
        q.setUseClob(0);
        q.setCreateDate(new Date());
        service.txInsertQuestion(q, new Long[] {bankId}, knowledgeIds);
        return q;
    }
}
