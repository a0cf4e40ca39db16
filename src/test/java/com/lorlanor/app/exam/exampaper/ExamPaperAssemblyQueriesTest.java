/*
 * Integration tests that boot the full Spring context, seed questions, banks, papers and sections
 * through ExamFixture and the services, and check the count maps, pages and percentages that paper
 * assembly reads back. Count results are maps keyed by strings joined with underscores, such as
 * type id, bank id and difficulty, or a knowledge id followed by an empty tail. The exact numbers
 * asserted depend on every type, bank, paper and knowledge id from newId not being shared with any
 * other rows.
 */
package com.lorlanor.app.exam.exampaper;

import static com.lorlanor.app.ExamFixture.newId;
import static com.lorlanor.app.ExamFixture.question;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.model.KnowledgeDiffPercentInfo;
import com.lorlanor.app.exam.exampaper.service.IExamPaperHavequesService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeDiffiService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesMapQuery;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.service.IExamQuestiontypeService;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * What paper assembly reads: question counts by type, bank and difficulty, the questions a paper holds
 * or may choose, knowledge point counts and shares, and a paper's question copies.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamPaperAssemblyQueriesTest {

    @Autowired
    private IExamPaperTypeService typeService;
    @Autowired
    private IExamPaperHavequesService havequesService;
    @Autowired
    private IExamPaperKnowledgeDiffiService knowledgeDiffiService;
    @Autowired
    private IExamPaperQuestionService questionService;
    @Autowired
    private IExamQuestiontypeService questiontypeService;
    @Autowired
    private IExamPaperTplQBankService qbankService;
    @Autowired
    private IExamProQuestionService proQuestionService;

    @Test
    void questionCountsAndSectionsOfAPaper() throws Exception {
        Long paperId = newId("EXAM_PAPER");
        // type2 never gets questions; it only serves as the second section added below.
        Long type = questionType();
        Long type2 = questionType();
        Long bank1 = newId("EXAM_QUESBANK");
        Long bank2 = newId("EXAM_QUESBANK");
        // Four questions of the type: bank1 holds difficulties 1 and 2, bank2 holds one of
        // difficulty 2, and a bank the paper never links holds one of difficulty 1.
        question(proQuestionService, type, 1, bank1);
        question(proQuestionService, type, 2, bank1);
        question(proQuestionService, type, 2, bank2);
        question(proQuestionService, type, 1, newId("EXAM_QUESBANK"));
        // Only bank1 and bank2 are linked to the paper, so counts scoped to the paper leave out
        // the fourth question.
        paperBanks(paperId, bank1, bank2);
        // The count methods take the wanted types as rows whose TYPEID is a string.
        List<Map<String, String>> types = Arrays.asList(Map.of("TYPEID", String.valueOf(type)));

        // Per paper the type holds 3 questions, under a key of the type id plus an underscore with
        // nothing after it.
        assertEquals(Long.valueOf(3), typeService.getPaperTypeQuesCount(map("paperId", paperId), types).get(type + "_"));
        Map<String, Long> byBank = typeService.getPaperTypeQuesCountByQuesBank(map("paperId", paperId), types);
        // Split by bank, bank1 holds 2 and bank2 holds 1.
        assertEquals(Arrays.asList(2L, 1L), Arrays.asList(byBank.get(type + "_" + bank1), byBank.get(type + "_" + bank2)));
        // Bank-wide counts ignore the paper and see all 4 questions, keyed by the Long type id.
        assertEquals(Map.of(type, 4L), typeService.getQuesBankTypeCount(map("typeIds", type)));
        // By difficulty over all banks, difficulty 1 is bank1's question plus the unlinked one,
        // and difficulty 2 is bank1's plus bank2's, so 2 each.
        assertEquals(Map.of(type + "_1", 2L, type + "_2", 2L), typeService.getQuesBankTypeDifficultyCount(map("typeIds", type)));
        // Scoped to the paper's banks the unlinked difficulty-1 question drops out, leaving 1 and
        // 2.
        assertEquals(Map.of(type + "_1", 1L, type + "_2", 2L),
                typeService.getQuesBankByTypeDifficultyCount(map("typeId", type, "paperId", paperId)));
        // Scoped to bank1 alone there is one question of each difficulty, keyed
        // type_bank_difficulty.
        assertEquals(Map.of(type + "_" + bank1 + "_1", 1L, type + "_" + bank1 + "_2", 1L),
                typeService.getOneQuesBankByTypeDifficultyCount(map("typeId", type, "quesBankId", bank1)));

        // Sections are added one at a time and as a list; both calls report success.
        assertTrue(typeService.insertSelectExamPaperType(paperId, type));
        assertTrue(typeService.txInsertSelectExamPaperType(paperId, Arrays.asList(type2)));
        List<ExamPaperType> sections = typeService.getExamPaperTypeList(map("paperId", paperId));
        // Sections come back in the order they were added, and the second gets bigSequence 2.
        assertEquals(Arrays.asList(type, type2), Arrays.asList(sections.get(0).getTypeId(), sections.get(1).getTypeId()));
        assertEquals(Integer.valueOf(2), sections.get(1).getBigSequence());
        // The selected-type row gives the type id and the name t plus id that questionType set.
        Map<String, String> selected = typeService.getPaperTypeInfoOfSelected(map("paperId", paperId)).get(0);
        assertEquals(Arrays.asList(String.valueOf(type), "t" + type), Arrays.asList(selected.get("TYPEID"), selected.get("TYPENAME")));
        // The info list can hold rows for other types, so the row for this type is picked out;
        // with difficulty 2 its COUNT is 2, one question from each linked bank, and PTID is the id
        // of its section.
        Map<String, String> info = typeService.getPaperTypeInfo(map("paperId", paperId, "difficulty", 2)).stream()
                .filter(m -> m.get("TYPEID").equals(String.valueOf(type))).findFirst().get();
        assertEquals(Arrays.asList("2", String.valueOf(sections.get(0).getPtId())), Arrays.asList(info.get("COUNT"), info.get("PTID")));
    }

    @Test
    void questionsAPaperHoldsOrMayChoose() throws Exception {
        Long paperId = newId("EXAM_PAPER");
        Long bank = newId("EXAM_QUESBANK");
        Long k = newId("EXAM_KNOWLEDGE");
        // Three type-1 questions in one bank: held and free1 carry knowledge point k, free2 has
        // none.
        ExamQuestion held = question(proQuestionService, 1L, 1, bank, k);
        ExamQuestion free1 = question(proQuestionService, 1L, 2, bank, k);
        ExamQuestion free2 = question(proQuestionService, 1L, 2, bank);
        hold(paperId, held);

        // hasQuesByQuesId counts how often a question is held: 1 for held, 0 for free1.
        assertEquals(Arrays.asList(1L, 0L), Arrays.asList(havequesService.hasQuesByQuesId(held.getQuestionId()),
                havequesService.hasQuesByQuesId(free1.getQuestionId())));
        ExamPaperHavequesMapQuery query = poolQuery(paperId, null, null);
        // The first row of the held list is the held question.
        assertEquals(held.getQuestionId(), havequesService.pageExamPaperHaveques(query).getPage().getResult().get(0).get("QUESTIONID"));
        // When filtered by k, the held row also carries its knowledge id.
        Map<?, ?> heldRow = havequesService.pageExamPaperHavequesFindKnowledge(poolQuery(paperId, null, k)).getPage().getResult().get(0);
        assertEquals(Arrays.asList(held.getQuestionId(), k), Arrays.asList(heldRow.get("QUESTIONID"), heldRow.get("KNOWLEDGEID")));
        // The pool of questions the paper may still choose leaves out held, so it holds free1 and
        // free2; with page size 1, page 2 gives the second of them, free2.
        query = poolQuery(paperId, bank, null);
        query.getPage().setPageSize(1);
        query.getPage().setPageNumber(2);
        // The return value is not used because the page inside query is filled in place.
        havequesService.pageSelectQuestion(query);
        assertEquals(2, query.getPage().getTotalCount());
        assertEquals(free2.getQuestionId(), query.getPage().getResult().get(0).get("QUESTIONID"));
        // Adding knowledge point k leaves only free1, because free2 has no knowledge point and
        // held is already on the paper.
        query = havequesService.pageSelectQuestionFindKnowledge(poolQuery(paperId, bank, k));
        assertEquals(1, query.getPage().getTotalCount());
        assertEquals(free1.getQuestionId(), query.getPage().getResult().get(0).get("QUESTIONID"));
    }

    @Test
    void knowledgePointCountsAndShares() throws Exception {
        Long paperId = newId("EXAM_PAPER");
        // The last two digits of a type id are its kind; kinds 30 and 40 are left out of counts, 01 is not
        Long type = newId("EXAM_QUESTIONTYPE") * 100 + 1;
        Long bank = newId("EXAM_QUESBANK");
        Long k1 = newId("EXAM_KNOWLEDGE");
        Long k2 = newId("EXAM_KNOWLEDGE");
        // q1 has k1 at difficulty 1, q2 has k1 and k2 at difficulty 2, and q3 has k2 at difficulty
        // 2.
        ExamQuestion q1 = question(proQuestionService, type, 1, bank, k1);
        ExamQuestion q2 = question(proQuestionService, type, 2, bank, k1, k2);
        ExamQuestion q3 = question(proQuestionService, type, 2, bank, k2);
        Map<String, Object> params = map("knowledgeIds", k1 + "," + k2, "typeIds", type);

        // q2 counts once for the type even though it carries both knowledge points, so the total
        // is 3.
        assertEquals(Map.of(type, 3L), knowledgeDiffiService.getKnowledgeTypeCount(params));
        assertEquals(Map.of(type + "_1", 1L, type + "_2", 2L), knowledgeDiffiService.getKnowledgeTypeDiffCount(params));
        // Counted per knowledge point, q2 appears under both: k1 has 1 at each difficulty and k2
        // has 2 at difficulty 2. These values are Integer, not Long.
        assertEquals(Map.of(k1 + "_" + type + "_1", 1, k1 + "_" + type + "_2", 1, k2 + "_" + type + "_2", 2),
                knowledgeDiffiService.getKnowledgeTypeDiffCountByAllKnowledge(params));
        // A rule that asks for k1 questions of the type, half at difficulty 1 and half at
        // difficulty 2, for a section of 10 questions scored 2 each.
        ExamPaperKnowledgeDiffi diffi = new ExamPaperKnowledgeDiffi(newId("EXAM_PAPER_KNOWLEDGE_DIFFI"));
        diffi.setKnowledgeId(k1);
        diffi.setTypeId(type);
        diffi.setDiff1Percent(50);
        diffi.setDiff2Percent(50);
        ExamPaperType section = section(paperId, type, 2d, 10);
        Map<String, KnowledgeDiffPercentInfo> perType = knowledgeDiffiService.getExamPaperKnowledgeDiffiCountByType(
                Arrays.asList(diffi), Arrays.asList(section), String.valueOf(type), params, new HashMap<>(), new HashMap<>(), true);
        // The have count for k1 at difficulty 2 is 1, matching the single such question, q2.
        assertEquals(Integer.valueOf(1), perType.get(k1 + "_" + type + "_2").getHaveCount());

        // Stores copies scored 2, 3 and 5, which makes 10 in all, with an empty content array.
        questionService.txInsert(Arrays.asList(copy(paperId, q1, 2d), copy(paperId, q2, 3d), copy(paperId, q3, 5d)), paperId, "[]");
        // Shares against the total passed in: k1 has q1 and q2, 2 + 3 = 5, and 5 / 20 = 25; k2 has
        // q2 and q3, 3 + 5 = 8, and 8 / 20 = 40.
        assertEquals(Map.of(k1 + "_", 25d, k2 + "_", 40d), knowledgeDiffiService.staticPaperKnowledgePercent(paperId, "20"));
        // These shares are taken of each other, and q2 counts for both points, so the sum is 13; 5
        // / 13 rounds to 38.5 and 8 / 13 rounds to 61.5.
        assertEquals(Map.of(k1 + "_", 38.5d, k2 + "_", 61.5d), knowledgeDiffiService.staticPaperKnowledgeDiffPercent(paperId));
        // The same shares, keyed per knowledge point and type.
        assertEquals(Map.of(k1 + "_" + type, 38.5d, k2 + "_" + type, 61.5d), knowledgeDiffiService.staticPaperTypeKnowledgeDiffPercent(paperId));
        // Stores the section so that getPaperTypeInfoOfSelected can return it.
        typeService.txInsert(Arrays.asList(section), paperId, false);
        // The per-type shares match the ones taken against 20, which equals the section's score of
        // 2 times its 10 questions.
        assertEquals(Map.of(k1 + "_" + type, 25d, k2 + "_" + type, 40d), knowledgeDiffiService.staticPaperTypeKnowledgePercent(paperId,
                typeService.getPaperTypeInfoOfSelected(map("paperId", paperId))));
        // There is one row per knowledge point and difficulty: k1 at 1, k1 at 2 and k2 at 2; the
        // third row counts q2 and q3.
        List<Map<String, String>> list = knowledgeDiffiService.getPaperQuestionKnowledgeList(paperId);
        assertEquals(3, list.size());
        assertEquals(Arrays.asList(String.valueOf(k2), "2", "2"), Arrays.asList(list.get(2).get("KNOWLEDGEID"),
                list.get(2).get("DIFFICULTY"), list.get(2).get("COUNT")));
    }

    @Test
    void theQuestionCopiesOfAPaper() throws Exception {
        Long paperId = newId("EXAM_PAPER");
        Long bank = newId("EXAM_QUESBANK");
        // A type-130 question stands as the parent; sub1 and sub2 are its type-1 sub-questions
        // with no bank, and other is a plain type-1 question in the bank.
        ExamQuestion reading = question(proQuestionService, 130L, 1, bank);
        ExamQuestion sub1 = subQuestion(reading);
        ExamQuestion sub2 = subQuestion(reading);
        ExamQuestion other = question(proQuestionService, 1L, 1, bank);
        hold(paperId, reading);
        paperBanks(paperId, bank);

        // Held questions come back as maps of strings.
        List<Map<String, String>> heldQuestions = questionService.getPaperHaveQues(paperId);
        assertEquals(String.valueOf(reading.getQuestionId()), heldQuestions.get(0).get("QUESTIONID"));
        // A section of type 130 worth 10 points for one question.
        ExamPaperType section = section(paperId, 130L, 10d, 1);
        // Copies are built for the held parent and both of its sub-questions, keyed by question
        // id, with sections looked up by the type id as a string; each sub-question gets half of
        // 10, so 5.
        Map<Long, ExamPaperQuestion> copies = questionService.setExamPaperQuestion(heldQuestions, paperId, new HashMap<>(),
                Map.of("130", section));
        assertEquals(3, copies.size());
        assertEquals(Double.valueOf(5d), copies.get(sub2.getQuestionId()).getScore());
        // The split score survives storing the copies.
        questionService.txInsert(copies.values(), paperId, "[]");
        assertEquals(Double.valueOf(5d), questionService.getByPaperIdAndQuestionId(paperId, sub1.getQuestionId()).getScore());
        // Of the bank's questions, only other is still offered as a condition question, since the
        // parent is already on the paper.
        assertEquals(Arrays.asList(String.valueOf(other.getQuestionId())), questionService.getConditionQuestions(
                map("paperId", paperId)).stream().map(m -> m.get("QUESTIONID")).collect(Collectors.toList()));

        // Deleting the parent's copy also removes its sub-question copies, so none are left.
        questionService.deleteQuestion(copies.get(reading.getQuestionId()).getPqId(), paperId);
        assertEquals(0, questionService.getListByPageId(paperId).size());
    }

    /**
     * Builds a parameter map from alternating keys and values. Keys must be strings, an odd count
     * throws ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Stores a new question type named t plus its id; for example, newId 7 gives type id 701,
     * which is kind 01.
     */
    private Long questionType() {
        // The last two digits of a type id are its kind; kinds 30 and 40 are left out of counts, 01 is not
        Long typeId = newId("EXAM_QUESTIONTYPE") * 100 + 1;
        ExamQuestiontype type = new ExamQuestiontype(typeId);
        type.setTypeName("t" + typeId);
        questiontypeService.insert(type);
        return typeId;
    }

    /**
     * Links each bank to the paper with one insert call apiece.
     */
    private void paperBanks(Long paperId, Long... banks) {
        for (Long bank : banks) {
            ExamPaperTplQBank qbank = new ExamPaperTplQBank();
            qbank.setPqId(newId("EXAM_PAPER_QUESBANK"));
            qbank.setPaperId(paperId);
            qbank.setQbankId(bank);
            qbankService.txInsertQBank(Arrays.asList(qbank));
        }
    }

    /**
     * Records q as held by the paper, which hasQuesByQuesId, the held lists and the pool queries
     * then see.
     */
    private void hold(Long paperId, ExamQuestion q) {
        ExamPaperHaveques h = new ExamPaperHaveques(newId("EXAM_PAPER_HAVEQUES"));
        h.setPaperId(paperId);
        h.setQuestionId(q.getQuestionId());
        h.setCreateDate(new Date());
        havequesService.insert(h);
    }

    /**
     * A pool query for the paper; tests pass null for the bank or knowledge point where they do
     * not narrow by it.
     */
    private static ExamPaperHavequesMapQuery poolQuery(Long paperId, Long bank, Long knowledgeId) {
        ExamPaperHavequesMapQuery query = new ExamPaperHavequesMapQuery();
        query.setPaperId(paperId);
        query.setQuesBankId(bank);
        query.setKnowledgeId(knowledgeId);
        return query;
    }

    /**
     * Builds a section without saving it; callers either hand it to services directly or store it
     * with txInsert.
     */
    private static ExamPaperType section(Long paperId, Long typeId, double score, int num) {
        ExamPaperType section = new ExamPaperType(newId("EXAM_PAPER_TYPE"));
        section.setPaperId(paperId);
        section.setTypeId(typeId);
        section.setScore(score);
        section.setNum(num);
        return section;
    }

    /**
     * Stores a type-1 sub-question of parent with no bank and no knowledge point.
     */
    private ExamQuestion subQuestion(ExamQuestion parent) throws Exception {
        ExamQuestion q = new ExamQuestion(newId("EXAM_QUESTION"));
        q.setTypeId(1L);
        q.setParentId(parent.getQuestionId());
        q.setContent("sub" + q.getQuestionId());
        q.setCreateDate(new Date());
        proQuestionService.txInsertQuestion(q, null, null);
        return q;
    }

    /**
     * An unsaved copy of q on the paper that takes q's type and difficulty, so the per-difficulty
     * knowledge counts see them, with the score given.
     */
    private static ExamPaperQuestion copy(Long paperId, ExamQuestion q, double score) {
        ExamPaperQuestion pq = new ExamPaperQuestion(newId("EXAM_PAPER_QUESTION"));
        pq.setPaperId(paperId);
        pq.setQuestionId(q.getQuestionId());
        pq.setTypeId(q.getTypeId());
        pq.setDifficulty(q.getDifficulty());
        pq.setScore(score);
        return pq;
    }
}
