/*
 * Checks how questions are picked for papers and how papers are tied to arrangements. Questions
 * are listed by type, knowledge point and exclusions, drawn at random, counted as duplicates and
 * exported by bank or paper. Each test first writes its own questions, paper rows and arrangement
 * rows under fresh sequence ids through ExamFixture and the local builders. It then reads them
 * back through the services and compares question or paper ids. Because every bank, paper and
 * arrangement id is new, each assertion sees only that test's rows.
 */
package com.lorlanor.app.exam;

import static com.lorlanor.app.ExamFixture.newId;
import static com.lorlanor.app.ExamFixture.question;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.app.exam.examarrange.service.IExamArrangePaperService;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperService;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.service.IExamQuestiontypeService;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Bank questions picked for a paper (ExamQuestionService, ExamQuestiontypeService), drawn at random
 * (ExamProQuestionService), and the papers of arrangements (ExamArrangePaperService).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamQuestionSelectionTest {

    /**
     * Real services from the full application context. The fresh sequence ids keep rows from other
     * tests and runs out of each assertion.
     */
    @Autowired
    private IExamQuestionService examQuestionService;
    @Autowired
    private IExamQuestiontypeService examQuestiontypeService;
    @Autowired
    private IExamProQuestionService examProQuestionService;
    @Autowired
    private IExamPaperService examPaperService;
    @Autowired
    private IExamPaperQuestionService examPaperQuestionService;
    @Autowired
    private IExamArrangePaperService examArrangePaperService;

    @Test
    void questionsToPickForAPaperAndTheirTypes() throws Exception {
        // q1 is type 1 with k1, q2 is type 1 with k1 and k2, and q3 is type 3 with no knowledge
        // point. The assertions below are read against this set.
        Long bank = newId("EXAM_QUESBANK");
        Long k1 = newId("EXAM_KNOWLEDGE");
        Long k2 = newId("EXAM_KNOWLEDGE");
        ExamQuestion q1 = question(examProQuestionService, 1L, 1, bank, k1);
        ExamQuestion q2 = question(examProQuestionService, 1L, 2, bank, k1, k2);
        ExamQuestion q3 = question(examProQuestionService, 3L, 1, bank);

        ExamQuestionQuery query = query(bank);
        query.setTypeId(1L);
        // With a page of one, the total count still covers both type-1 questions while the result
        // holds only q1. The count is therefore taken apart from the page limit.
        query.getPage().setPageSize(1);
        examQuestionService.pageSelectQuestion(query);
        assertEquals(2, query.getPage().getTotalCount());
        assertEquals(Arrays.asList(q1.getQuestionId()), ids(query.getPage().getResult()));
        query = query(bank);
        // Knowledge ids go in as a comma-terminated list, and only q2 carries k2.
        query.setKnowledgeIds(k2 + ",");
        assertEquals(Arrays.asList(q2.getQuestionId()), ids(examQuestionService.pageSelectQuestion(query).getPage().getResult()));
        query = query(bank);
        // The knowledge variant returns one row for each question and knowledge pair. With q1
        // excluded, q2 comes back twice, with k1 and then k2. q3 has no pair and is absent, and
        // the total of 2 counts rows, not questions.
        query.setExceptQuesIds(Arrays.asList(q1.getQuestionId()));
        List<ExamQuestion> withKnowledge = examQuestionService.pageSelectQuestionFindKnowledge(query).getPage().getResult();
        assertEquals(2, query.getPage().getTotalCount());
        assertEquals(Arrays.asList(q2.getQuestionId(), q2.getQuestionId()), ids(withKnowledge));
        assertEquals(Arrays.asList(k1, k2), Arrays.asList(withKnowledge.get(0).getKnowledgeId(), withKnowledge.get(1).getKnowledgeId()));

        // Returns every question of the bank, whatever its type or knowledge points, in the order
        // written.
        assertEquals(Arrays.asList(q1.getQuestionId(), q2.getQuestionId(), q3.getQuestionId()),
                ids(examQuestionService.loadExcelByBankId(bank)));
        Long paperId = newId("EXAM_PAPER");
        // The paper row scores q3 at 7, and the paper load reports that score instead of the
        // question's own score of 1.
        examPaperQuestionService.insert(paperQuestion(paperId, q3, 7d));
        ExamQuestion inPaper = examQuestionService.loadExcelByPaperId(paperId).get(0);
        assertEquals(q3.getQuestionId(), inPaper.getQuestionId());
        assertEquals(Double.valueOf(7d), inPaper.getScore());

        // Multiplying by 100 frees the last two digits: a sequence value of 7 gives types 701 and
        // 730. Only the first gets a question, and both the used map and the import list include
        // it and leave the other out.
        Long base = newId("EXAM_QUESTIONTYPE") * 100;
        for (long typeId : new long[] {base + 1, base + 30}) {
            ExamQuestiontype type = new ExamQuestiontype(typeId);
            type.setTypeName("type" + typeId);
            examQuestiontypeService.insert(type);
        }
        question(examProQuestionService, base + 1, 1, bank);
        Map<Long, Boolean> used = examQuestiontypeService.getQuestionTypeUsed();
        assertTrue(used.get(base + 1));
        assertFalse(used.containsKey(base + 30));
        List<Long> importTypes = new ArrayList<Long>();
        for (ExamQuestiontype type : examQuestiontypeService.loadImportType()) {
            importTypes.add(type.getTypeId());
        }
        assertTrue(importTypes.contains(base + 1));
        assertFalse(importTypes.contains(base + 30));
    }

    @Test
    void questionsDrawnAtRandomAndTheirKnowledgePoints() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        Long k = newId("EXAM_KNOWLEDGE");
        ExamQuestion q1 = question(examProQuestionService, 1L, 1, bank, k);
        ExamQuestion q2 = question(examProQuestionService, 1L, 1, bank, k);
        ExamQuestion q3 = question(examProQuestionService, 3L, 1, bank);

        // Contents are unique ("q" plus the id). So q1's content matches one type-1 question in
        // the bank and none of type 3, and a null bank list is accepted.
        assertEquals(1, examProQuestionService.countSameQuestion(q1.getContent(), 1L, Arrays.asList(bank)));
        assertEquals(0, examProQuestionService.countSameQuestion(q1.getContent(), 3L, null));
        ExamQuestionQuery query = query(bank);
        query.setTypeId(1L);
        // With one page slot the draw returns one of the two type-1 questions, and either may
        // come. With ten slots it returns both, compared as a set because the draw fixes no order.
        query.getPage().setPageSize(1);
        List<ExamQuestion> drawn = examProQuestionService.findRandomQuestions(query);
        assertEquals(1, drawn.size());
        assertTrue(Arrays.asList(q1.getQuestionId(), q2.getQuestionId()).contains(drawn.get(0).getQuestionId()));
        query.getPage().setPageSize(10);
        assertEquals(new HashSet<Long>(Arrays.asList(q1.getQuestionId(), q2.getQuestionId())),
                new HashSet<Long>(ids(examProQuestionService.findRandomQuestions(query))));
        // q1 and q2 share k and q3 has none, so the distinct list holds a single row for k.
        List<ExamQuestion> knowledges = examProQuestionService.findDistinctKnowledges(query(bank));
        assertEquals(1, knowledges.size());
        assertEquals(k, knowledges.get(0).getKnowledgeId());

        Long paperId = newId("EXAM_PAPER");
        // The score again comes from the paper row, here 4, not from the question.
        examPaperQuestionService.insert(paperQuestion(paperId, q3, 4d));
        List<ExamQuestion> inPaper = examProQuestionService.findAllByPaperId(paperId);
        assertEquals(Arrays.asList(q3.getQuestionId()), ids(inPaper));
        assertEquals(Double.valueOf(4d), inPaper.get(0).getScore());
    }

    @Test
    void thePapersOfArrangements() {
        // arrangeA holds p1 as type 1 and p2 as type 2, and arrangeB holds p3 as type 1. Only p1
        // has a stored paper, with paper type 2 and method 3.
        Long arrangeA = newId("EXAM_ARRANGE");
        Long arrangeB = newId("EXAM_ARRANGE");
        Long p1 = newId("EXAM_PAPER");
        ExamPaper paper = new ExamPaper(p1);
        paper.setTitle("p" + p1);
        paper.setPaperType(2);
        paper.setPaperMethod(3);
        examPaperService.insert(paper);
        Long p2 = newId("EXAM_PAPER");
        Long p3 = newId("EXAM_PAPER");
        examArrangePaperService.txInsert(Arrays.asList(arrangePaper(arrangeA, p1, 1), arrangePaper(arrangeA, p2, 2)), arrangeA);
        examArrangePaperService.txInsert(Arrays.asList(arrangePaper(arrangeB, p3, 1)), arrangeB);

        // The choice list holds p1 alone, carrying the stored paper's type 2 and method 3.
        List<ExamArrangePaper> choices = examArrangePaperService.stuSelectPaperList(arrangeA);
        assertEquals(1, choices.size());
        assertEquals(p1, choices.get(0).getPaperId());
        assertEquals(Long.valueOf(2), choices.get(0).getExamPaperType());
        assertEquals(Long.valueOf(3), choices.get(0).getPaperMethod());
        // With a type, the lookup keeps the type-1 rows of both arrangements, p1 then p3. With
        // null, it keeps all three.
        assertEquals(Arrays.asList(p1, p3), examArrangePaperService.loadPaperIdListByArrangeIds(Arrays.asList(arrangeA, arrangeB), 1L));
        assertEquals(3, examArrangePaperService.loadPaperIdListByArrangeIds(Arrays.asList(arrangeA, arrangeB), null).size());

        // Deleting by paper removes only p1. Deleting type 2 then empties arrangeA, and arrangeB
        // still keeps p3.
        examArrangePaperService.deleteByArrangeAndPaperId(arrangeA, p1);
        assertEquals(Arrays.asList(p2), examArrangePaperService.loadPaperIdListByArrangeId(arrangeA, null));
        examArrangePaperService.deleteByArrangeAndpaperType(arrangeA, 2L);
        assertEquals(0, examArrangePaperService.loadPaperIdListByArrangeId(arrangeA, null).size());
        assertEquals(Arrays.asList(p3), examArrangePaperService.loadPaperIdListByArrangeId(arrangeB, null));
    }

    /**
     * Scopes the query to one fresh bank, so only the calling test's questions can match.
     */
    private static ExamQuestionQuery query(Long bank) {
        ExamQuestionQuery query = new ExamQuestionQuery();
        query.setQuesBankId(bank);
        return query;
    }

    /**
     * Copies the question's id, type and content onto a paper row with its own score, which the
     * paper loads report in place of the question's score.
     */
    private static ExamPaperQuestion paperQuestion(Long paperId, ExamQuestion q, double score) {
        ExamPaperQuestion pq = new ExamPaperQuestion(newId("EXAM_PAPER_QUESTION"));
        pq.setPaperId(paperId);
        pq.setQuestionId(q.getQuestionId());
        pq.setTypeId(q.getTypeId());
        pq.setContent(q.getContent());
        pq.setScore(score);
        pq.setCreateDate(new Date());
        return pq;
    }

    /**
     * paperType is the arrangement row's type, 1 or 2 here, and is kept apart from the stored
     * paper's own paper type.
     */
    private static ExamArrangePaper arrangePaper(Long arrangeId, Long paperId, int paperType) {
        ExamArrangePaper ap = new ExamArrangePaper(newId("EXAM_ARRANGE_PAPER"));
        ap.setArrangeId(arrangeId);
        ap.setPaperId(paperId);
        ap.setPaperType(paperType);
        ap.setCreateDate(new Date());
        return ap;
    }

    /**
     * Keeps list order and duplicates, so the equality checks test both.
     */
    private static List<Long> ids(List<ExamQuestion> questions) {
        List<Long> ids = new ArrayList<Long>();
        for (ExamQuestion q : questions) {
            ids.add(q.getQuestionId());
        }
        return ids;
    }
}
