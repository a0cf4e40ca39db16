/*
 * Saves an exam's knowledge dimensions through saveAll and reads them back with
 * getKnowledgeDimensionListByGrouprootId, checking that each save replaces whatever the
 * arrangement had before. Knowledge points are plain category items inserted first. The batch and
 * dimension helpers wrap an arrangement id, titles, display orders and knowledge ids into the
 * request objects, and the arrangement ids come from the sequence without any arrangement row.
 */
package com.lorlanor.prd.exam.examresourcerelation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examcategory.bo.ExamKnowledgeDimensionBO;
import com.lorlanor.mng.exam.examcategory.bo.ExamKnowledgeDimensionBatchBO;
import com.lorlanor.prd.enums.ExamResourceRelationEnum;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamKnowledgeDimensionVO;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Resource relations through the program's services: the knowledge dimensions of an exam, each a
 * category related to its knowledge points, read back with their names and replaced as a whole.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamResourceRelationTest {

    @Autowired
    private IExamCategoryPlusService examCategoryPlusService;
    @Autowired
    private IExamCategoryItemPlusService examCategoryItemPlusService;
    @Autowired
    private IExamResourceRelationPlusService examResourceRelationPlusService;

    /**
     * Both ids are drawn once per instance and are shared by every save and knowledge item within
     * one scenario.
     */
    private final Long userId = IdUtil.getSequence("TEST_USER");
    private final Long domainId = IdUtil.getSequence("TEST_DOMAIN");

    /**
     * First two dimensions are saved, the first over both points and the second over the second
     * point only. Then a save of one new dimension is expected to replace both.
     */
    @Test
    void theKnowledgeDimensionsOfAnExamAreReadBackAndReplaced() {
        Long arrangeId = IdUtil.getSequence("EXAM_ARRANGE");
        Long k1 = knowledge("知识点一");
        Long k2 = knowledge("知识点二");
        examCategoryPlusService.saveAll(batch(arrangeId, dimension("维度一", 1, k1, k2), dimension("维度二", 2, k2)), userId, domainId);

        List<ExamKnowledgeDimensionVO> dims = examCategoryPlusService.getKnowledgeDimensionListByGrouprootId(arrangeId);
        assertEquals(2, dims.size());
        // 维度一 has display order 1 and is expected first.
        assertEquals("维度一", dims.get(0).getTitle());
        assertEquals(Arrays.asList(k1, k2), dims.get(0).getKnowledgeIds());
        // The second dimension's single point comes back with its title, not just its id.
        assertEquals("知识点二", dims.get(1).getKnowledgeVOs().get(0).getTitle());
        // Kept so it can be checked later that this category's relation rows were removed along
        // with it.
        Long oldCategoryId = dims.get(0).getCategoryId();

        examCategoryPlusService.saveAll(batch(arrangeId, dimension("维度三", 1, k1)), userId, domainId);
        dims = examCategoryPlusService.getKnowledgeDimensionListByGrouprootId(arrangeId);
        assertEquals(1, dims.size());
        assertEquals(Arrays.asList(k1), dims.get(0).getKnowledgeIds());
        ExamResourceRelationQuery query = new ExamResourceRelationQuery();
        query.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_CATEGORY.getValue());
        query.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_KNOWLEDGE.getValue());
        query.setResourceId(oldCategoryId);
        // No category-to-knowledge relation remains for the replaced category, so replacing
        // removes the relations as well as the dimensions.
        assertEquals(0, examResourceRelationPlusService.count(query));
    }

    /**
     * A dimension with no knowledge ids, saved twice, still yields a single dimension, so the
     * replacement also works when there are no relations.
     */
    @Test
    void aDimensionWithoutKnowledgePointsIsReplacedToo() {
        Long arrangeId = IdUtil.getSequence("EXAM_ARRANGE");
        examCategoryPlusService.saveAll(batch(arrangeId, dimension("空维度", 1)), userId, domainId);
        examCategoryPlusService.saveAll(batch(arrangeId, dimension("空维度", 1)), userId, domainId);
        assertEquals(1, examCategoryPlusService.getKnowledgeDimensionListByGrouprootId(arrangeId).size());
    }

    private ExamKnowledgeDimensionBatchBO batch(Long arrangeId, ExamKnowledgeDimensionBO... dims) {
        ExamKnowledgeDimensionBatchBO batch = new ExamKnowledgeDimensionBatchBO();
        batch.setArrangeId(arrangeId);
        batch.setDimensions(Arrays.asList(dims));
        return batch;
    }

    private ExamKnowledgeDimensionBO dimension(String title, int order, Long... knowledgeIds) {
        ExamKnowledgeDimensionBO dim = new ExamKnowledgeDimensionBO();
        dim.setTitle(title);
        dim.setDisplayorder(order);
        // With no knowledge ids given, the list is empty rather than null.
        dim.setKnowledgeIds(Arrays.asList(knowledgeIds));
        return dim;
    }

    private Long knowledge(String title) {
        ExamCategoryItem item = new ExamCategoryItem(IdUtil.getSequence("EXAM_CATEGORY_ITEM"));
        item.setTitle(title);
        item.setCsId(2L);
        item.setRootId(2L);
        item.setDomainId(domainId);
        item.setCreatedate(new Date());
        examCategoryItemPlusService.insert(item);
        return item.getItemId();
    }
}
