/*
 * Integration tests that write a paper, its sections and its question copies straight through the
 * services, then read the paper back. loadById turns it into an ExamPaperWrapper whose sections
 * hold typed question objects; the tests check which class each type id becomes, how choices are
 * indexed, how the paper's content JSON orders sections and questions, and that a flag shuffles a
 * long section. findAllCorrectAnswers and findAllQuestionKnowledges are checked on a small paper,
 * and BaseQuestionConvert is checked on questions stored in a bank.
 */
package com.lorlanor.app.exampro.exampaper;

import static com.lorlanor.app.ExamFixture.newId;
import static com.lorlanor.app.ExamFixture.question;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exam.examquestiontype.service.IExamQuestiontypeService;
import com.lorlanor.app.exampro.common.model.KeyValuePair;
import com.lorlanor.app.exampro.exampaper.model.AbstractBaseQuestion;
import com.lorlanor.app.exampro.exampaper.model.AbstractChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.ComplexQuestion;
import com.lorlanor.app.exampro.exampaper.model.ExamPaperWrapper;
import com.lorlanor.app.exampro.exampaper.model.FillQuestion;
import com.lorlanor.app.exampro.exampaper.model.IndefiniteChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.MatchQuestion;
import com.lorlanor.app.exampro.exampaper.model.MultipleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.Section;
import com.lorlanor.app.exampro.exampaper.model.SingleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.TextQuestion;
import com.lorlanor.app.exampro.exampaper.model.YesNoQuestion;
import com.lorlanor.app.exampro.exampaper.service.IExamProPaperService;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;
import com.lorlanor.app.exampro.util.BaseQuestionConvert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * A stored paper read back as its structure of sections with typed questions, and as its correct
 * answers and knowledge points (ExamProPaperService), and stored bank questions converted into typed
 * questions (BaseQuestionConvert).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamProPaperServiceTest {

    /**
     * Three choices, written as a JSON array of objects that each have a title.
     */
    private static final String CHOICES = "[{\"title\":\"A\"},{\"title\":\"B\"},{\"title\":\"C\"}]";
    /**
     * The two columns of a matching question, with 2 and 3 items.
     */
    private static final String MATCH = "[[{\"title\":\"a1\"},{\"title\":\"a2\"}],"
            + "[{\"title\":\"n1\"},{\"title\":\"n2\"},{\"title\":\"n3\"}]]";

    @Autowired
    private IExamProPaperService examProPaperService;
    @Autowired
    private IExamPaperService examPaperService;
    @Autowired
    private IExamPaperTypeService examPaperTypeService;
    @Autowired
    private IExamPaperQuestionService examPaperQuestionService;
    @Autowired
    private IExamQuestionService examQuestionService;
    @Autowired
    private IExamProQuestionService examProQuestionService;
    @Autowired
    private IExamQuestiontypeService examQuestiontypeService;

    @Test
    void aPaperIsReadAsSectionsOfTypedQuestions() {
        Long paperId = paper(null);
        List<ExamPaperType> types = new ArrayList<ExamPaperType>();
        // One section for each of these type ids; type 5 gets none.
        for (long typeId : new long[] {1, 2, 3, 4, 6, 10, 30}) {
            types.add(type(paperId, typeId));
        }
        examPaperTypeService.txInsert(types, paperId, false);
        List<ExamPaperQuestion> pqs = new ArrayList<ExamPaperQuestion>();
        // One copy of each type, scored 2 apiece; the answer takes the form the type uses, which
        // is an index, an index array or a string array.
        pqs.add(pq(paperId, 1, CHOICES, "1", null));
        pqs.add(pq(paperId, 2, CHOICES, "[0,2]", null));
        pqs.add(pq(paperId, 3, "[{\"title\":\"yes\"},{\"title\":\"no\"}]", "1", null));
        pqs.add(pq(paperId, 4, null, "[\"a\",\"b\"]", null));
        ExamPaperQuestion text = pq(paperId, 5, null, "text", null);
        // 300 copies of a five-character word give 1500 characters, stored with useClob set.
        text.setContent(String.join("", Collections.nCopies(300, "long ")));
        text.setUseClob(1);
        pqs.add(text);
        pqs.add(pq(paperId, 6, MATCH, null, null));
        pqs.add(pq(paperId, 10, CHOICES, "[1]", null));
        // A type-30 parent with two children, a single choice and a fill-in.
        ExamPaperQuestion parent = pq(paperId, 30, null, null, null);
        pqs.add(parent);
        pqs.add(pq(paperId, 1, CHOICES, "2", parent.getQuestionId()));
        pqs.add(pq(paperId, 4, null, "[\"c\"]", parent.getQuestionId()));
        examPaperQuestionService.txInsert(pqs, paperId, null);

        // This four-argument call returns correct answers, which the three-argument call in the
        // content-order test leaves null.
        ExamPaperWrapper wrapper = examProPaperService.loadById(paperId, false, false, true);

        assertEquals("paper" + paperId, wrapper.getTitle());
        List<Section> sections = wrapper.getSections();
        // Section names follow the stored sections in order, and then one extra section under a
        // fixed name collects the type-5 question, whose type has no section.
        List<String> expectedNames = new ArrayList<String>();
        for (ExamPaperType type : types) {
            expectedNames.add(examQuestiontypeService.getById(type.getTypeId()).getTypeName());
        }
        expectedNames.add("其他");
        assertEquals(expectedNames, typeNames(sections));
        SingleChoiceQuestion single = (SingleChoiceQuestion) only(sections.get(0));
        // Single-choice and yes/no indexes start at 1, while multiple-choice and indefinite-choice
        // indexes start at 0.
        assertEquals(Arrays.asList(1, 2, 3), indexes(single));
        assertEquals("1", single.getCorrectAnswer());
        assertEquals(Arrays.asList(0, 1, 2), indexes((MultipleChoiceQuestion) only(sections.get(1))));
        assertEquals(Arrays.asList(1, 2), indexes((YesNoQuestion) only(sections.get(2))));
        // The blanks come from the two entries of the answer array.
        assertEquals(2, ((FillQuestion) only(sections.get(3))).getBlanks().length);
        // The larger column of MATCH has 3 items.
        assertEquals(3, ((MatchQuestion) only(sections.get(4))).getMaxNumOfAbc123s());
        assertEquals(Arrays.asList(0, 1, 2), indexes((IndefiniteChoiceQuestion) only(sections.get(5))));
        // The parent becomes a composite that holds both children in insert order.
        ComplexQuestion complex = (ComplexQuestion) only(sections.get(6));
        assertEquals(2, complex.getChildren().size());
        assertTrue(complex.getChildren().get(0) instanceof SingleChoiceQuestion);
        assertEquals(parent.getQuestionId(), complex.getChildren().get(1).getParentId());
        // A deep count of 2 counts the children, and the total of 4 is their 2 each, without the
        // parent's own 2.
        assertEquals(2, sections.get(6).getQuestionsDeepNum());
        assertEquals(Double.valueOf(4d), sections.get(6).getTotalScore());
        assertTrue(only(sections.get(7)) instanceof TextQuestion);
        // The full 1500 characters come back for the text question.
        assertEquals(1500, only(sections.get(7)).getContent().length());
    }

    @Test
    void aPaperWithContentIsReadInTheOrderItsContentGives() {
        Long paperId = paper(null);
        ExamPaperType yesnoType = type(paperId, 3);
        examPaperTypeService.txInsert(Arrays.asList(type(paperId, 1), yesnoType), paperId, false);
        ExamPaperQuestion single = pq(paperId, 1, CHOICES, "1", null);
        ExamPaperQuestion yesno = pq(paperId, 3, "[{\"title\":\"yes\"},{\"title\":\"no\"}]", "1", null);
        ExamPaperQuestion left = pq(paperId, 1, CHOICES, "2", null);
        // The content lists sections and question copies in the order to show them: an entry of
        // type 3 names section ids, and an entry of type 1 names copy ids. It names the yes/no
        // section and then the copies yesno and single, and leaves out both the type-1 section and
        // left.
        String content = "[{\"type\":3,\"id\":[" + yesnoType.getPtId() + "]},{\"type\":1,\"id\":[" + yesno.getPqId()
                + "," + single.getPqId() + "]}]";
        examPaperQuestionService.txInsert(Arrays.asList(single, yesno, left), paperId, content);

        List<Section> sections = examProPaperService.loadById(paperId, false, false).getSections();

        // Only the named section appears, plus the fixed extra section. single is shown under the
        // yes/no section because the content places it there, and left falls to the extra section.
        assertEquals(Arrays.asList(examQuestiontypeService.getById(3L).getTypeName(), "其他"), typeNames(sections));
        assertEquals(Arrays.asList(yesno.getQuestionId(), single.getQuestionId()), questionIds(sections.get(0)));
        assertEquals(Arrays.asList(left.getQuestionId()), questionIds(sections.get(1)));
        // The three-argument load leaves correct answers null.
        assertNull(sections.get(0).getQuestions().get(0).getCorrectAnswer());
    }

    @Test
    void contentNamingARemovedSectionAndQuestionStillGivesTheContentOrder() {
        Long paperId = paper(null);
        ExamPaperType yesnoType = type(paperId, 3);
        examPaperTypeService.txInsert(Arrays.asList(yesnoType), paperId, false);
        ExamPaperQuestion yesno = pq(paperId, 3, "[{\"title\":\"yes\"},{\"title\":\"no\"}]", "1", null);
        ExamPaperQuestion left1 = pq(paperId, 1, CHOICES, "1", null);
        ExamPaperQuestion left2 = pq(paperId, 1, CHOICES, "2", null);
        // The content first names a section id that was never stored, with left2 and left1 under
        // it, then the real yes/no section with a copy id that was never stored, followed by
        // yesno.
        String content = "[{\"type\":3,\"id\":[" + newId("EXAM_PAPER_TYPE") + "]},{\"type\":1,\"id\":[" + left2.getPqId()
                + "," + left1.getPqId() + "]},{\"type\":3,\"id\":[" + yesnoType.getPtId() + "]},{\"type\":1,\"id\":["
                + newId("EXAM_PAPER_QUESTION") + "," + yesno.getPqId() + "]}]";
        examPaperQuestionService.txInsert(Arrays.asList(yesno, left1, left2), paperId, content);

        List<Section> sections = examProPaperService.loadById(paperId, false, false).getSections();

        // The unknown copy id is skipped and yesno stays in its section; left2 and left1 keep the
        // content's order in the second section even though the section they were listed under is
        // missing.
        assertEquals(Arrays.asList(yesno.getQuestionId()), questionIds(sections.get(0)));
        assertEquals(Arrays.asList(left2.getQuestionId(), left1.getQuestionId()), questionIds(sections.get(1)));
    }

    @Test
    void aLongSectionIsShuffledEachTimeThePaperIsLoaded() {
        Long paperId = paper(null);
        examPaperTypeService.txInsert(Arrays.asList(type(paperId, 1)), paperId, false);
        List<ExamPaperQuestion> pqs = new ArrayList<ExamPaperQuestion>();
        List<Long> stored = new ArrayList<Long>();
        // 200 single choices in one section.
        for (int i = 0; i < 200; i++) {
            ExamPaperQuestion pq = pq(paperId, 1, CHOICES, "1", null);
            pqs.add(pq);
            stored.add(pq.getQuestionId());
        }
        examPaperQuestionService.txInsert(pqs, paperId, null);

        boolean reordered = false;
        for (int i = 0; i < 100; i++) {
            // Setting the first flag shuffles the section. Each load must hold the same ids, which
            // sorting checks, and at least one load must differ from the stored order; with 200
            // questions, 100 loads all in the stored order would be practically impossible if
            // shuffling took place.
            List<Long> loaded = questionIds(examProPaperService.loadById(paperId, true, false).getSections().get(0));
            reordered |= !loaded.equals(stored);
            Collections.sort(loaded);
            assertEquals(stored, loaded);
        }
        assertTrue(reordered);
    }

    @Test
    void storedBankQuestionsConvertToTheirTypedQuestions() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        // Each row gives a type id, its options, its answer and the class that convert must
        // return; type 30 must give null.
        Object[][] cases = {{1L, CHOICES, "1", SingleChoiceQuestion.class}, {2L, CHOICES, "[0]", MultipleChoiceQuestion.class},
            {3L, CHOICES, "1", YesNoQuestion.class}, {4L, null, "[\"a\",\"b\",\"c\"]", FillQuestion.class},
            {5L, null, "t", TextQuestion.class}, {6L, MATCH, null, MatchQuestion.class},
            {10L, CHOICES, "[2]", IndefiniteChoiceQuestion.class}, {30L, null, null, null}};
        for (Object[] c : cases) {
            ExamQuestion stored = examQuestionService.getById(question(examProQuestionService, (Long) c[0], 1,
                    (String) c[1], (String) c[2], bank).getQuestionId());
            // When converted with answers, the correct answer equals the stored answer, and the
            // choice types keep all three choices.
            AbstractBaseQuestion converted = BaseQuestionConvert.convert(stored, true);
            if (c[3] == null) {
                assertNull(converted);
                continue;
            }
            assertEquals(c[3], converted.getClass());
            assertEquals(stored.getQuestionId(), converted.getQuestionId());
            assertEquals(stored.getAnswer(), converted.getCorrectAnswer());
            if (converted instanceof AbstractChoiceQuestion) {
                assertEquals(3, ((AbstractChoiceQuestion) converted).getChoices().size());
            }
        }
        // toFillQuestion builds the blanks from the two entries of the answer but leaves the
        // correct answer null.
        FillQuestion fill = BaseQuestionConvert.toFillQuestion(examQuestionService.getById(
                question(examProQuestionService, 4L, 1, null, "[\"x\",\"y\"]", bank).getQuestionId()));
        assertEquals(2, fill.getBlanks().length);
        assertNull(fill.getCorrectAnswer());
    }

    @Test
    void theCorrectAnswersAndKnowledgePointsOfAPaper() throws Exception {
        Long paperId = paper(null);
        Long k1 = newId("EXAM_KNOWLEDGE");
        Long k2 = newId("EXAM_KNOWLEDGE");
        // A bank question with knowledge points k1 and k2 backs the single-choice copy, which is
        // scored 3; multiple keeps a fresh question id with no knowledge.
        ExamQuestion withKnowledge = question(examProQuestionService, 1L, 1, newId("EXAM_QUESBANK"), k1, k2);
        ExamPaperQuestion single = pq(paperId, 1, CHOICES, "2", null);
        single.setQuestionId(withKnowledge.getQuestionId());
        single.setScore(3d);
        ExamPaperQuestion multiple = pq(paperId, 2, CHOICES, "[0,2]", null);
        examPaperQuestionService.txInsert(Arrays.asList(single, multiple), paperId, null);

        // The exampro model is written out in full because the imported ExamPaperQuestion is a
        // different class. Answers come back in insert order, and the content field carries the
        // answer.
        List<com.lorlanor.app.exampro.exampaper.model.ExamPaperQuestion> answers = examProPaperService.findAllCorrectAnswers(paperId);
        assertEquals(Arrays.asList(single.getPqId(), multiple.getPqId()), Arrays.asList(answers.get(0).getPqId(), answers.get(1).getPqId()));
        assertEquals(Arrays.asList("2", "[0,2]"), Arrays.asList(answers.get(0).getContent(), answers.get(1).getContent()));
        assertEquals("[0,2]", answers.get(1).getAnswer());
        // Only the single-choice copy has knowledge points; its key matches its score of 3, and
        // the value joins k1 and k2 with a comma.
        List<KeyValuePair<Long, String>> knowledges = examProPaperService.findAllQuestionKnowledges(paperId);
        assertEquals(1, knowledges.size());
        assertEquals(Long.valueOf(3), knowledges.get(0).getKey());
        assertEquals(k1 + "," + k2, knowledges.get(0).getValue());
    }

    /**
     * Stores a paper titled paper plus its id, which the first test checks. Every caller passes
     * null content, so the order comes from the content handed to txInsert.
     */
    private Long paper(String content) {
        Long paperId = newId("EXAM_PAPER");
        ExamPaper paper = new ExamPaper(paperId);
        paper.setTitle("paper" + paperId);
        paper.setPaperMethod(1);
        paper.setContent(content);
        paper.setStatus(0);
        paper.setCreateDate(new Date());
        examPaperService.insert(paper);
        return paperId;
    }

    /**
     * A section of the paper for one type, not saved.
     */
    private ExamPaperType type(Long paperId, long typeId) {
        ExamPaperType type = new ExamPaperType(newId("EXAM_PAPER_TYPE"));
        type.setPaperId(paperId);
        type.setTypeId(typeId);
        type.setNotes("part" + typeId);
        type.setCreateDate(new Date());
        return type;
    }

    /**
     * An unsaved copy with a fresh question id that matches no stored bank question unless the
     * caller replaces it; its content is q plus the id, its score is 2, and it uses no clob.
     */
    private ExamPaperQuestion pq(Long paperId, long typeId, String options, String answer, Long parentId) {
        ExamPaperQuestion pq = new ExamPaperQuestion(newId("EXAM_PAPER_QUESTION"));
        pq.setPaperId(paperId);
        pq.setQuestionId(newId("EXAM_QUESTION"));
        pq.setTypeId(typeId);
        pq.setContent("q" + pq.getQuestionId());
        pq.setOptions(options);
        pq.setAnswer(answer);
        pq.setScore(2d);
        pq.setParentId(parentId);
        pq.setUseClob(0);
        pq.setCreateDate(new Date());
        return pq;
    }

    /**
     * Asserts that the section holds exactly one question and returns it.
     */
    private static AbstractBaseQuestion only(Section section) {
        assertEquals(1, section.getQuestions().size());
        return section.getQuestions().get(0);
    }

    /**
     * The index of each choice, in order.
     */
    private static List<Integer> indexes(AbstractChoiceQuestion q) {
        List<Integer> indexes = new ArrayList<Integer>();
        for (int i = 0; i < q.getChoices().size(); i++) {
            indexes.add(q.getChoices().get(i).getIndex());
        }
        return indexes;
    }

    private static List<String> typeNames(List<Section> sections) {
        List<String> names = new ArrayList<String>();
        for (Section s : sections) {
            names.add(s.getTypeName());
        }
        return names;
    }

    private static List<Long> questionIds(Section section) {
        List<Long> ids = new ArrayList<Long>();
        for (AbstractBaseQuestion q : section.getQuestions()) {
            ids.add(q.getQuestionId());
        }
        return ids;
    }
}
