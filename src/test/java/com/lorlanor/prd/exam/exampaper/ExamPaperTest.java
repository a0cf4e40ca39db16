/*
 * Runs against the full Spring context and checks the paper services end to end. The first test
 * builds rows in a fixed order: a subject, a paper in it, a bank with two choice questions, a big
 * question on the paper that copies them, then a new score, a copy of the paper and deletion of
 * the original, and each step uses ids returned by the one before. The other two tests each insert
 * one paper structure or one template-generation row and read or delete it back by its keys.
 */
package com.lorlanor.prd.exam.exampaper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examcategoryitem.bo.ExamQuestionbankBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.mng.exam.exampaper.vo.ExamPaperVO;
import com.lorlanor.prd.exam.ExamRows;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperStruct;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperStructPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionVO;
import com.lorlanor.prd.exam.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.prd.exam.exampapertpl.service.IExamPaperTplGenPlusService;
import com.lorlanor.prd.exam.exampapertpl.vo.ExamPaperTplGenQuery;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examsubject.bo.ExamSubjectBO;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Papers through the program's services: a paper in its subject, its big questions filled with
 * copies of bank questions, its scores, a fixed copy and its removal; paper structures and the
 * records of papers generated from a template.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamPaperTest {

    @Autowired
    private IExamPaperPlusService examPaperPlusService;
    @Autowired
    private IExamPaperTypePlusService examPaperTypePlusService;
    @Autowired
    private IExamPaperQuestionPlusService examPaperQuestionPlusService;
    @Autowired
    private IExamPaperStructPlusService examPaperStructPlusService;
    @Autowired
    private IExamPaperTplGenPlusService examPaperTplGenPlusService;
    @Autowired
    private IExamCategoryItemPlusService examCategoryItemPlusService;
    @Autowired
    private IExamQuestionPlusService examQuestionPlusService;

    /**
     * Ids from the TEST_USER and TEST_DOMAIN sequences act as the creating user and domain for
     * every insert below, and userId is also mixed into titles.
     */
    private final Long userId = IdUtil.getSequence("TEST_USER");
    private final Long domainId = IdUtil.getSequence("TEST_DOMAIN");

    @Test
    void aPaperIsFilledFromTheBankScoredCopiedAndRemoved() throws Exception {
        ExamSubjectBO subject = new ExamSubjectBO();
        subject.setTitle("科目-" + userId);
        Long subjectId = examCategoryItemPlusService.insertSubject(userId, domainId, subject);

        ExamPaperBO bo = new ExamPaperBO();
        bo.setTitle("试卷-" + userId);
        // Full mark 4 is exactly reached by two questions at 2 points each, and it is exceeded
        // once their score becomes 3.
        bo.setFullmark(4);
        bo.setPapermethod(1);
        bo.setSubjectId(subjectId);
        Long paperId = examPaperPlusService.insertPaper(bo, userId, domainId);
        ExamPaperVO vo = examPaperPlusService.findExamPaperVO(paperId);
        assertEquals(subjectId, vo.getSubjectId());
        assertEquals(subject.getTitle(), vo.getSubjectName());
        // Once a paper points at the subject, the subject counts as used.
        assertTrue(examCategoryItemPlusService.isSubjectUsed(subjectId));

        ExamQuestionbankBO bank = new ExamQuestionbankBO();
        bank.setTitle("题库-" + userId);
        Long qbankId = examCategoryItemPlusService.insertQbank(userId, domainId, bank);
        // insert returns a result whose data holds the new question id, hence the cast.
        Long q1 = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "题一"), userId, domainId).getData();
        Long q2 = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "题二"), userId, domainId).getData();

        ExamPaperTypeBO typeBO = new ExamPaperTypeBO();
        typeBO.setPaperId(paperId);
        typeBO.setTypeId(1L);
        // Score 2 is given to each question of this big question, so two questions sum to 4.
        typeBO.setScore(2d);
        Long ptId = examPaperTypePlusService.insertType(typeBO);
        // Adding the two bank questions by id returns one entry per question placed, so the size
        // is 2.
        assertEquals(2, examPaperTypePlusService.insertByQuestionIds(ptId, Arrays.asList(q1, q2)).getData().size());

        List<ExamPaperQuestionVO> questions = examPaperTypePlusService.getQuestions(ptId);
        assertEquals(2, questions.size());
        assertEquals("题一", questions.get(0).getContent());
        // The copies come back in the order q1, q2, and each choice keeps the checked flag it had
        // in the bank row.
        assertTrue(questions.get(1).getChoices().get(1).isChecked());
        // the paper holds copies: new question ids, the bank questions stay as they are
        assertNotEquals(q1, questions.get(0).getQuestionId());
        // 2 questions × 2 points = 4 equals the full mark 4, so the paper counts as fulfilled.
        assertEquals(Double.valueOf(4d), examPaperQuestionPlusService.getQuestionSumScore(paperId));
        assertTrue(examPaperPlusService.fulfillPaperFullmark(paperId));

        // The same BO is reused: ptId targets the big question just made, and score 3 is applied
        // to each of its questions, so 2 rows change.
        typeBO.setPtId(ptId);
        typeBO.setScore(3d);
        assertEquals(2, examPaperTypePlusService.updateBatchQuestionScore(typeBO));
        // 2 × 3 = 6 no longer matches the full mark 4, so fulfillPaperFullmark turns false.
        assertEquals(Double.valueOf(6d), examPaperQuestionPlusService.getQuestionSumScore(paperId));
        assertFalse(examPaperPlusService.fulfillPaperFullmark(paperId));

        // The copy gets its own paper id and two question rows of its own, and it keeps the
        // subject.
        Long copyId = examPaperPlusService.copyFixedPaper(paperId, userId, domainId);
        List<ExamPaperQuestion> copied = examPaperQuestionPlusService.getPaperAllQuestions(copyId);
        assertEquals(2, copied.size());
        assertEquals(subjectId, examPaperPlusService.findExamPaperVO(copyId).getSubjectId());

        // Deleting the original removes its paper row and its question rows, while the copy still
        // holds its two questions.
        examPaperPlusService.deletePaper(paperId);
        assertNull(examPaperPlusService.getById(paperId));
        assertEquals(0, examPaperQuestionPlusService.getPaperAllQuestions(paperId).size());
        assertEquals(2, examPaperQuestionPlusService.getPaperAllQuestions(copyId).size());
    }

    @Test
    void aPaperStructureGoesWithItsExamAndPaper() {
        // Arrange and paper ids are only drawn from sequences, and the structure row is the one
        // row inserted.
        Long arrangeId = IdUtil.getSequence("EXAM_ARRANGE");
        Long paperId = IdUtil.getSequence("EXAM_PAPER");
        ExamPaperStruct struct = new ExamPaperStruct(IdUtil.getSequence("EXAM_PAPER_STRUCT"));
        struct.setArrangeId(arrangeId);
        struct.setPaperId(paperId);
        struct.setDisques(1);
        struct.setContent("[]");
        struct.setCreatedate(new Date());
        examPaperStructPlusService.insert(struct);
        assertEquals(Integer.valueOf(1), examPaperStructPlusService.getById(struct.getPaperstructId()).getDisques());
        // Deletion matches on both ids: a wrong paper id removes nothing (0), and the right pair
        // removes the one row (1).
        assertEquals(0, examPaperStructPlusService.deleteByArrangePaper(arrangeId, paperId + 1));
        assertEquals(1, examPaperStructPlusService.deleteByArrangePaper(arrangeId, paperId));
    }

    @Test
    void aTemplateHasGeneratedPapersOnceOneIsRecorded() {
        // A fresh id from the paper sequence has no generation record yet, so hasGen starts false.
        Long templateId = IdUtil.getSequence("EXAM_PAPER");
        assertFalse(examPaperTplGenPlusService.hasGen(templateId));
        ExamPaperTplGen gen = new ExamPaperTplGen(templateId, IdUtil.getGkey());
        gen.setData("{}");
        gen.setCreatorId(userId);
        gen.setCreatedate(new Date());
        examPaperTplGenPlusService.insert(gen);
        assertTrue(examPaperTplGenPlusService.hasGen(templateId));
        // The query object carries the two-part key, template id plus generation id, that getById
        // takes as a map.
        ExamPaperTplGenQuery id = new ExamPaperTplGenQuery();
        id.setTemplateId(templateId);
        id.setGenerateId(gen.getGenerateId());
        assertEquals("{}", examPaperTplGenPlusService.getById(id.getIdMap()).getData());
    }
}
