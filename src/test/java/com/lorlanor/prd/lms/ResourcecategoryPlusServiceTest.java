/*
 * Checks resource categories against rows the test writes straight into the link tables with
 * JdbcTemplate. Categories are created through the service, then linked to fresh lesson, topic,
 * document and offline-lesson ids, each link with either zone 0 or a fresh special-zone id. The
 * assertions read categories back per resource and per zone, delete a zone's links, and refresh
 * topic categories' view totals. The link helper completes a table's column list, and the ids
 * helper reduces results to ordered id lists.
 */
package com.lorlanor.prd.lms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.enums.ResourcecategoryTypeEnum;
import com.lorlanor.prd.lms.resourcecategory.bo.ResourcecategoryBO;
import com.lorlanor.prd.lms.resourcecategory.service.IResourcecategoryPlusService;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryMiniVO;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryVO;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The categories of lessons, topics, documents and offline lessons read through their links (own
 * ones and a special zone's), a zone's links removed, and topic categories given their topics'
 * views.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ResourcecategoryPlusServiceTest {

    @Autowired
    private IResourcecategoryPlusService resourcecategoryPlusService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void categoriesOfResourcesAreReadUnlinkedAndViewed() {
        // The test pairs parent ids with type codes per resource kind: lessons 1000 with 1, topics
        // 1003 with 4, documents 1001 with 2.
        Long lessonCategory = category(1000L, "1", "own");
        Long zoneCategory = category(1000L, "1", "zone");
        Long topicCategory = category(1003L, "4", "topic");
        Long documentCategory = category(1001L, "2", "paper");
        long zone = IdUtil.getSequence("TEST_SPECIALZONE");
        long lesson = IdUtil.getSequence("TEST_LESSON");
        long topic = IdUtil.getSequence("TEST_RESPKG");
        long otherTopic = IdUtil.getSequence("TEST_RESPKG");
        long document = IdUtil.getSequence("TEST_DOCUMENT");
        long offlesson = IdUtil.getSequence("TEST_OFFLESSON");
        // The lesson gets one link with zone 0 and one with the fresh zone. The topic and the
        // document likewise get both, while otherTopic gets only a zone-0 link.
        link("LMS_LESSONRESCATEGORY (LESSON_ID", lesson, lessonCategory, 0L);
        link("LMS_LESSONRESCATEGORY (LESSON_ID", lesson, zoneCategory, zone);
        link("LMS_RESPKGRESCATEGORY (RESPKG_ID", topic, topicCategory, 0L);
        link("LMS_RESPKGRESCATEGORY (RESPKG_ID", topic, topicCategory, zone);
        link("LMS_RESPKGRESCATEGORY (RESPKG_ID", otherTopic, topicCategory, 0L);
        link("LMS_DOCUMENTRESCATEGORY (DOCUMENT_ID", document, documentCategory, zone);
        link("LMS_DOCUMENTRESCATEGORY (DOCUMENT_ID", document, documentCategory, 0L);
        // The offline lesson is linked without a zone column, here to the lesson category.
        jdbcTemplate.update("insert into LMS_OFFLESSONRESCATEGORY (OFFLESSON_ID, RESCATEGORY_ID) values (?, ?)", offlesson, lessonCategory);
        // Views of 30 and 12 give the topic category a total of 42 later.
        jdbcTemplate.update("insert into LMS_RESPKG (RESPKG_ID, VIEWS) values (?, 30), (?, 12)", topic, otherTopic);

        // Without a zone, the lesson reads only its zone-0 category, not zoneCategory.
        assertEquals(Arrays.asList(lessonCategory), ids(resourcecategoryPlusService.getVOList(lesson)));
        assertEquals(Arrays.asList(lessonCategory), ids(resourcecategoryPlusService.findVOList(lesson)));
        // With the LESSON type and the zone, it reads only the zone link's category.
        assertEquals(Arrays.asList(zoneCategory), ids(resourcecategoryPlusService.getVOList(lesson, ResourcecategoryTypeEnum.LESSON, zone)));
        // The topic has two links to topicCategory, yet the category comes back once.
        assertEquals(Arrays.asList(topicCategory), ids(resourcecategoryPlusService.getVOListByRespkgId(topic)));
        List<ResourcecategoryMiniVO> offlessonCategories = resourcecategoryPlusService.getMiniVOList(offlesson, BusinessOrigin.OFFLESSON.getIndex());
        // The full name joins a fixed prefix and the category name with a hyphen.
        assertEquals("课程-own", offlessonCategories.get(0).getFullname());
        List<ResourcecategoryMiniVO> documentCategories = resourcecategoryPlusService.getMiniVOList(document, BusinessOrigin.DOCUMENT.getIndex());
        // The document's own link and its zone link name one category, and it is listed once.
        assertEquals(1, documentCategories.size());
        assertEquals("文档-paper", documentCategories.get(0).getFullname());
        assertEquals(Arrays.asList(documentCategory), ids(resourcecategoryPlusService.findSpzDocumentRescategory(zone)));

        // Each delete removes the single zone link of that resource and returns the count 1.
        assertEquals(1, resourcecategoryPlusService.deleteBySpzIdAndLessonId(zone, lesson));
        assertEquals(0, resourcecategoryPlusService.getVOList(lesson, ResourcecategoryTypeEnum.LESSON, zone).size());
        assertEquals(1, resourcecategoryPlusService.deleteBySpzIdAndRespkgId(zone, topic));
        assertTrue(resourcecategoryPlusService.refreshRespkgResourceviews() > 0);
        // After the refresh, topicCategory holds 30 + 12 = 42, the views of topic and otherTopic.
        assertEquals(42L, resourcecategoryPlusService.getById(topicCategory).getResourceviews());
    }

    private Long category(Long parentId, String type, String name) {
        ResourcecategoryBO bo = new ResourcecategoryBO();
        bo.setParentId(parentId);
        bo.setType(type);
        bo.setName(name);
        bo.setOrdernum(1);
        return resourcecategoryPlusService.insert(101L, 9002L, bo);
    }

    /**
     * tableAndKey supplies the table and its opening column, such as LMS_LESSONRESCATEGORY
     * (LESSON_ID, which this completes with RESCATEGORY_ID and SPECIALZONE_ID.
     */
    private void link(String tableAndKey, long resourceId, Long rescategoryId, long specialzoneId) {
        jdbcTemplate.update("insert into " + tableAndKey + ", RESCATEGORY_ID, SPECIALZONE_ID) values (?, ?, ?)",
                resourceId, rescategoryId, specialzoneId);
    }

    /**
     * Keeps the order the service returned, so list equality also checks order.
     */
    private List<Long> ids(List<ResourcecategoryVO> categories) {
        return categories.stream().map(ResourcecategoryVO::getRescategoryId).collect(Collectors.toList());
    }
}
