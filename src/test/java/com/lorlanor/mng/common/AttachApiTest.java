/*
 * Drives the attachment endpoints through MockMvc inside a full Spring Boot context. One test
 * takes a single attachment from multipart upload through listing, rename, file replacement and
 * deletion, and reads the result from the /mng routes and the learner routes alike. The other test
 * checks that an insert with no file part gets a status other than 200. Each run takes a fresh
 * business id from IdUtil.getSequence, so rows left by earlier runs cannot change the counts it
 * asserts.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.MockApi;
import com.lorlanor.common.util.IdUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Attachments of a business: uploaded, listed, renamed, replaced and soft-deleted through the
 * management and learner endpoints.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AttachApiTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void attachmentIsUploadedListedRenamedReplacedAndDeleted() throws Exception {
        // Both clients act as user 101. The management client gets a third argument and the
        // learner client gets null, and the learner client calls the routes without the /mng
        // prefix.
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        MockApi learner = new MockApi(mvc, 101L, null);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");

        // The data of the insert answer is the new attachment id, and every later call in this
        // test reuses it.
        JsonNode inserted = mng.upload("/mng/common/attach/insert", pdf(), "businessId", businessId, "businesstype", 1,
                "name", "handout", "attachtype", 4);
        long attachId = inserted.get("data").asLong();

        Map<String, Object> query = new HashMap<>();
        query.put("businessId", businessId);
        query.put("businesstype", 1);
        JsonNode page = mng.postJson("/mng/common/attach/getList", query).get("data");
        // A totalCount of exactly 1 holds only because the business id is new; the stored path is
        // expected to contain an "attach/" segment.
        assertEquals(1, page.get("totalCount").asInt());
        assertEquals(attachId, page.get("list").get(0).get("attachId").asLong());
        assertTrue(page.get("list").get(0).get("attachpath").asText().contains("attach/"));

        // updateName answers with 1. The learner list, a plain array rather than a page, then
        // shows the new name, so the rename is visible on both sides.
        assertEquals(1, mng.post("/mng/common/attach/updateName", "attachId", attachId, "name", "renamed").get("data").asInt());
        JsonNode listed = learner.post("/common/attach/getList", "businessId", businessId, "businesstype", 1).get("data");
        assertEquals("renamed", listed.get(0).get("name").asText());

        // update sends a new file together with the same attachId and a new name, so getInfo
        // reports "second" while the learner getInfo still reports the same business.
        assertEquals(1, mng.upload("/mng/common/attach/update", pdf(), "attachId", attachId, "businessId", businessId,
                "businesstype", 1, "name", "second").get("data").asInt());
        assertEquals("second", mng.post("/mng/common/attach/getInfo", "attachId", attachId).get("data").get("name").asText());
        assertEquals(businessId, learner.post("/common/attach/getInfo", "attachId", attachId).get("data").get("businessId").asLong());

        assertEquals(1, mng.post("/mng/common/attach/delete", "attachId", attachId).get("data").asInt());
        // Once deleted, the attachment no longer appears in the learner list for its business.
        assertEquals(0, learner.post("/common/attach/getList", "businessId", businessId, "businesstype", 1).get("data").size());
    }

    @Test
    void attachmentWithoutFileIsRefused() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        // post sends no multipart part, so the insert lacks a file and must be answered with a
        // non-200 status.
        JsonNode answer = mng.post("/mng/common/attach/insert", "businessId", 1, "businesstype", 1, "name", "nofile");
        assertNotEquals(200, answer.get("status").asInt());
    }

    private MockMultipartFile pdf() {
        // The part name "file" is the one the insert and update endpoints receive. The body is
        // only a few bytes, and no test here inspects its content.
        return new MockMultipartFile("file", "handout.pdf", "application/pdf", "%PDF-1.4 handout".getBytes());
    }
}
