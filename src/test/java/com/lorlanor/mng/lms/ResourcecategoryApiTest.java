/*
 * Integration tests that drive the resource-category endpoints through MockMvc with MockApi and
 * read each JSON reply's status and data. Management calls run as user 101 with a domain, and
 * learner calls pass a null domain. The first test builds a two-level tree under category 1000. It
 * checks every read variant, then renames, moves, reorders and deletes categories and rechecks the
 * tree after each change. The second test links categories to a special zone with plain SQL and
 * reads them back through the learner endpoints. The third expects a category without a name to be
 * refused.
 */
package com.lorlanor.mng.lms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.MockApi;
import com.lorlanor.OrgUserFixture;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Resource categories of a domain: a tree under the lesson root, read as management trees,
 * selection lists and child lists, moved, ordered and deleted, read by the domain's learners, and
 * the categories a special zone shows.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ResourcecategoryApiTest {

    /**
     * Base path shared by all management endpoints.
     */
    private static final String MNG = "/mng/lms/resourcecategory/resourcecategory/";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Test
    void categoryTreeIsManagedAndRead() throws Exception {
        // A new domain under the org root, with one learner in it, keeps this test's categories
        // apart from other domains' categories.
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long domainId = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long learnerId = fixture.user(domainId);
        MockApi mng = new MockApi(mvc, 101L, domainId);
        // Insert returns the new category id in data; a null rescategoryId means create, and 1000
        // is the parent.
        long parent = mng.postJson(MNG + "insert", category(null, 1000L, "parent")).get("data").asLong();
        long child = mng.postJson(MNG + "insert", category(null, parent, "child")).get("data").asLong();

        // getInfo embeds the parent's name in parentMiniVO.
        assertEquals("parent", mng.post(MNG + "getInfo", "rescategoryId", child).get("data").get("parentMiniVO").get("name").asText());
        // Within the new domain, the tree under 1000 holds only "parent", with "child" nested
        // beneath it.
        JsonNode own = mng.post(MNG + "getTreeListNoIncUp", "rescategoryId", 1000).get("data");
        assertEquals(1, own.size());
        assertEquals(child, own.get(0).get("children").get(0).get("rescategoryId").asLong());
        assertEquals(1, mng.post(MNG + "getTreeListNoIncUpByType", "rescategoryId", 1000, "type", "1").get("data").size());
        // The variants without NoIncUp are checked only for at least one row, so they may also
        // return rows beyond this domain's own.
        assertTrue(mng.post(MNG + "getTreeList", "rescategoryId", 1000).get("data").size() >= 1);
        assertTrue(mng.post(MNG + "getTreeListByType", "rescategoryId", 1000, "type", "1").get("data").size() >= 1);
        JsonNode selected = mng.post(MNG + "getSelectedListNoIncUp", "rescategoryId", 1000).get("data");
        // fullPathName joins the names from the root down with hyphens.
        assertEquals("课程-parent-child", selected.get(0).get("children").get(0).get("fullPathName").asText());
        // Posting update with the parent's id renames it and reports one row changed.
        assertEquals(1, mng.postJson(MNG + "update", category(parent, 1000L, "renamed")).get("data").asInt());
        selected = mng.post(MNG + "getSelectedListNoIncUp", "rescategoryId", 1000).get("data");
        // The child's path now shows the new name, so the path is rebuilt from current names
        // rather than kept from insert time.
        assertEquals("课程-renamed-child", selected.get(0).get("children").get(0).get("fullPathName").asText());
        assertEquals(1, mng.post(MNG + "getSelectedListNoIncUpBytype", "rescategoryId", 1000, "type", "1").get("data").size());
        assertTrue(mng.post(MNG + "getSelectedList", "rescategoryId", 1000).get("data").size() >= 1);
        assertTrue(mng.post(MNG + "getSelectedListByType", "rescategoryId", 1000, "type", "1").get("data").size() >= 1);
        assertEquals(child, mng.post(MNG + "getChildrenListNoIncUp", "rescategoryId", parent).get("data").get(0).get("rescategoryId").asLong());
        assertEquals(1, mng.post(MNG + "getChildrenListNoIncUpByType", "rescategoryId", parent, "type", "1").get("data").size());
        assertEquals(1, mng.post(MNG + "getChildrenList", "rescategoryId", parent).get("data").size());
        assertEquals(1, mng.post(MNG + "getChildrenListByType", "rescategoryId", parent, "type", "1").get("data").size());

        // A learner in the domain reads the tree; the id is searched in the raw JSON, so it may
        // appear at any depth.
        JsonNode learnerTree = new MockApi(mvc, learnerId, null).get("/lms/resourcecategory/getListByParentId", "parentId", 1000).get("data");
        assertTrue(learnerTree.toString().contains("\"rescategoryId\":" + child));

        // Updating the child with parent 1000 moves it to the top level, where there are then two
        // categories.
        assertEquals(1, mng.postJson(MNG + "update", category(child, 1000L, "moved")).get("data").asInt());
        assertEquals(2, mng.post(MNG + "getTreeListNoIncUp", "rescategoryId", 1000).get("data").size());
        Map<String, Object> order = new HashMap<>();
        order.put("rescategoryId", child);
        order.put("ordernum", 0);
        // updateOrderNum takes a list of id and ordernum pairs; ordernum 0 sorts the child ahead
        // of the parent, which has ordernum 1.
        assertEquals(1, mng.postJson(MNG + "updateOrderNum", Arrays.asList(order)).get("data").asInt());
        assertEquals(child, mng.post(MNG + "getChildrenListNoIncUp", "rescategoryId", 1000).get("data").get(0).get("rescategoryId").asLong());

        // Deleting the parent removes one category and leaves the moved child as the only
        // top-level entry.
        assertEquals(1, mng.post(MNG + "delete", "rescategoryId", parent).get("data").asInt());
        assertEquals(1, mng.post(MNG + "getTreeListNoIncUp", "rescategoryId", 1000).get("data").size());
        // The management list by parent id is fetched with GET rather than POST.
        assertEquals(child, mng.get(MNG + "getListByParentId", "parentId", 1000).get("data").get(0).get("rescategoryId").asLong());
    }

    @Test
    void specialZoneCategoriesAreRead() throws Exception {
        // The zone id is a fresh value from a test sequence, so it matches no existing zone.
        long zoneId = IdUtil.getSequence("TEST_SPECIALZONE");
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        Map<String, Object> root = new HashMap<>();
        root.put("rescategoryId", zoneId);
        root.put("name", "zone root");
        root.put("type", "21");
        // The zone's root category gets the negated zone id as its own id.
        assertEquals(-zoneId, mng.postJson(MNG + "insertRoot", root).get("data").asLong());
        // A category under 1000 for lessons and one under 1003 with type 4 for topics are each
        // linked to the zone by the inserts below.
        long lessonCategory = mng.postJson(MNG + "insert", category(null, 1000L, "zone lesson")).get("data").asLong();
        Map<String, Object> topic = category(null, 1003L, "zone topic");
        topic.put("type", "4");
        long topicCategory = mng.postJson(MNG + "insert", topic).get("data").asLong();
        // The link rows carry both the category and the zone, which is how the learner endpoints
        // find categories by zone.
        jdbcTemplate.update("insert into LMS_LESSONRESCATEGORY (LESSON_ID, RESCATEGORY_ID, SPECIALZONE_ID) values (?, ?, ?)",
                IdUtil.getSequence("TEST_LESSON"), lessonCategory, zoneId);
        jdbcTemplate.update("insert into LMS_RESPKGRESCATEGORY (RESPKG_ID, RESCATEGORY_ID, SPECIALZONE_ID) values (?, ?, ?)",
                IdUtil.getSequence("TEST_RESPKG"), topicCategory, zoneId);

        // The reads below run as user 101 with a null domain.
        MockApi learner = new MockApi(mvc, 101L, null);
        assertEquals(lessonCategory, learner.post("/lms/resourcecategory/getSpzLessonRescategory", "specialzoneId", zoneId)
                .get("data").get(0).get("rescategoryId").asLong());
        assertEquals(topicCategory, learner.post("/lms/resourcecategory/getSpzRespkgRescategory", "specialzoneId", zoneId)
                .get("data").get(0).get("rescategoryId").asLong());
    }

    @Test
    void categoryWithoutNameIsRefused() throws Exception {
        // A null name must produce a status other than 200.
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson(MNG + "insert", category(null, 1000L, null)).get("status").asInt());
    }

    /**
     * Builds the insert or update body with type "1", status 1 and ordernum 1; a null id creates a
     * category and a set id updates it.
     */
    private Map<String, Object> category(Long rescategoryId, Long parentId, String name) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("rescategoryId", rescategoryId);
        bo.put("parentId", parentId);
        bo.put("name", name);
        bo.put("type", "1");
        bo.put("status", 1);
        bo.put("ordernum", 1);
        return bo;
    }
}
