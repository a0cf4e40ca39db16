/*
 * Checks the interaction settings of a business, with businesstype 2, holding iscomment and
 * istopic switches. The test inserts a setting and then changes it. update finds the row by
 * business, since the body carries no id. insertOrUpdate returns the existing id for a known
 * business and a new id for a new one. A separate test checks that a body missing a switch is
 * refused.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.lorlanor.MockApi;
import com.lorlanor.common.util.IdUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Comment and topic switches of a business: added, changed by business, and added or changed.
 */
@SpringBootTest
@AutoConfigureMockMvc
class InteractsetApiTest {

    /**
     * Prefix of the management routes.
     */
    private static final String MNG = "/mng/common/interactset/";

    @Autowired
    private MockMvc mvc;

    @Test
    void settingsAreAddedChangedAndRead() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // insert answers the new setting id, and getInfo looks the setting up by business and
        // type.
        long interactsetId = mng.postJson(MNG + "insert", setting(businessId, 1, 0)).get("data").asLong();
        assertEquals(1, mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 2).get("data").get("iscomment").asInt());

        // The body has no interactsetId, so update must locate the row through businessId and
        // businesstype. It answers 1, and istopic then reads 1.
        assertEquals(1, mng.postJson(MNG + "update", setting(businessId, 0, 1)).get("data").asInt());
        assertEquals(1, mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 2).get("data").get("istopic").asInt());

        // For a business that already has a setting, insertOrUpdate answers that same id. For a
        // fresh business it answers a different id, meaning a new row.
        assertEquals(interactsetId, mng.postJson(MNG + "insertOrUpdate", setting(businessId, 1, 1)).get("data").asLong());
        assertEquals(1, mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 2).get("data").get("iscomment").asInt());
        long otherBusinessId = IdUtil.getSequence("TEST_BUSINESS");
        assertNotEquals(interactsetId, mng.postJson(MNG + "insertOrUpdate", setting(otherBusinessId, 0, 0)).get("data").asLong());
    }

    @Test
    void settingWithoutSwitchesIsRefused() throws Exception {
        Map<String, Object> bo = setting(1L, 1, 1);
        // Only iscomment is missing; istopic and the business fields are present.
        bo.remove("iscomment");
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson(MNG + "insert", bo).get("status").asInt());
    }

    /**
     * businesstype is fixed at 2 for every setting of the test.
     */
    private Map<String, Object> setting(long businessId, int iscomment, int istopic) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", businessId);
        bo.put("businesstype", 2);
        bo.put("iscomment", iscomment);
        bo.put("istopic", istopic);
        return bo;
    }
}
