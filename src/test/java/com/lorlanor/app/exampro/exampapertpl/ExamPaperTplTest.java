/*
 * Runs against the full Spring application context and checks, through the template services, that
 * a paper template stored as separate pieces (banks, question types, per-type difficulty counts,
 * knowledge-difficulty rows and must-have questions) loads back as one object whose question types
 * carry those pieces and the blocks built from them. The main test also copies the template and
 * checks that the pieces came along. It then stores a section and a block of a free template,
 * checks how block id lists are stored, and checks that deleting the template's items also removes
 * their attributes. The other two tests cover blocks split by bank percent and id lists typed with
 * spaces. Each row key comes from the fixture's newId, named by its sequence.
 */
package com.lorlanor.app.exampro.exampapertpl;

import static com.lorlanor.app.ExamFixture.newId;
import static com.lorlanor.app.ExamFixture.question;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.service.IExamPaperHavequesService;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplKnowDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplAttrService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByKnowDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByTypeService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplItemService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplAttrQuery;
import com.lorlanor.app.exampro.exampaper.service.IExamProPaperService;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * A paper template saved through the template services and read back: its banks, question types,
 * difficulty and knowledge-difficulty spreads and must-have questions, a copy of it, and the
 * sections and blocks of a free template with their attributes.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamPaperTplTest {

    @Autowired
    private IExamPaperTplService examPaperTplService;
    @Autowired
    private IExamPaperTplQBankService examPaperTplQBankService;
    @Autowired
    private IExamPaperTplQTypeService examPaperTplQTypeService;
    @Autowired
    private IExamPaperTplByDiffiService examPaperTplByDiffiService;
    @Autowired
    private IExamPaperTplByKnowDiffiService examPaperTplByKnowDiffiService;
    @Autowired
    private IExamPaperTplByTypeService examPaperTplByTypeService;
    @Autowired
    private IExamPaperTplItemService examPaperTplItemService;
    @Autowired
    private IExamPaperTplAttrService examPaperTplAttrService;
    @Autowired
    private IExamPaperHavequesService examPaperHavequesService;
    @Autowired
    private IExamProQuestionService examProQuestionService;
    @Autowired
    private IExamProPaperService examProPaperService;

    @Test
    void aTemplateIsSavedAndReadBack() throws Exception {
        Long tplId = newId("EXAM_PAPER");
        ExamPaperTpl tpl = new ExamPaperTpl(tplId);
        tpl.setTitle("tpl" + tplId);
        // The test expects paper method 4 to load back as an ExamPaperTplByKnowDiffi, which is
        // checked after loading.
        tpl.setPaperMethod(4);
        tpl.setByQBPercent(0);
        tpl.setTotalscore(8d);
        tpl.setStatus(0);
        tpl.setCreatedate(new Date());
        examPaperTplService.insert(tpl);

        Long bank1 = newId("EXAM_QUESBANK");
        Long bank2 = newId("EXAM_QUESBANK");
        examPaperTplQBankService.txInsertQBank(Arrays.asList(qbank(tplId, bank1, 60), qbank(tplId, bank2, 40)));
        // Inserting bank1 a second time must not add a row: the later size check still expects
        // exactly the two banks from the first call.
        examPaperTplQBankService.txInsertQBank(Arrays.asList(qbank(tplId, bank1, 60)));

        ExamPaperTplQType single = qtype(tplId, 1L, 3, 2d, 1);
        ExamPaperTplQType yesno = qtype(tplId, 3L, 2, 1d, 2);
        examPaperTplQTypeService.txInsertQType(Arrays.asList(single, yesno));
        ExamPaperTplDifficulty diffi = new ExamPaperTplDifficulty();
        diffi.setPaperId(tplId);
        diffi.setTypeId(1L);
        diffi.setDiff1(2);
        diffi.setDiff3(1);
        // The difficulty row fills diff1 and diff3 of the type with id 1, the single-choice type
        // of 3 questions: 2 easy plus 1 hard gives the 3. The first argument is passed as null
        // because only difficulties are updated here.
        examPaperTplQTypeService.txUpdateQType(null, Arrays.asList(diffi));

        Long knowledgeId = newId("EXAM_KNOWLEDGE");
        ExamPaperTplKnowDifficulty knowDiffi = new ExamPaperTplKnowDifficulty();
        knowDiffi.setPaperId(tplId);
        knowDiffi.setTypeId(3L);
        knowDiffi.setKnowledgeId(knowledgeId);
        knowDiffi.setDiff2Percent(2);
        // The second, empty entry has no paper, type or knowledge, and the later check expects
        // only one knowledge-difficulty row, so entries like it must be skipped rather than
        // stored.
        examPaperTplByKnowDiffiService.txUpdateKnowledges(Arrays.asList(knowDiffi, new ExamPaperTplKnowDifficulty()));

        ExamQuestion must = question(examProQuestionService, 1L, 1, bank1);
        ExamPaperHaveques haveques = new ExamPaperHaveques(newId("EXAM_PAPER_HAVEQUES"));
        haveques.setPaperId(tplId);
        haveques.setQuestionId(must.getQuestionId());
        haveques.setCreateDate(new Date());
        // Linking the question to the template makes it a must-have question. It is created with
        // type 1 in bank1, so it lands on the single-choice type.
        examPaperHavequesService.insert(haveques);

        ExamPaperTpl loaded = examPaperTplService.loadById(tplId);
        assertTrue(loaded instanceof ExamPaperTplByKnowDiffi);
        ExamPaperTplByKnowDiffi byKnowDiffi = (ExamPaperTplByKnowDiffi) loaded;
        assertEquals("tpl" + tplId, byKnowDiffi.getTitle());
        assertEquals(Double.valueOf(8d), byKnowDiffi.getTotalscore());
        assertEquals(2, byKnowDiffi.getQbanks().size());
        // Banks keep their insertion order: index 1 is bank2 with its 40 percent.
        assertEquals(Integer.valueOf(40), byKnowDiffi.getQbanks().get(1).getPercent());
        List<ExamPaperTplQType> qtypes = byKnowDiffi.getQtypes();
        assertEquals(Arrays.asList(1L, 3L), Arrays.asList(qtypes.get(0).getQtypeId(), qtypes.get(1).getQtypeId()));
        assertEquals(Double.valueOf(2d), qtypes.get(0).getScore());
        assertEquals(1, qtypes.get(0).getMustQuestions().size());
        assertEquals(must.getQuestionId(), qtypes.get(0).getMustBlock().getMustQuestionIds().get(0));
        // Three questions of the type minus the one must-have question leaves 2 still to pick.
        assertEquals(Integer.valueOf(2), qtypes.get(0).getQuestionnumExceptMust());
        List<ExamPaperTplKnowDifficulty> knowDiffs = qtypes.get(1).getKnowDifficulties();
        assertEquals(1, knowDiffs.size());
        assertEquals(knowledgeId, knowDiffs.get(0).getKnowledgeId());
        // The block at index 1 of the yes/no type is the one built from the knowledge-difficulty
        // row. Its difficulty is 2 and its question count is 2, and it is tied to the one
        // knowledge id.
        ExamPaperTplBlock knowBlock = qtypes.get(1).getBlocks().get(1);
        assertEquals(Integer.valueOf(2), knowBlock.getDifficulty());
        assertEquals(Integer.valueOf(2), knowBlock.getQuestionnum());
        assertEquals(Arrays.asList(knowledgeId), knowBlock.getKnowledgeIdList());

        // The same template is loaded again as a by-difficulty template, which reads the per-type
        // diff counts stored above.
        ExamPaperTplByDiffi byDiffi = examPaperTplByDiffiService.loadById(tplId);
        ExamPaperTplQType singleByDiffi = byDiffi.getQtypes().get(0);
        assertEquals(Integer.valueOf(2), singleByDiffi.getDiff1());
        assertEquals(Integer.valueOf(1), singleByDiffi.getDiff3());
        byDiffi.buildBlocks();
        // After buildBlocks the first difficulty slot of the single-choice type holds diff1's 2
        // questions.
        assertEquals(Integer.valueOf(2), singleByDiffi.getDifficulties()[0].getQuestionnum());

        // The copy gets a new paper id. It is read back through the template service to check that
        // the banks, types, must-have question and knowledge rows were copied.
        ExamPaper copy = examProPaperService.copyPaper(tplId, 7L, 8L);
        ExamPaperTplByKnowDiffi copied = (ExamPaperTplByKnowDiffi) examPaperTplService.loadById(copy.getPaperId());
        // The copy's title is expected to begin with the source title followed by an underscore.
        assertTrue(copied.getTitle().startsWith("tpl" + tplId + "_"));
        assertEquals(2, copied.getQbanks().size());
        assertEquals(2, copied.getQtypes().size());
        assertEquals(must.getQuestionId(), copied.getMustQuestions().get(0).getQuestionId());
        assertEquals(knowledgeId, copied.getQtypes().get(1).getKnowDifficulties().get(0).getKnowledgeId());

        ExamPaperTplSection section = new ExamPaperTplSection();
        section.setItemId(newId("EXAM_PAPER_TPL_ITEM"));
        section.setTemplateId(tplId);
        section.setTitle("single");
        section.setOrdernum(1);
        section.setQtypeId(1L);
        section.setCreatedate(new Date());
        examPaperTplItemService.txInsertSection(section);
        ExamPaperTplBlock block = new ExamPaperTplBlock();
        block.setItemId(newId("EXAM_PAPER_TPL_ITEM"));
        block.setTemplateId(tplId);
        block.setParentId(section.getItemId());
        block.setScore(2.5d);
        block.setQuestionnum(4);
        block.setDifficulty(2);
        // The empty entry between the two commas must be dropped. The stored value is expected to
        // read bank1 + "," + bank2.
        block.setQbankIds(bank1 + ",," + bank2);
        block.setKnowledgeIds(String.valueOf(knowledgeId));
        block.setCreatedate(new Date());
        examPaperTplItemService.txInsertBlock(block);

        assertEquals(Long.valueOf(1L), examPaperTplItemService.getSectionById(section.getItemId()).getQtypeId());
        ExamPaperTplBlock storedBlock = examPaperTplItemService.getBlockById(block.getItemId());
        assertEquals(section.getItemId(), storedBlock.getParentId());
        assertEquals(Double.valueOf(2.5d), storedBlock.getScore());
        assertEquals(Integer.valueOf(4), storedBlock.getQuestionnum());
        assertEquals(Integer.valueOf(2), storedBlock.getDifficulty());
        assertEquals(bank1 + "," + bank2, storedBlock.getQbankIds());
        assertEquals(String.valueOf(knowledgeId), storedBlock.getKnowledgeIds());

        ExamPaperTplAttrQuery attrQuery = new ExamPaperTplAttrQuery();
        attrQuery.setTemplateId(tplId);
        List<ExamPaperTplAttr> attrs = examPaperTplAttrService.findAll(attrQuery);
        // Saving the section and block is expected to leave exactly 7 attribute rows under this
        // template id, and deleting all items of the template is expected to remove every one of
        // them.
        assertEquals(7, attrs.size());
        examPaperTplItemService.deleteAllByTemplateId(tplId);
        assertEquals(0, examPaperTplAttrService.findAll(attrQuery).size());
    }

    @Test
    void aBankWithoutAPercentLeavesTheRestToTheLastBankWithOne() throws Exception {
        Long tplId = newId("EXAM_PAPER");
        ExamPaperTpl tpl = new ExamPaperTpl(tplId);
        tpl.setPaperMethod(3);
        tpl.setCreatedate(new Date());
        examPaperTplService.insert(tpl);
        examPaperTplQBankService.txInsertQBank(Arrays.asList(qbank(tplId, newId("EXAM_QUESBANK"), 50),
                qbank(tplId, newId("EXAM_QUESBANK"), 0)));
        examPaperTplQTypeService.txInsertQType(Arrays.asList(qtype(tplId, 1L, 3, 1d, 1)));
        ExamPaperTplDifficulty diffi = new ExamPaperTplDifficulty();
        diffi.setPaperId(tplId);
        diffi.setTypeId(1L);
        diffi.setDiff1(3);
        examPaperTplQTypeService.txUpdateQType(null, Arrays.asList(diffi));

        // split by bank percent; the flag is set here, as BYQBPERCENT loads into ExamPaper's byQbpercent
        ExamPaperTplByDiffi byDiffi = examPaperTplByDiffiService.loadById(tplId);
        byDiffi.setByQBPercent(1);
        byDiffi.buildBlocks();
        // Blocks come in bank order, so the 3 belongs to the first bank (50 percent) and the 0 to
        // the bank with no percent.
        assertEquals(Arrays.asList(3, 0), questionnums(byDiffi.getQtypes().get(0).getDifficulties()[0].getBlocks()));
        ExamPaperTplByType byType = examPaperTplByTypeService.loadById(tplId);
        byType.setByQBPercent(1);
        // The by-type template must split the type's 3 questions the same way, without going
        // through difficulty slots.
        byType.buildBlocks();
        assertEquals(Arrays.asList(3, 0), questionnums(byType.getQtypes().get(0).getBlocks()));
    }

    @Test
    void blockIdsTypedWithSpacesAfterTheCommasAreSaved() throws Exception {
        ExamPaperTplBlock block = new ExamPaperTplBlock();
        block.setItemId(newId("EXAM_PAPER_TPL_ITEM"));
        block.setTemplateId(newId("EXAM_PAPER"));
        block.setQbankIds("11, 12");
        block.setKnowledgeIds("21, 22");
        block.setCreatedate(new Date());
        examPaperTplItemService.txInsertBlock(block);

        ExamPaperTplBlock stored = examPaperTplItemService.getBlockById(block.getItemId());
        // The spaces after the commas are removed when the block is saved, for both id lists.
        assertEquals("11,12", stored.getQbankIds());
        assertEquals("21,22", stored.getKnowledgeIds());
    }

    /**
     * Keeps the blocks' order, so comparisons with a list also check which block got which count.
     */
    private static List<Integer> questionnums(List<ExamPaperTplBlock> blocks) {
        List<Integer> nums = new ArrayList<Integer>();
        for (ExamPaperTplBlock b : blocks) {
            nums.add(b.getQuestionnum());
        }
        return nums;
    }

    /**
     * Builds one bank row for a template, with a fresh key and the given percent. It is not saved
     * here.
     */
    private ExamPaperTplQBank qbank(Long tplId, Long bankId, int percent) {
        ExamPaperTplQBank qbank = new ExamPaperTplQBank();
        qbank.setPqId(newId("EXAM_PAPER_QUESBANK"));
        qbank.setPaperId(tplId);
        qbank.setQbankId(bankId);
        qbank.setPercent(percent);
        qbank.setCreatedate(new Date());
        return qbank;
    }

    /**
     * Builds one question-type row with a fresh key, the question count, the score per question
     * and the position among the template's types. It is not saved here.
     */
    private ExamPaperTplQType qtype(Long tplId, Long typeId, int num, double score, int ordernum) {
        ExamPaperTplQType qtype = new ExamPaperTplQType();
        qtype.setPtId(newId("EXAM_PAPER_TYPE"));
        qtype.setPaperId(tplId);
        qtype.setQtypeId(typeId);
        qtype.setQuestionnum(num);
        qtype.setScore(score);
        qtype.setOrdernum(ordernum);
        qtype.setCreatedate(new Date());
        return qtype;
    }
}
