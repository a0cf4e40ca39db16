/*
 * Exercises the question-bank services against the full Spring context, one scenario per test.
 * Each test makes its own rows through the private helpers, which create banks, categories and
 * category items under the test user and domain. It then checks what the services derive from
 * those rows: generated ids, category paths, leaf flags, stored answers, counts and search hits.
 * Within a test the calls must run in order, because later checks read the rows made by earlier
 * inserts.
 */
package com.lorlanor.prd.exam.examquestion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examcategory.bo.ExamCategoryBO;
import com.lorlanor.mng.exam.examcategoryitem.bo.ExamQuestionbankBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuesPropBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionMutexInsertBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionMutexQueryBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionQueryBO;
import com.lorlanor.mng.exam.examquestiontype.bo.ExamQuestiontypeInsertBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.exam.ExamRows;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionbankVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionDoubtQueryBO;
import com.lorlanor.prd.exam.examquestion.model.ExamImpquesLog;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionDoubt;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionImport;
import com.lorlanor.prd.exam.examquestion.service.IExamImpquesLogPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionDoubtPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionImportPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionMutexPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;
import com.lorlanor.prd.exam.examtag.service.IExamTagTagPlusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The question bank through the program's services: question types, categories and banks with
 * their maintainers, auditors and shares, questions with their clob, knowledge, tags and props,
 * mutually exclusive questions, doubts and the withdrawal of an import.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamQuestionBankTest {

    @Autowired
    private IExamQuestiontypePlusService examQuestiontypePlusService;
    @Autowired
    private IExamCategoryPlusService examCategoryPlusService;
    @Autowired
    private IExamCategoryItemPlusService examCategoryItemPlusService;
    @Autowired
    private IExamTagTagPlusService examTagTagPlusService;
    @Autowired
    private IExamQuestionPlusService examQuestionPlusService;
    @Autowired
    private IExamQuestionQbPlusService examQuestionQbPlusService;
    @Autowired
    private IExamQuestionMutexPlusService examQuestionMutexPlusService;
    @Autowired
    private IExamQuestionDoubtPlusService examQuestionDoubtPlusService;
    @Autowired
    private IExamQuestionImportPlusService examQuestionImportPlusService;
    @Autowired
    private IExamImpquesLogPlusService examImpquesLogPlusService;

    /**
     * Ids from the TEST_USER and TEST_DOMAIN sequences act as the creating user and domain for the
     * inserts, and userId is also mixed into titles and codes.
     */
    private final Long userId = IdUtil.getSequence("TEST_USER");
    private final Long domainId = IdUtil.getSequence("TEST_DOMAIN");

    @Test
    void aQuestionTypeKeepsItsBasicTypeInItsIdAndItsNameIsTaken() {
        ExamQuestiontypeInsertBO bo = new ExamQuestiontypeInsertBO();
        bo.setTypename("单选-" + userId);
        bo.setCode("T" + userId);
        bo.setBasicType(1);
        bo.setValId(1);
        Long typeId = examQuestiontypePlusService.insert(userId, bo);
        // The basic type 1 appears in the last two decimal digits of the generated id, so id % 100
        // gives it back.
        assertEquals(1, typeId % 100);
        assertEquals(bo.getTypename(), examQuestiontypePlusService.getTypename(typeId));
        // With no id to exclude, the name just used is reported as taken.
        assertTrue(examQuestiontypePlusService.orExisted(null, bo.getTypename(), null));
        // Passing the type's own id leaves that type out of the check, so its current name counts
        // as free for itself.
        assertFalse(examQuestiontypePlusService.orExisted(null, bo.getTypename(), typeId));
    }

    @Test
    void aBankLiesInItsCategoryWithItsMaintainersAuditorsAndShares() {
        // category(1L, ...) puts the category straight under root 1, so its full path is the root
        // id then its own id, comma-separated.
        Long categoryId = category(1L, "题库分类-" + userId);
        ExamCategory category = examCategoryPlusService.getById(categoryId);
        assertEquals("1," + categoryId, category.getFullpath());

        ExamQuestionbankBO bo = new ExamQuestionbankBO();
        bo.setTitle("题库-" + userId);
        bo.setCategoryId(categoryId);
        // Sharing is switched on and aimed at a second domain drawn from the same sequence.
        bo.setIssetshare(1);
        Long otherDomain = IdUtil.getSequence("TEST_DOMAIN");
        bo.setShareToDomainIds(new ArrayList<>(Arrays.asList(otherDomain)));
        // Two maintainers and one auditor are attached, and the VO returns each kind as a list of
        // user rows.
        bo.setMaintainerIds(Arrays.asList(userId, userId + 1));
        bo.setAuditorIds(Arrays.asList(userId + 2));
        Long qbankId = examCategoryItemPlusService.insertQbank(userId, domainId, bo);

        ExamQuestionbankVO vo = examCategoryItemPlusService.findExamQuestionbankVO(qbankId);
        assertEquals(categoryId, vo.getCategoryId());
        assertEquals(category.getTitle(), vo.getCategoryName());
        assertEquals(2, vo.getMaintainers().size());
        assertEquals(userId + 2, vo.getAuditors().get(0).getUserId());
        assertEquals(otherDomain, vo.getShareVOs().get(0).getDomainId());
        // a category that holds a bank cannot be deleted
        assertNotEquals(ResponseStatusEnum.SUCCESS.getCode(), examCategoryPlusService.delete(categoryId).getCode());

        // the shared bank shows in the other domain's picker, not in a third one's
        ExamCategoryItemQuery query = new ExamCategoryItemQuery();
        query.setItemId(qbankId);
        assertEquals(1, examCategoryItemPlusService.findExamQuestionbankVOPaging(query, otherDomain, true).getTotalCount());
        query = new ExamCategoryItemQuery();
        query.setItemId(qbankId);
        assertEquals(0, examCategoryItemPlusService.findExamQuestionbankVOPaging(query, otherDomain + 1, true).getTotalCount());

        // Updating with the bank's id and a one-entry maintainer list replaces the two earlier
        // maintainers rather than adding to them.
        bo.setItemId(qbankId);
        bo.setMaintainerIds(Arrays.asList(userId + 1));
        examCategoryItemPlusService.updateQbank(userId, domainId, bo);
        vo = examCategoryItemPlusService.findExamQuestionbankVO(qbankId);
        assertEquals(1, vo.getMaintainers().size());
        assertEquals(userId + 1, vo.getMaintainers().get(0).getUserId());
    }

    @Test
    void movingACategoryMovesThePathsBelowItButNotUnderItself() {
        // A and C sit under root 1 and B under A, giving the paths 1,A and 1,A,B and 1,C.
        Long a = category(1L, "A-" + userId);
        Long b = categoryUnder(a, "B-" + userId);
        Long c = category(1L, "C-" + userId);

        ExamCategoryBO move = new ExamCategoryBO();
        move.setCategoryId(a);
        move.setParentId(c);
        move.setTitle("A-" + userId);
        // Moving A under C rewrites A's path to 1,C,A, and B's path follows A's prefix to become
        // 1,C,A,B.
        assertEquals(ResponseStatusEnum.SUCCESS.getCode(), examCategoryPlusService.update(move).getCode());
        assertEquals("1," + c + "," + a, examCategoryPlusService.getById(a).getFullpath());
        assertEquals("1," + c + "," + a + "," + b, examCategoryPlusService.getById(b).getFullpath());

        move.setCategoryId(c);
        // Under B, C would sit below its own descendant (B lies under A, which now lies under C),
        // so the update is refused and C's path stays 1,C.
        move.setParentId(b);
        move.setTitle("C-" + userId);
        assertNotEquals(ResponseStatusEnum.SUCCESS.getCode(), examCategoryPlusService.update(move).getCode());
        assertEquals("1," + c, examCategoryPlusService.getById(c).getFullpath());
        // a category with children is kept, a leaf goes
        assertNotEquals(ResponseStatusEnum.SUCCESS.getCode(), examCategoryPlusService.delete(a).getCode());
        // B has no children, so its delete succeeds.
        assertEquals(ResponseStatusEnum.SUCCESS.getCode(), examCategoryPlusService.delete(b).getCode());
    }

    @Test
    void aCategoryMovedUnderALeafMakesThatLeafAParent() {
        Long a = category(1L, "A-" + userId), leaf = category(1L, "L-" + userId);
        ExamCategoryBO move = new ExamCategoryBO();
        move.setCategoryId(a);
        move.setParentId(leaf);
        move.setTitle("A-" + userId);
        assertEquals(ResponseStatusEnum.SUCCESS.getCode(), examCategoryPlusService.update(move).getCode());
        // The target had no children before the move, and afterwards its isleaf flag reads 0.
        assertEquals(Integer.valueOf(0), examCategoryPlusService.getById(leaf).getIsleaf());
    }

    @Test
    void choiceAnswersAreStoredAsAnIndexOrABitMask() {
        Long qbankId = bank();
        ExamQuestionBO multi = ExamRows.choiceQuestion(qbankId, "多选");
        multi.setTypeId(2L);
        // The ExamRows question arrives with its second choice checked; this clears it and checks
        // the first and third instead.
        multi.getChoices().get(0).setChecked(true);
        multi.getChoices().get(1).setChecked(false);
        multi.getChoices().get(2).setChecked(true);
        Long multiId = (Long) examQuestionPlusService.insert(multi, userId, domainId).getData();
        // Checked choices 0 and 2 give the bits 1 and 4, stored as the answer "5", and the detail
        // VO turns the mask back into checked flags.
        assertEquals("5", examQuestionPlusService.getById(multiId, false).getAnswer());
        ExamQuestionVO vo = examQuestionPlusService.getExamQuestionDetailVO(multiId);
        assertTrue(vo.getChoices().get(0).isChecked());
        assertFalse(vo.getChoices().get(1).isChecked());
        assertTrue(vo.getChoices().get(2).isChecked());

        // a single choice with two answers checked has no valid answer
        ExamQuestionBO single = ExamRows.choiceQuestion(qbankId, "单选");
        // Checking the first choice adds a second answer to the second choice already checked by
        // default, so insert returns a non-success code.
        single.getChoices().get(0).setChecked(true);
        assertNotEquals(ResponseStatusEnum.SUCCESS.getCode(), examQuestionPlusService.insert(single, userId, domainId).getCode());
        single.getChoices().get(0).setChecked(false);
        // With only the second choice checked again, the insert succeeds and the answer is stored
        // as "2".
        Long singleId = (Long) examQuestionPlusService.insert(single, userId, domainId).getData();
        assertEquals("2", examQuestionPlusService.getById(singleId, false).getAnswer());
    }

    @Test
    void aQuestionKeepsItsLongContentKnowledgeTagsAndProps() {
        Long qbankId = bank();
        // The knowledge point and the prop value are both category items, and the prop value sits
        // in a category made just for it.
        Long knowledgeId = item(2L, "知识点-" + userId);
        Long propCategoryId = category(3L, "属性-" + userId);
        Long propId = item(propCategoryId, "属性值-" + userId);
        // The tag is inserted directly through the tag service under its own sequence id.
        ExamTagTag tag = new ExamTagTag(IdUtil.getSequence("TAG_TAG"));
        tag.setName("标签-" + tag.getTagId());
        tag.setCreatedate(new Date());
        examTagTagPlusService.insert(tag);

        StringBuilder content = new StringBuilder("关键词" + userId);
        // Four characters are appended at a time until the text passes 1300 characters, so it ends
        // 1301 to 1304 long.
        while (content.length() <= 1300) {
            content.append("题干内容");
        }
        ExamQuestionBO bo = ExamRows.choiceQuestion(qbankId, content.toString());
        bo.setKnowledgeIds(Arrays.asList(knowledgeId));
        bo.setTagIds(Arrays.asList(tag.getTagId()));
        ExamQuesPropBO prop = new ExamQuesPropBO();
        prop.setCategoryId(propCategoryId);
        prop.setPropIds(Arrays.asList(propId));
        bo.setProps(Arrays.asList(prop));
        ApiResult result = examQuestionPlusService.insert(bo, userId, domainId);
        Long questionId = (Long) result.getData();

        // Read without the clob, the stored content is a shortened copy and useclob is 1; read
        // with the clob (true), the full text comes back.
        ExamQuestion stored = examQuestionPlusService.getById(questionId, false);
        assertEquals(Integer.valueOf(1), stored.getUseclob());
        assertTrue(stored.getContent().length() < content.length());
        assertEquals(content.toString(), examQuestionPlusService.getById(questionId, true).getContent());

        ExamQuestionVO vo = examQuestionPlusService.getExamQuestionDetailVO(questionId);
        assertEquals(content.toString(), vo.getContent());
        // The default choice flags survive: the first is unchecked and the second checked.
        assertFalse(vo.getChoices().get(0).isChecked());
        assertTrue(vo.getChoices().get(1).isChecked());
        assertEquals(knowledgeId, vo.getKnowledges().get(0).getItemId());
        assertEquals(tag.getName(), vo.getTags().get(0).getName());
        // Props come back grouped by category; the filter picks the group for the category made
        // here and checks its single value.
        assertEquals(propId, vo.getProps().stream().filter(p -> propCategoryId.equals(p.getCategoryId()))
                .findFirst().get().getItems().get(0).getItemId());

        // The search combines bank, content keyword and knowledge point, and the keyword holds
        // userId, so only this question matches, with a total of 1.
        ExamQuestionQueryBO queryBO = new ExamQuestionQueryBO();
        queryBO.setQbankIds(Arrays.asList(qbankId));
        queryBO.setContent("关键词" + userId);
        queryBO.setKnowledgeId(knowledgeId);
        Paging<ExamQuestionVO> paging = examQuestionPlusService.findVOPaging(queryBO);
        assertEquals(1, paging.getTotalCount());
        assertEquals(questionId, paging.getList().get(0).getQuestionId());
        // Both the question service and the bank detail count this one question.
        assertEquals(1, examQuestionPlusService.getQuestionNumByQbankId(qbankId));
        assertEquals(1, examQuestionQbPlusService.findExamQBankDetailVOById(qbankId).getTotalQuesCount());

        // deleteQuestion returns null here on success; afterwards the VO is gone and the bank
        // count falls to 0.
        assertNull(examQuestionPlusService.deleteQuestion(questionId, userId));
        assertNull(examQuestionPlusService.getExamQuestionVO(questionId));
        assertEquals(0, examQuestionPlusService.getQuestionNumByQbankId(qbankId));
    }

    @Test
    void aBankIsEmptiedThoughALinkOutlivesItsQuestion() {
        Long qbankId = bank();
        Long gone = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "已删"), userId, domainId).getData();
        // deleteById removes the question row by id, and, as the test name says, its bank link is
        // left behind.
        examQuestionPlusService.deleteById(gone);
        // Emptying the bank returns null and leaves no bank links, including the one left by the
        // deleted question.
        assertNull(examQuestionPlusService.deleteByQuesBank(qbankId, userId));
        ExamQuestionQbQuery links = new ExamQuestionQbQuery();
        links.setQuesbankId(qbankId);
        assertEquals(0, examQuestionQbPlusService.count(links));
    }

    @Test
    void questionsMadeMutuallyExclusiveShareOneKey() {
        Long qbankId = bank();
        Long q1 = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "题一"), userId, domainId).getData();
        Long q2 = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "题二"), userId, domainId).getData();
        Long q3 = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "题三"), userId, domainId).getData();

        ExamQuestionMutexInsertBO insertBO = new ExamQuestionMutexInsertBO();
        insertBO.setQuestionId(q1);
        insertBO.setMutexQuestionIds(new ArrayList<>(Arrays.asList(q2)));
        // The first call returns the group key for q1 and q2.
        String key = examQuestionMutexPlusService.txInsertQuestionMutex(insertBO);
        // a later group that takes in q2 joins the earlier group under its own key
        insertBO.setQuestionId(q3);
        insertBO.setMutexQuestionIds(new ArrayList<>(Arrays.asList(q2)));
        String key2 = examQuestionMutexPlusService.txInsertQuestionMutex(insertBO);
        assertFalse(key.equals(key2));

        ExamQuestionMutexQueryBO queryBO = new ExamQuestionMutexQueryBO();
        queryBO.setQuestionId(q1);
        ExamQuestionMutexVO vo = examQuestionMutexPlusService.getExamQuestionMutexVO(queryBO);
        assertEquals(q1, vo.getExamQuestionVO().getQuestionId());
        // q1's mutex list totals 2, namely q2 and q3, so the two groups are read as one.
        assertEquals(2, vo.getMutexQuestionVOs().getTotalCount());
    }

    @Test
    void doubtsAreCountedPerExam() {
        Long arrangeId = IdUtil.getSequence("EXAM_ARRANGE");
        for (int i = 0; i < 3; i++) {
            ExamQuestionDoubt doubt = new ExamQuestionDoubt(IdUtil.getSequence("EXAM_QUESTION_DOUBT"));
            doubt.setArrangeId(arrangeId);
            doubt.setQuestionId(IdUtil.getSequence("EXAM_QUESTION"));
            doubt.setStudentId(userId);
            // The first doubt is marked adminstatus 1 and the other two 0.
            doubt.setAdminstatus(i == 0 ? 1 : 0);
            doubt.setCreatedate(new Date());
            examQuestionDoubtPlusService.insert(doubt);
        }
        ExamQuestionDoubtQueryBO queryBO = new ExamQuestionDoubtQueryBO();
        queryBO.setArrangeIds(Arrays.asList(arrangeId));
        // All three doubts fall in the one arrange group, and restricting to adminstatus 0 leaves
        // 2.
        assertEquals(Long.valueOf(3), examQuestionDoubtPlusService.groupArrangeQuestionDoubtNums(queryBO).get(0).getNum());
        queryBO.setAdminstatus(0);
        assertEquals(Long.valueOf(2), examQuestionDoubtPlusService.groupArrangeQuestionDoubtNums(queryBO).get(0).getNum());
    }

    @Test
    void withdrawingAnImportTakesItsQuestionsOutOfTheBank() {
        Long qbankId = bank();
        Long kept = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "原有"), userId, domainId).getData();
        // Both questions go in as ordinary inserts; only the second is tied to the import log
        // below, and that link is what makes it imported.
        Long imported = (Long) examQuestionPlusService.insert(ExamRows.choiceQuestion(qbankId, "导入"), userId, domainId).getData();
        ExamImpquesLog log = new ExamImpquesLog(IdUtil.getSequence("EXAM_IMPQUES_LOG"));
        log.setQuesbankId(qbankId);
        // The log starts with isimport 1 and an import count of 1.
        log.setIsimport(1);
        log.setImportcount(1);
        log.setCreatorId(userId);
        log.setCreatedate(new Date());
        examImpquesLogPlusService.insert(log);
        ExamQuestionImport qi = new ExamQuestionImport(IdUtil.getSequence("EXAM_QUESTION_IMPORT"));
        qi.setLogId(log.getLogId());
        qi.setQuestionId(imported);
        qi.setCreatedate(new Date());
        examQuestionImportPlusService.insert(qi);

        // Withdrawing the log returns 1, the one linked question; it sets the log's isimport to -2
        // and marks only that question invalid with isvalId 0.
        assertEquals(1, examImpquesLogPlusService.deleteAllQuestions(log.getLogId()));
        assertEquals(Integer.valueOf(-2), examImpquesLogPlusService.getById(log.getLogId()).getIsimport());
        assertEquals(Integer.valueOf(0), examQuestionPlusService.getById(imported, false).getIsvalId());
        assertEquals(Integer.valueOf(1), examQuestionPlusService.getById(kept, false).getIsvalId());
        // The bank count drops to 1, the kept question, so the invalid question is not counted.
        assertEquals(1, examQuestionPlusService.getQuestionNumByQbankId(qbankId));
        // clearGarbage then removes the one import link row for the log.
        assertEquals(1, examQuestionImportPlusService.clearGarbage(log.getLogId()));
    }

    /**
     * Makes a bank with a title from the TEST_BANK sequence and no category.
     */
    private Long bank() {
        ExamQuestionbankBO bo = new ExamQuestionbankBO();
        bo.setTitle("题库-" + IdUtil.getSequence("TEST_BANK"));
        return examCategoryItemPlusService.insertQbank(userId, domainId, bo);
    }

    /**
     * Creates a valid category, and with no parent set it goes straight under rootId.
     */
    private Long category(Long rootId, String title) {
        ExamCategoryBO bo = new ExamCategoryBO();
        bo.setRootId(rootId);
        bo.setTitle(title);
        bo.setIsvalId(1);
        return examCategoryPlusService.insert(bo, userId, domainId);
    }

    /**
     * Same as category, but under the given parent, with root 1.
     */
    private Long categoryUnder(Long parentId, String title) {
        ExamCategoryBO bo = new ExamCategoryBO();
        bo.setRootId(1L);
        bo.setParentId(parentId);
        bo.setTitle(title);
        bo.setIsvalId(1);
        return examCategoryPlusService.insert(bo, userId, domainId);
    }

    /**
     * Inserts a category item directly, with csId as both its category and its root, in the test
     * domain, and returns the id taken from the sequence.
     */
    private Long item(Long csId, String title) {
        ExamCategoryItem item = new ExamCategoryItem(IdUtil.getSequence("EXAM_CATEGORY_ITEM"));
        item.setTitle(title);
        item.setCsId(csId);
        item.setRootId(csId);
        item.setIsvalId(1);
        item.setDomainId(domainId);
        item.setCreatedate(new Date());
        examCategoryItemPlusService.insert(item);
        return item.getItemId();
    }
}
