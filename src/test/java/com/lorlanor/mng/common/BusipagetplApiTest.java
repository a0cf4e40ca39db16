/*
 * Walks the page templates of one business, with businesstype 3 and type 1, through the management
 * routes, then reads them through the learner routes. The first getAllList on a new business
 * yields one default template. Later inserts, saves, clones and copies add to that count, and the
 * test tracks the count step by step. validAndUpdateStatus returns different codes depending on
 * which template of the business is already published. A final upload checks that a picture
 * returns a saveUrl, and a separate test checks that a template without a business is refused.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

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
 * Page templates of a business: listed (a default one made when none exists), added, changed,
 * saved, cloned, copied, published once per business and type, deleted, and read by learners.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BusipagetplApiTest {

    /**
     * Prefix of the management routes. The learner routes drop /mng.
     */
    private static final String MNG = "/mng/common/busipagetpl/";

    @Autowired
    private MockMvc mvc;

    @Test
    void templatesOfABusinessAreManagedAndRead() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // template(businessId, null) has no name, so the query filters only by business, business
        // type and type.
        Map<String, Object> query = template(businessId, null);

        // No template exists yet for this business, yet getAllList returns one, the default. Its
        // id is kept so that it can be deleted later.
        JsonNode all = mng.postJson(MNG + "getAllList", query).get("data");
        assertEquals(1, all.size());
        long defaultId = all.get(0).get("busipagetplId").asLong();
        assertEquals(1, mng.postJson(MNG + "getList", query).get("data").get("totalCount").asInt());

        Map<String, Object> bo = template(businessId, "page one");
        bo.put("contents", "{\"blocks\":[]}");
        // insert answers with the new id. bo is then reused with that id, so update changes this
        // same row.
        long tplId = mng.postJson(MNG + "insert", bo).get("data").asLong();
        bo.put("busipagetplId", tplId);
        bo.put("name", "page one v2");
        assertEquals(1, mng.postJson(MNG + "update", bo).get("data").asInt());
        assertEquals("page one v2", mng.post(MNG + "getInfo", "busipagetplId", tplId).get("data").get("name").asText());
        // getInfoByIdAndType finds a template by business and type rather than by id.
        assertEquals(businessId, mng.post(MNG + "getInfoByIdAndType", "businessId", businessId, "businesstype", 3)
                .get("data").get("businessId").asLong());

        bo.put("ordernum", 7);
        // save on a body that carries busipagetplId answers 1. Only the status of saveByIdAndType
        // is checked.
        assertEquals(1, mng.postJson(MNG + "save", bo).get("data").asLong());
        assertEquals(200, mng.postJson(MNG + "saveByIdAndType", bo).get("status").asInt());
        Map<String, Object> unsaved = template(businessId, "page two");
        // save without an id creates a template and answers its id, so getListNormal then counts
        // 3: the default, tplId and savedId.
        long savedId = mng.postJson(MNG + "save", unsaved).get("data").asLong();
        assertEquals(3, mng.postJson(MNG + "getListNormal", query).get("data").get("totalCount").asInt());

        // After tplId is set to status 1, validAndUpdateStatus answers BC_1121 for tplId itself
        // and BC_1122 for savedId, another template of the same business and type.
        assertEquals(1, mng.post(MNG + "updateStatus", "busipagetplId", tplId, "status", 1).get("data").asInt());
        assertEquals("BC_1121", mng.post(MNG + "validAndUpdateStatus", "busipagetplId", tplId, "status", 1).get("code").asText());
        assertEquals("BC_1122", mng.post(MNG + "validAndUpdateStatus", "busipagetplId", savedId, "status", 1).get("code").asText());

        // A clone comes back with status 0 even though its source has status 1.
        long cloneId = mng.post(MNG + "clone", "busipagetplId", tplId).get("data").asLong();
        assertEquals(0, mng.post(MNG + "getInfo", "busipagetplId", cloneId).get("data").get("status").asInt());
        Map<String, Object> copy = new HashMap<>();
        copy.put("busipagetplId", tplId);
        copy.put("name", "copied");
        // copy takes a source id and a new name, and the copy keeps the source's contents string
        // unchanged.
        long copyId = mng.postJson(MNG + "copy", copy).get("data").asLong();
        assertEquals("{\"blocks\":[]}", mng.post(MNG + "getInfo", "busipagetplId", copyId).get("data").get("contents").asText());

        // The counts trace as 3 + clone + copy = 5, minus the deleted default = 4, which the
        // learner getListNormal must report.
        assertEquals(1, mng.post(MNG + "delete", "busipagetplId", defaultId).get("data").asInt());
        JsonNode learnerList = new MockApi(mvc, 101L, null).postJson("/common/busipagetpl/getListNormal", query).get("data");
        assertEquals(4, learnerList.get("totalCount").asInt());
        assertEquals("copied", new MockApi(mvc, 101L, null).post("/common/busipagetpl/getInfo", "busipagetplId", copyId)
                .get("data").get("name").asText());
        assertEquals(businessId, new MockApi(mvc, 101L, null).post("/common/busipagetpl/getInfoByIdAndType", "businessId",
                businessId, "businesstype", 3).get("data").get("businessId").asLong());

        // The part name "uploadFile" is what the uploadFile endpoint receives. Only a non-empty
        // saveUrl is checked.
        MockMultipartFile picture = new MockMultipartFile("uploadFile", "bg.png", "image/png", new byte[] {1, 2, 3});
        assertFalse(mng.upload(MNG + "uploadFile", picture).get("data").get("saveUrl").asText().isEmpty());
    }

    @Test
    void templateWithoutBusinessIsRefused() throws Exception {
        Map<String, Object> bo = new HashMap<>();
        bo.put("name", "no business");
        // The body has a name but no businessId or businesstype, and insert must answer with a
        // non-200 status.
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson(MNG + "insert", bo).get("status").asInt());
    }

    /**
     * Fixes businesstype 3 and type 1 for every template of the test. The name is left out when
     * null, so query maps carry no name filter.
     */
    private Map<String, Object> template(long businessId, String name) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", businessId);
        bo.put("businesstype", 3);
        bo.put("type", 1);
        if (name != null) {
            bo.put("name", name);
        }
        return bo;
    }
}
