/*
 * Covers the path of a correction report. A learner created by OrgUserFixture reports it through
 * the learner route. The management side then lists it with the reporter and a status of 0, and
 * updateStatus judges it. Checks the management API does not expose run as direct JdbcTemplate
 * queries: the DOMAIN_ID stored on the COMMON_BUSICORRECT row, and the MQ_SENDLOG row written on
 * the busicorrect topic. The last test checks that a judgement with an empty id list is refused.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.MockApi;
import com.lorlanor.OrgUserFixture;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Corrections: reported by a learner in the learner's domain, listed on the management side with
 * the reporter, and judged, each judgement announced on the busicorrect topic.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BusicorrectApiTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Test
    void correctionIsReportedListedAndJudged() throws Exception {
        // The reporter is created inside a fresh domain, so the DOMAIN_ID check below has a known
        // value to compare against.
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long domainId = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long reporter = fixture.user(domainId);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", businessId);
        bo.put("businesstype", 400);
        bo.put("name", "question 3");
        bo.put("content", "the answer key is wrong");
        // The learner client acts as the reporter, with a null third argument. The answer's data
        // is the new correction id.
        long correctionId = new MockApi(mvc, reporter, null).postJson("/common/busicorrect/insert", bo).get("data").asLong();

        MockApi mng = new MockApi(mvc, 101L, 9002L);
        Map<String, Object> query = new HashMap<>();
        query.put("businessId", businessId);
        // The new business id makes this correction the first and only row of the page.
        JsonNode row = mng.postJson("/mng/common/busicorrect/getList", query).get("data").get("list").get(0);
        assertEquals(correctionId, row.get("busicorrectId").asLong());
        assertEquals(reporter, row.get("userVO").get("userId").asLong());
        // A new correction comes back with status 0 and a userVO naming the reporter.
        assertEquals(0, row.get("status").asInt());
        // The domain is read straight from the table and must equal the reporter's domain.
        assertEquals(domainId, jdbcTemplate.queryForObject("select DOMAIN_ID from COMMON_BUSICORRECT where BUSICORRECT_ID = ?",
                Long.class, correctionId));

        Map<String, Object> judgement = new HashMap<>();
        // updateStatus takes a list of ids and answers 1 for the one correction judged here.
        judgement.put("busicorrectIdList", Arrays.asList(correctionId));
        judgement.put("status", 1);
        assertEquals(1, mng.postJson("/mng/common/busicorrect/updateStatus", judgement).get("data").asInt());
        // The same query, now filtered on status 1, still finds exactly this correction.
        query.put("status", 1);
        assertEquals(1, mng.postJson("/mng/common/busicorrect/getList", query).get("data").get("totalCount").asInt());
        // The LIKE pattern wraps the id in %, so it matches any busicorrect row with ACTION 'true'
        // whose body contains the id. Exactly one such row must exist.
        assertEquals(1, jdbcTemplate.queryForObject("select count(1) from MQ_SENDLOG where TOPIC = 'busicorrect' and ACTION = 'true'"
                + " and BODY like ?", Integer.class, "%" + correctionId + "%"));
    }

    @Test
    void judgementOfNoCorrectionIsRefused() throws Exception {
        Map<String, Object> judgement = new HashMap<>();
        // The status is valid; only the empty busicorrectIdList makes this request invalid.
        judgement.put("busicorrectIdList", Collections.emptyList());
        judgement.put("status", 1);
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson("/mng/common/busicorrect/updateStatus", judgement)
                .get("status").asInt());
    }
}
