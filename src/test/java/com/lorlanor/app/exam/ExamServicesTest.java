/*
 * Checks the exam module's question, question type, paper, paper setup, arrangement paper and
 * resource relation services. Each test writes its rows under fresh sequence ids, through
 * ExamFixture for questions and through small local builders for paper types, paper questions,
 * knowledge difficulty rows and arrangement rows. It then checks what the read, count, map and
 * delete calls return. Several services share one paper id within a test, so deletes through one
 * service are checked against the rows another service reads. Map keys are built from ids joined
 * by underscores, as the assertions show.
 */
package com.lorlanor.app.exam;

import static com.lorlanor.app.ExamFixture.newId;
import static com.lorlanor.app.ExamFixture.question;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao;
import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao.EXAM_TYPE;
import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao.RESOURCE_TYPE;
import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.app.exam.examarrange.service.IExamArrangePaperService;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperDifficultyService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperHavequesService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeDiffiService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeDiffiQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeQuery;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionKnowledgeService;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.service.IExamQuestiontypeService;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The question, question type, paper, arrangement paper and resource relation services of the
 * exam module, each through its main calls on rows the test writes.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamServicesTest {

    @Autowired
    private IExamQuestionService examQuestionService;
    @Autowired
    private IExamQuestionKnowledgeService examQuestionKnowledgeService;
    @Autowired
    private IExamQuestiontypeService examQuestiontypeService;
    @Autowired
    private IExamProQuestionService examProQuestionService;
    @Autowired
    private IExamPaperService examPaperService;
    @Autowired
    private IExamPaperTypeService examPaperTypeService;
    @Autowired
    private IExamPaperDifficultyService examPaperDifficultyService;
    @Autowired
    private IExamPaperHavequesService examPaperHavequesService;
    @Autowired
    private IExamPaperKnowledgeService examPaperKnowledgeService;
    @Autowired
    private IExamPaperKnowledgeDiffiService examPaperKnowledgeDiffiService;
    @Autowired
    private IExamPaperQuestionService examPaperQuestionService;
    @Autowired
    private IExamArrangePaperService examArrangePaperService;
    /**
     * The relation DAO is used directly, with no service in front, to write, read and delete the
     * links between a paper and its resources.
     */
    @Autowired
    private IExamResourceRelationDao examResourceRelationDao;

    @Test
    void questionsAndQuestionTypesOfABank() throws Exception {
        // A fresh bank and a fresh type, so the by-bank type lookup and the bank's question list
        // can hold only this test's rows.
        Long bank = newId("EXAM_QUESBANK");
        // The last two digits of a type id are its kind; kinds 30 and 40 are left out of counts, 01 is not
        Long typeId = newId("EXAM_QUESTIONTYPE") * 100 + 1;
        ExamQuestiontype type = new ExamQuestiontype(typeId);
        type.setTypeName("type" + typeId);
        type.setCreateDate(new Date());
        examQuestiontypeService.insert(type);
        Long knowledgeId = newId("EXAM_KNOWLEDGE");
        // Writes one question of difficulty 2 with one knowledge point through the pro service.
        // The plain services then read it.
        ExamQuestion q = question(examProQuestionService, typeId, 2, bank, knowledgeId);

        assertEquals("type" + typeId, examQuestiontypeService.getById(typeId).getTypeName());
        // The bank's types are found through its questions. This bank has one question, so it has
        // one type.
        assertEquals(Arrays.asList(typeId), Arrays.asList(examQuestiontypeService.getByBankId(bank).get(0).getTypeId()));
        List<ExamQuestion> inBank = examQuestionService.getByBankId(bank);
        assertEquals(1, inBank.size());
        assertEquals(Integer.valueOf(2), inBank.get(0).getDifficulty());
        // The duplicate check matches the whole content: "q" plus the id matches, but the same
        // text with an extra x does not.
        assertTrue(examQuestionService.isExistSameQuest(bank, q.getContent()));
        assertFalse(examQuestionService.isExistSameQuest(bank, q.getContent() + "x"));
        // Knowledge ids come back as strings, not as Long.
        assertEquals(Arrays.asList(String.valueOf(knowledgeId)),
                examQuestionKnowledgeService.getKnowledgeListByQuestionId(q.getQuestionId()));
    }

    @Test
    void aPaperWithItsTypesDifficultiesQuestionsHeldAndQuestions() throws Exception {
        Long paperId = newId("EXAM_PAPER");
        ExamPaper paper = new ExamPaper(paperId);
        paper.setTitle("p" + paperId);
        paper.setPaperMethod(3);
        paper.setCreateDate(new Date());
        // The full mark is set only after the insert, so reading back 5 shows that update writes
        // it.
        examPaperService.insert(paper);
        paper.setFullMark(5);
        examPaperService.update(paper);
        assertEquals(Integer.valueOf(5), examPaperService.getById(paperId).getFullMark());

        Long bank = newId("EXAM_QUESBANK");
        ExamQuestion single = question(examProQuestionService, 1L, 1, bank);
        ExamQuestion yesno = question(examProQuestionService, 3L, 1, bank);
        // A difficulty row for type 1 asking for 3 questions at level 2. The info map keys it as
        // type id, underscore, level, so "1_2" reads 3.
        ExamPaperDifficulty diffi = new ExamPaperDifficulty(newId("EXAM_PAPER_DIFFICULTY"));
        diffi.setPaperId(paperId);
        diffi.setTypeId(1L);
        diffi.setDiff2Num(3);
        // Paper types 1 and 3, one question each, are written in one call together with the
        // difficulty row.
        examPaperDifficultyService.txInsert(Arrays.asList(paperType(paperId, 1L), paperType(paperId, 3L)),
                Arrays.asList(diffi), paperId, false);
        // Both questions are marked as held by the paper. The held count is keyed by type id as a
        // string, so yesno gives "3" with count 1.
        for (ExamQuestion q : Arrays.asList(single, yesno)) {
            ExamPaperHaveques h = new ExamPaperHaveques(newId("EXAM_PAPER_HAVEQUES"));
            h.setPaperId(paperId);
            h.setQuestionId(q.getQuestionId());
            examPaperHavequesService.insert(h);
        }
        assertEquals(2, examPaperTypeService.loadByPaperId(paperId).size());
        assertEquals(Integer.valueOf(3), examPaperDifficultyService.getPaperTypeDifficultyInfo(paperId).get("1_2"));
        assertEquals(Long.valueOf(1), examPaperHavequesService.getPaperTypeHaveQuesCount(paperId).get("3"));

        // Deleting type 3 also drops its held question, so afterwards only single is in the held
        // map.
        examPaperTypeService.txDeleteOneExamPaperType(paperId, 3L);
        assertEquals(1, examPaperTypeService.loadByPaperId(paperId).size());
        ExamPaperHavequesQuery havequesQuery = new ExamPaperHavequesQuery();
        havequesQuery.setPaperId(paperId);
        Map<Long, Boolean> held = examPaperHavequesService.getExamPaperHavequestionId(havequesQuery);
        assertEquals(1, held.size());
        assertTrue(held.get(single.getQuestionId()));

        ExamPaperQuestion pq1 = paperQuestion(paperId, single, 2d);
        ExamPaperQuestion pq2 = paperQuestion(paperId, yesno, 3d);
        // Writes both paper questions and stores the last argument as the paper's content, which
        // is read back as "[]". The scores sum to 2 + 3 = 5.
        examPaperQuestionService.txInsert(Arrays.asList(pq1, pq2), paperId, "[]");
        assertEquals(2, examPaperQuestionService.getListByPageId(paperId).size());
        assertEquals(Double.valueOf(5d), examPaperQuestionService.getPaperQuestionSumMark(paperId));
        assertEquals("[]", examPaperService.getById(paperId).getContent());
    }

    @Test
    void aPaperWithItsKnowledgePointsAndTheirDifficulties() {
        Long paperId = newId("EXAM_PAPER");
        Long k1 = newId("EXAM_KNOWLEDGE");
        Long k2 = newId("EXAM_KNOWLEDGE");
        // k1 at 40 percent and k2 at 60, both for type 1, go in with the paper knowledge rows and
        // the comma-joined id list in one call.
        examPaperKnowledgeDiffiService.txInsert(Arrays.asList(knowDiffi(paperId, k1, 40), knowDiffi(paperId, k2, 60)),
                String.valueOf(paperId), "1", Arrays.asList(knowledge(paperId, k1), knowledge(paperId, k2)),
                k1 + "," + k2);
        ExamPaperKnowledgeDiffiQuery query = new ExamPaperKnowledgeDiffiQuery();
        query.setPaperId(paperId);
        List<ExamPaperKnowledgeDiffi> diffis = examPaperKnowledgeDiffiService.findAll(query);
        // The key joins knowledge id, type id and difficulty level with underscores. knowDiffi
        // sets type 1 and the level-3 percent, so k2 gives the key k2_1_3 with 60.
        assertEquals(Integer.valueOf(60), examPaperKnowledgeDiffiService.getExamPaperKnowledgeDiffi(diffis)
                .get(k2 + "_1_3"));

        // Removing k1 takes out both its difficulty row and its paper knowledge row, leaving k2 in
        // each.
        examPaperKnowledgeDiffiService.txDeleteOneKnowledge(paperId, k1);
        assertEquals(1, examPaperKnowledgeDiffiService.findAll(query).size());
        ExamPaperKnowledgeQuery knowledgeQuery = new ExamPaperKnowledgeQuery();
        knowledgeQuery.setPaperId(paperId);
        assertEquals(k2, examPaperKnowledgeService.findAll(knowledgeQuery).get(0).getKnowledgeId());
        // Each deleteByPaper clears only its own service's rows for the paper, so both are called
        // before both lists are checked empty.
        examPaperKnowledgeService.deleteByPaper(paperId);
        examPaperKnowledgeDiffiService.deleteByPaper(paperId);
        assertEquals(0, examPaperKnowledgeService.findAll(knowledgeQuery).size());
        assertEquals(0, examPaperKnowledgeDiffiService.findAll(query).size());
    }

    @Test
    void theArrangementPapersAndResourceRelationsOfAPaper() {
        Long arrangeId = newId("EXAM_ARRANGE");
        Long paperId = newId("EXAM_PAPER");
        // The first txInsert writes a type-1 row for another paper. The second call for the same
        // arrangement replaces it, since the type-1 lookup then lists only paperId.
        ExamArrangePaper old = arrangePaper(arrangeId, newId("EXAM_PAPER"), 1);
        examArrangePaperService.txInsert(Arrays.asList(old), arrangeId);
        ExamArrangePaper formal = arrangePaper(arrangeId, paperId, 1);
        ExamArrangePaper backup = arrangePaper(arrangeId, newId("EXAM_PAPER"), 2);
        examArrangePaperService.txInsert(Arrays.asList(formal, backup), arrangeId);
        assertEquals(Arrays.asList(paperId), examArrangePaperService.loadPaperIdListByArrangeId(arrangeId, 1L));
        // Deleting the backup by its own row id leaves one row, the formal paper.
        examArrangePaperService.deleteByApId(backup.getApId());
        assertEquals(1, examArrangePaperService.loadPaperIdListByArrangeId(arrangeId, null).size());

        Long subjectId = newId("EXAM_SUBJECT");
        // Links the paper to a subject. The load filters on both the exam kind and the resource
        // kind.
        examResourceRelationDao.insert(examResourceRelationDao.newRelation(paperId, subjectId, 1L, EXAM_TYPE.PAPER,
                RESOURCE_TYPE.SUBJECT));
        assertEquals(subjectId, examResourceRelationDao.loadByExamResourceId(paperId, EXAM_TYPE.PAPER,
                RESOURCE_TYPE.SUBJECT).get(0).getResourceId());
        // The delete takes the resource kind as a Long, hence the cast of the enum's numeric
        // value.
        examResourceRelationDao.deleteByExamResourceIdAndExamType(paperId, EXAM_TYPE.PAPER,
                (long) RESOURCE_TYPE.SUBJECT.value());
        assertEquals(0, examResourceRelationDao.loadByExamResourceId(paperId, EXAM_TYPE.PAPER,
                RESOURCE_TYPE.SUBJECT).size());
    }

    /**
     * Each paper type asks for one question (num 1).
     */
    private ExamPaperType paperType(Long paperId, Long typeId) {
        ExamPaperType type = new ExamPaperType(newId("EXAM_PAPER_TYPE"));
        type.setPaperId(paperId);
        type.setTypeId(typeId);
        type.setNum(1);
        type.setCreateDate(new Date());
        return type;
    }

    /**
     * Copies the question's id, type and content onto a paper row scored separately.
     * getPaperQuestionSumMark adds these scores.
     */
    private ExamPaperQuestion paperQuestion(Long paperId, ExamQuestion q, double score) {
        ExamPaperQuestion pq = new ExamPaperQuestion(newId("EXAM_PAPER_QUESTION"));
        pq.setPaperId(paperId);
        pq.setQuestionId(q.getQuestionId());
        pq.setTypeId(q.getTypeId());
        pq.setScore(score);
        pq.setContent(q.getContent());
        pq.setCreateDate(new Date());
        return pq;
    }

    /**
     * Fixes type 1 and sets only the level-3 percent, which is the part the key k_1_3 reads.
     */
    private ExamPaperKnowledgeDiffi knowDiffi(Long paperId, Long knowledgeId, int diff3Percent) {
        ExamPaperKnowledgeDiffi diffi = new ExamPaperKnowledgeDiffi(newId("EXAM_PAPER_KNOWLEDGE_DIFFI"));
        diffi.setPaperId(paperId);
        diffi.setTypeId(1L);
        diffi.setKnowledgeId(knowledgeId);
        diffi.setDiff3Percent(diff3Percent);
        return diffi;
    }

    private ExamPaperKnowledge knowledge(Long paperId, Long knowledgeId) {
        ExamPaperKnowledge knowledge = new ExamPaperKnowledge(newId("EXAM_PAPER_KNOWLEDGE"));
        knowledge.setPaperId(paperId);
        knowledge.setKnowledgeId(knowledgeId);
        return knowledge;
    }

    /**
     * A fresh arrangement-paper row. A paperType of 1 is what the type-1 lookups select, and 2
     * marks the backup.
     */
    private ExamArrangePaper arrangePaper(Long arrangeId, Long paperId, int paperType) {
        ExamArrangePaper ap = new ExamArrangePaper(newId("EXAM_ARRANGE_PAPER"));
        ap.setArrangeId(arrangeId);
        ap.setPaperId(paperId);
        ap.setPaperType(paperType);
        ap.setCreateDate(new Date());
        return ap;
    }
}
