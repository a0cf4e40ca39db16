/*
 * Stores a rule JSON for a business with businesstype 110 by calling update twice, each call
 * answering 1. getInfoByBusiness must then return the second JSON verbatim, so the second call
 * replaces the first rather than adding to it. A separate test checks that a lookup without
 * businesstype is refused.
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
 * The rule of a business: stored on the first update, replaced on the next, read back.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RuleApiTest {

    /**
     * "rule" appears twice in the route prefix.
     */
    private static final String MNG = "/mng/common/rule/rule/";

    @Autowired
    private MockMvc mvc;

    @Test
    void ruleIsStoredReplacedAndRead() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", businessId);
        bo.put("businesstype", 110);
        bo.put("rulejson", "{\"operationrule\":\"1\",\"matchrulelist\":[{\"name\":\"prj1\",\"relation\":\"equal\",\"value\":\"a\"}]}");
        // The first update finds no rule for this new business and stores one.
        assertEquals(1, mng.postJson(MNG + "update", bo).get("data").asInt());

        // Only the match value changes, so the read-back below compares strings exactly.
        bo.put("rulejson", "{\"operationrule\":\"1\",\"matchrulelist\":[{\"name\":\"prj1\",\"relation\":\"equal\",\"value\":\"b\"}]}");
        assertEquals(1, mng.postJson(MNG + "update", bo).get("data").asInt());
        assertEquals(bo.get("rulejson"), mng.post(MNG + "getInfoByBusiness", "businessId", businessId, "businesstype", 110)
                .get("data").get("rulejson").asText());
    }

    @Test
    void ruleLookupWithoutTypeIsRefused() throws Exception {
        // Only businessId is sent, and the lookup must answer with a non-200 status.
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).post(MNG + "getInfoByBusiness", "businessId", 1).get("status").asInt());
    }
}
