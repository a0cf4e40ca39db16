/*
 * Integration tests that build a paper template over one bank, then generate from it and check
 * what is drawn. template stores the template with that bank at a share of 100, qtype adds each
 * type's question count, score and order, and some tests add difficulty, knowledge point,
 * must-have or mutual-exclusion rules first. One generate overload returns saved papers; the other
 * fills an ExamPaperTplGen whose data JSON lists the drawn question ids by section, which drawn
 * reads back and which txSaveasPaper later turns into a paper.
 */
package com.lorlanor.app.exampro.exampapertpl;

import static com.lorlanor.app.ExamFixture.newId;
import static com.lorlanor.app.ExamFixture.question;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao;
import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao.EXAM_TYPE;
import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao.RESOURCE_TYPE;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperHavequesService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exampro.exampapertpl.bean.ExamPaperTplGenContext;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplKnowDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByKnowDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplGenService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplService;
import com.lorlanor.app.exampro.examquestion.model.ExamQuestionMutex;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;
import com.lorlanor.app.exampro.examquestion.service.IExamQuestionMutexService;
import com.lorlanor.app.exampro.util.ProgressUtil;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Papers generated from templates over a question bank in the database: the counts and types the
 * template asks for, and the rules by which questions are drawn (bank, difficulty, knowledge point,
 * must-have questions, composite questions, equal and mutually exclusive questions).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamPaperTplGenServiceTest {

    @Autowired
    private IExamPaperTplGenService examPaperTplGenService;
    @Autowired
    private IExamPaperTplService examPaperTplService;
    @Autowired
    private IExamPaperTplQBankService examPaperTplQBankService;
    @Autowired
    private IExamPaperTplQTypeService examPaperTplQTypeService;
    @Autowired
    private IExamPaperTplByKnowDiffiService examPaperTplByKnowDiffiService;
    @Autowired
    private IExamPaperHavequesService examPaperHavequesService;
    @Autowired
    private IExamPaperQuestionService examPaperQuestionService;
    @Autowired
    private IExamPaperTypeService examPaperTypeService;
    @Autowired
    private IExamResourceRelationDao examResourceRelationDao;
    @Autowired
    private IExamProQuestionService examProQuestionService;
    @Autowired
    private IExamQuestionMutexService examQuestionMutexService;
    @Autowired
    private IExamQuestionService examQuestionService;
    @Autowired
    private IExamPaperQuestionPlusService examPaperQuestionPlusService;

    @Test
    void aGeneratedPaperHoldsTheCountsAndTypesTheTemplateAsksFor() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        Set<Long> bankSingles = new HashSet<Long>();
        Set<Long> bankYesnos = new HashSet<Long>();
        // Four singles of difficulty 1, 2, 3 and 1, from 1 + i % 3, and three yes/no questions,
        // all in the template's bank.
        for (int i = 0; i < 4; i++) {
            bankSingles.add(question(examProQuestionService, 1L, 1 + i % 3, bank).getQuestionId());
        }
        for (int i = 0; i < 3; i++) {
            bankYesnos.add(question(examProQuestionService, 3L, 2, bank).getQuestionId());
        }
        // A single in a bank the template does not use, which must never be drawn.
        question(examProQuestionService, 1L, 1, newId("EXAM_QUESBANK"));
        // The full mark of 8 is 3 singles at 2 plus 2 yes/no questions at 1.
        Long tplId = template(2, 8, bank);
        qtype(tplId, 1L, 3, 2d);
        qtype(tplId, 3L, 2, 1d);

        ExamPaperTplGenContext context = new ExamPaperTplGenContext();
        // Generation reports progress under this key, and the value reads 100 once generate
        // returns.
        context.setProgresskey("gen" + tplId);
        List<ExamPaper> papers = examPaperTplGenService.generate(context, tplId, 2);

        assertEquals(2, papers.size());
        assertEquals(Integer.valueOf(100), ProgressUtil.getProgressInt(context.getProgresskey()));
        for (ExamPaper paper : papers) {
            assertEquals(Integer.valueOf(8), paper.getFullMark());
            List<ExamPaperQuestion> questions = paperQuestions(paper.getPaperId());
            // Each paper has five questions, all distinct, each one from the bank's questions of
            // its type and scored as its type asks.
            assertEquals(5, questions.size());
            assertEquals(5, ids(questions).size());
            for (ExamPaperQuestion pq : questions) {
                if (pq.getTypeId() == 1L) {
                    assertTrue(bankSingles.contains(pq.getQuestionId()));
                    assertEquals(Double.valueOf(2d), pq.getScore());
                } else {
                    assertTrue(bankYesnos.contains(pq.getQuestionId()));
                    assertEquals(Double.valueOf(1d), pq.getScore());
                }
            }
            assertEquals(3, count(questions, 1L));
            ExamPaperTypeQuery typeQuery = new ExamPaperTypeQuery();
            typeQuery.setPaperId(paper.getPaperId());
            List<ExamPaperType> sections = examPaperTypeService.findAll(typeQuery);
            // Sections follow ordernum, which qtype sets to the type id, so singles come first
            // with 3 and yes/no second with 2.
            assertEquals(Arrays.asList(3, 2), Arrays.asList(sections.get(0).getNum(), sections.get(1).getNum()));
            // Each paper gets one subject relation.
            assertEquals(1, examResourceRelationDao.loadByExamResourceId(paper.getPaperId(), EXAM_TYPE.PAPER,
                    RESOURCE_TYPE.SUBJECT).size());
        }
    }

    @Test
    void questionsAreDrawnByTheDifficultyEachTypeAsksFor() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        // Three singles at each of difficulties 1, 2 and 3.
        for (int difficulty = 1; difficulty <= 3; difficulty++) {
            for (int i = 0; i < 3; i++) {
                question(examProQuestionService, 1L, difficulty, bank);
            }
        }
        Long tplId = template(3, 3, bank);
        qtype(tplId, 1L, 3, 1d);
        // Asks for 2 at difficulty 1 and 1 at difficulty 3, with none at difficulty 2; the
        // template id goes in paperId.
        ExamPaperTplDifficulty diffi = new ExamPaperTplDifficulty();
        diffi.setPaperId(tplId);
        diffi.setTypeId(1L);
        diffi.setDiff1(2);
        diffi.setDiff3(1);
        examPaperTplQTypeService.txUpdateQType(null, Arrays.asList(diffi));

        List<ExamQuestion> drawn = drawn(new ExamPaperTplGenContext(), tplId);
        // fetchQuestions works out how many questions each block of the template can draw on.
        ExamPaperTpl counted = examPaperTplService.fetchQuestions(examPaperTplService.loadById(tplId), true, false);

        assertEquals(3, drawn.size());
        // difficulties sorts the list, so the draw order does not matter.
        assertEquals(Arrays.asList(1, 1, 3), difficulties(drawn));
        // The first block of the first section has 3 questions to draw from, which is enough for
        // what it asks.
        ExamPaperTplBlock easy = counted.getSections().get(0).getBlocks().get(0);
        assertEquals(Integer.valueOf(3), easy.getMaxQuestionnum());
        assertTrue(easy.getIsSatisfied());
    }

    @Test
    void questionsAreDrawnByKnowledgePointAndDifficulty() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        Long k1 = newId("EXAM_KNOWLEDGE");
        Long k2 = newId("EXAM_KNOWLEDGE");
        Set<Long> wanted = new HashSet<Long>();
        // Each round adds a wanted k1 question at difficulty 2, a k2 question at difficulty 2 and
        // a k1 question at difficulty 1.
        for (int i = 0; i < 2; i++) {
            wanted.add(question(examProQuestionService, 3L, 2, bank, k1).getQuestionId());
            question(examProQuestionService, 3L, 2, bank, k2);
            question(examProQuestionService, 3L, 1, bank, k1);
        }
        Long tplId = template(4, 2, bank);
        qtype(tplId, 3L, 2, 1d);
        // The rule sets diff2Percent to 2 for k1, the same as the type's count of 2.
        ExamPaperTplKnowDifficulty knowDiffi = new ExamPaperTplKnowDifficulty();
        knowDiffi.setPaperId(tplId);
        knowDiffi.setTypeId(3L);
        knowDiffi.setKnowledgeId(k1);
        knowDiffi.setDiff2Percent(2);
        examPaperTplByKnowDiffiService.txUpdateKnowledges(Arrays.asList(knowDiffi));

        // Both draws are the k1 questions at difficulty 2; the k2 questions and the difficulty-1
        // questions are not drawn.
        assertEquals(wanted, questionIds(drawn(new ExamPaperTplGenContext(), tplId)));
    }

    @Test
    void mustHaveQuestionsAreKeptAndCompositeQuestionsBringTheirChildren() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        // The bank holds two singles and a type-30 parent.
        ExamQuestion must = question(examProQuestionService, 1L, 1, bank);
        ExamQuestion other = question(examProQuestionService, 1L, 1, bank);
        ExamQuestion parent = question(examProQuestionService, 30L, 1, bank);
        List<Long> children = new ArrayList<Long>();
        // Three children of the parent with no bank, each created one second after the previous
        // one.
        for (int i = 0; i < 3; i++) {
            ExamQuestion child = new ExamQuestion(newId("EXAM_QUESTION"));
            child.setTypeId(1L);
            child.setParentId(parent.getQuestionId());
            child.setContent("child" + i);
            child.setCreateDate(new Date(System.currentTimeMillis() + i * 1000L));
            examProQuestionService.txInsertQuestion(child, null, null);
            children.add(child.getQuestionId());
        }
        // The full mark of 14 is 2 singles at 2 plus one composite at 10.
        Long tplId = template(2, 14, bank);
        qtype(tplId, 1L, 2, 2d);
        qtype(tplId, 30L, 1, 10d);
        // Holding must against the template id makes it a must-have question for generation.
        ExamPaperHaveques haveques = new ExamPaperHaveques(newId("EXAM_PAPER_HAVEQUES"));
        haveques.setPaperId(tplId);
        haveques.setQuestionId(must.getQuestionId());
        haveques.setCreateDate(new Date());
        examPaperHavequesService.insert(haveques);

        List<ExamPaper> papers = examPaperTplGenService.generate(new ExamPaperTplGenContext(), tplId, 1);

        assertEquals(1, papers.size());
        List<ExamPaperQuestion> questions = paperQuestions(papers.get(0).getPaperId());
        Set<Long> expected = new HashSet<Long>(Arrays.asList(must.getQuestionId(), other.getQuestionId(),
                parent.getQuestionId()));
        expected.addAll(children);
        // The paper holds both singles, the parent and all three children.
        assertEquals(expected, ids(questions));
        // The parent itself scores 0, and its 10 points are split among the children; rounding to
        // one decimal gives 3.3, 3.3 and 3.4, which add up to 10.
        List<Double> childScores = new ArrayList<Double>();
        for (ExamPaperQuestion pq : questions) {
            if (parent.getQuestionId().equals(pq.getParentId())) {
                childScores.add(Math.round(pq.getScore() * 10) / 10d);
            } else if (pq.getQuestionId().equals(parent.getQuestionId())) {
                assertEquals(Double.valueOf(0d), pq.getScore());
            }
        }
        childScores.sort(null);
        assertEquals(Arrays.asList(3.3d, 3.3d, 3.4d), childScores);
    }

    @Test
    void equalAndMutuallyExclusiveQuestionsAreNotDrawnTogether() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        // a and b are marked as mutually exclusive.
        ExamQuestion a = question(examProQuestionService, 1L, 1, bank);
        ExamQuestion b = question(examProQuestionService, 1L, 1, bank);
        examQuestionMutexService.txInsertQuestionMutex(new ExamQuestionMutex(a.getQuestionId()),
                new ExamQuestionMutex(b.getQuestionId()));
        ExamQuestion c = question(examProQuestionService, 1L, 1, bank);
        ExamQuestion d = question(examProQuestionService, 1L, 1, bank);
        // e takes d's type and difficulty but c's content, so c and e are equal questions; all
        // five sit in the bank.
        ExamQuestion e = copyOf(d, c.getContent());
        examProQuestionService.txInsertQuestion(e, new Long[] {bank}, null);
        Long tplId = template(2, 5, bank);
        // The template asks for all five singles.
        qtype(tplId, 1L, 5, 1d);

        List<ExamQuestion> checked = drawn(new ExamPaperTplGenContext(), tplId);
        ExamPaperTplGenContext unchecked = new ExamPaperTplGenContext();
        unchecked.setCheckQuesEqual(false);
        unchecked.setCheckQuesMutex(false);

        // With both checks on, 3 are drawn: d, one of a and b, and one of c and e. With both
        // checks turned off, all 5 are drawn.
        assertEquals(3, checked.size());
        Set<Long> ids = questionIds(checked);
        assertTrue(ids.contains(d.getQuestionId()));
        assertTrue(ids.contains(a.getQuestionId()) != ids.contains(b.getQuestionId()));
        assertTrue(ids.contains(c.getQuestionId()) != ids.contains(e.getQuestionId()));
        assertEquals(5, drawn(unchecked, tplId).size());
    }

    @Test
    void savedQuestionsPointAtTheStoredSectionOfTheirType() throws Exception {
        Long bank = newId("EXAM_QUESBANK");
        question(examProQuestionService, 1L, 1, bank);
        Long tplId = template(2, 1, bank);
        qtype(tplId, 1L, 1, 1d);
        // Generates into a record, which is then saved as a paper.
        ExamPaperTplGen gen = new ExamPaperTplGen();
        gen.setGenerateid("g" + newId("EXAM_PAPER_TPL_GEN"));
        gen.setTitle("gen" + tplId);
        examPaperTplGenService.generate(new ExamPaperTplGenContext(), gen, tplId);

        // The record is saved all in one to a new paper, then saved again into the same paper with
        // allinone false; both times the section id list equals the ptId list of the copies, since
        // one section holds one question.
        gen.setAllinone(true);
        ExamPaper paper = examPaperTplGenService.txSaveasPaper(gen, new ExamPaper());
        assertEquals(sectionIds(paper.getPaperId()), ptIds(paper.getPaperId()));
        gen.setAllinone(false);
        examPaperTplGenService.txSaveasPaper(gen, paper);
        assertEquals(sectionIds(paper.getPaperId()), ptIds(paper.getPaperId()));
    }

    /**
     * The ids of the paper's stored sections.
     */
    private List<Long> sectionIds(Long paperId) {
        ExamPaperTypeQuery query = new ExamPaperTypeQuery();
        query.setPaperId(paperId);
        List<Long> ids = new ArrayList<Long>();
        for (ExamPaperType pt : examPaperTypeService.findAll(query)) {
            ids.add(pt.getPtId());
        }
        return ids;
    }

    /**
     * The ptId of each question copy, read through the plus service with its own model and query
     * classes.
     */
    private List<Long> ptIds(Long paperId) {
        com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery query =
                new com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery();
        query.setPaperId(paperId);
        List<Long> ids = new ArrayList<Long>();
        for (com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion pq : examPaperQuestionPlusService.findAll(query)) {
            ids.add(pq.getPtId());
        }
        return ids;
    }

    /**
     * An unsaved question with q's type and difficulty and the content given.
     */
    private ExamQuestion copyOf(ExamQuestion q, String content) {
        ExamQuestion copy = new ExamQuestion(newId("EXAM_QUESTION"));
        copy.setTypeId(q.getTypeId());
        copy.setDifficulty(q.getDifficulty());
        copy.setContent(content);
        copy.setCreateDate(new Date());
        return copy;
    }

    /**
     * The questions a template draws, read from the generation record the service returns.
     */
    private List<ExamQuestion> drawn(ExamPaperTplGenContext context, Long tplId) throws Exception {
        // Each call uses a fresh generate id.
        ExamPaperTplGen gen = new ExamPaperTplGen();
        gen.setGenerateid("g" + newId("EXAM_PAPER_TPL_GEN"));
        examPaperTplGenService.generate(context, gen, tplId);
        List<ExamQuestion> questions = new ArrayList<ExamQuestion>();
        // data is a JSON array of sections, each with a questions array whose entries carry the
        // bank question id; each question is reloaded in full so tests can read its difficulty.
        JSONArray sections = JSONArray.fromObject(gen.getData());
        for (int i = 0; i < sections.size(); i++) {
            JSONArray jQuestions = sections.getJSONObject(i).getJSONArray("questions");
            for (int j = 0; j < jQuestions.size(); j++) {
                JSONObject jq = jQuestions.getJSONObject(j);
                questions.add(examQuestionService.getById(jq.getLong("id")));
            }
        }
        return questions;
    }

    /**
     * Stores a template with byQBPercent 0 and the given full mark, then links bank at a share of
     * 100. Its id comes from the EXAM_PAPER sequence, and tests also use it as the paperId of
     * rules and held questions.
     */
    private Long template(int paperMethod, int fullMark, Long bank) {
        Long tplId = newId("EXAM_PAPER");
        ExamPaperTpl tpl = new ExamPaperTpl(tplId);
        tpl.setTitle("tpl" + tplId);
        tpl.setPaperMethod(paperMethod);
        tpl.setByQBPercent(0);
        tpl.setTotalscore((double) fullMark);
        tpl.setStatus(0);
        tpl.setCreatedate(new Date());
        examPaperTplService.insert(tpl);
        ExamPaperTplQBank qbank = new ExamPaperTplQBank();
        qbank.setPqId(newId("EXAM_PAPER_QUESBANK"));
        qbank.setPaperId(tplId);
        qbank.setQbankId(bank);
        qbank.setPercent(100);
        examPaperTplQBankService.txInsertQBank(Arrays.asList(qbank));
        return tplId;
    }

    /**
     * Adds a type to the template with its count and per-question score; ordernum is set to the
     * type id.
     */
    private void qtype(Long tplId, Long typeId, int num, double score) {
        ExamPaperTplQType qtype = new ExamPaperTplQType();
        qtype.setPtId(newId("EXAM_PAPER_TYPE"));
        qtype.setPaperId(tplId);
        qtype.setQtypeId(typeId);
        qtype.setQuestionnum(num);
        qtype.setScore(score);
        qtype.setOrdernum(typeId.intValue());
        qtype.setCreatedate(new Date());
        examPaperTplQTypeService.txInsertQType(Arrays.asList(qtype));
    }

    /**
     * All question copies stored for a paper.
     */
    private List<ExamPaperQuestion> paperQuestions(Long paperId) {
        ExamPaperQuestionQuery query = new ExamPaperQuestionQuery();
        query.setPaperId(paperId);
        return examPaperQuestionService.findAll(query);
    }

    /**
     * The question ids as a set, so any duplicate would make it smaller than the list.
     */
    private static Set<Long> ids(List<ExamPaperQuestion> questions) {
        Set<Long> ids = new HashSet<Long>();
        for (ExamPaperQuestion pq : questions) {
            ids.add(pq.getQuestionId());
        }
        return ids;
    }

    private static Set<Long> questionIds(List<ExamQuestion> questions) {
        Set<Long> ids = new HashSet<Long>();
        for (ExamQuestion q : questions) {
            ids.add(q.getQuestionId());
        }
        return ids;
    }

    /**
     * How many copies have the given type.
     */
    private static int count(List<ExamPaperQuestion> questions, long typeId) {
        int n = 0;
        for (ExamPaperQuestion pq : questions) {
            n += pq.getTypeId() == typeId ? 1 : 0;
        }
        return n;
    }

    /**
     * The difficulties, sorted in ascending order.
     */
    private static List<Integer> difficulties(List<ExamQuestion> questions) {
        List<Integer> list = new ArrayList<Integer>();
        for (ExamQuestion q : questions) {
            list.add(q.getDifficulty());
        }
        list.sort(null);
        return list;
    }
}
