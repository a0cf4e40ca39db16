/*
 * Manages a system web page of a business, with businesstype 6, through the management routes and
 * reads it through the learner routes. It then records two visits by user 101 and checks
 * COMMON_USERWEBPAGE and MQ_SENDLOG directly with JdbcTemplate: the visit count reaches 2, while
 * only one message with the page id is logged. After delete, the page disappears from both lists
 * and from the lookup by business. A separate test checks that a page without a name is refused.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.MockApi;
import com.lorlanor.common.util.IdUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * System web pages of a business: managed, read by learners, and each learner's visits counted,
 * the first one announced on the userwebpage topic.
 */
@SpringBootTest
@AutoConfigureMockMvc
class WebpageApiTest {

    /**
     * Prefix of the management routes. The learner routes live under /common/webpage/webpage and
     * /common/webpage/userwebpage.
     */
    private static final String MNG = "/mng/common/webpage/";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void pageIsManagedReadAndVisited() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        // The learner client also acts as user 101, which is why the SQL below filters on USER_ID
        // = 101.
        MockApi learner = new MockApi(mvc, 101L, null);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        Map<String, Object> bo = new HashMap<>();
        bo.put("name", "welcome");
        bo.put("businessId", businessId);
        bo.put("businesstype", 6);
        bo.put("pccontent", "<p>pc</p>");
        // insert answers the new page id, and the learner getInfo already sees its pccontent.
        long webpageId = mng.postJson(MNG + "insert", bo).get("data").asLong();
        assertEquals("<p>pc</p>", learner.post("/common/webpage/webpage/getInfo", "webpageId", webpageId)
                .get("data").get("pccontent").asText());

        // bo is reused with the id and an added appcontent, so update changes this same page.
        bo.put("webpageId", webpageId);
        bo.put("appcontent", "<p>app</p>");
        assertEquals(1, mng.postJson(MNG + "update", bo).get("data").asInt());
        assertEquals("<p>app</p>", mng.post(MNG + "getInfo", "webpageId", webpageId).get("data").get("appcontent").asText());
        // getMngInfoByBuidButype finds the page through business and type. After delete below, it
        // answers with a JSON null.
        assertEquals(webpageId, mng.post(MNG + "getMngInfoByBuidButype", "businessId", businessId, "businesstype", 6)
                .get("data").get("webpageId").asLong());
        Map<String, Object> query = new HashMap<>();
        query.put("businessId", businessId);
        query.put("businesstype", 6);
        // Both getList routes answer a plain array for the business, not a page.
        assertEquals(1, mng.postJson(MNG + "getList", query).get("data").size());
        assertEquals("welcome", learner.postJson("/common/webpage/webpage/getList", query).get("data").get(0).get("name").asText());
        assertEquals("<p>app</p>", learner.post("/common/webpage/webpage/getInfo", "webpageId", webpageId)
                .get("data").get("appcontent").asText());

        // The first enter is not checked. The second must still answer 200, and the one
        // COMMON_USERWEBPAGE row then holds VIEWS 2.
        learner.post("/common/webpage/userwebpage/enter", "webpageId", webpageId);
        assertEquals(200, learner.post("/common/webpage/userwebpage/enter", "webpageId", webpageId).get("status").asInt());
        assertEquals(2, jdbcTemplate.queryForObject(
                "select VIEWS from COMMON_USERWEBPAGE where USER_ID = 101 and WEBPAGE_ID = ?", Integer.class, webpageId));
        // The pattern matches the JSON field "webpageId": followed by the id. One row means the
        // second visit sent no further message.
        assertEquals(1, jdbcTemplate.queryForObject("select count(1) from MQ_SENDLOG where TOPIC = 'userwebpage' and BODY like ?",
                Integer.class, "%\"webpageId\":" + webpageId + "%"));

        // After delete, the lookup by business answers null and both lists are empty.
        assertEquals(1, mng.post(MNG + "delete", "webpageId", webpageId).get("data").asInt());
        assertTrue(mng.post(MNG + "getMngInfoByBuidButype", "businessId", businessId, "businesstype", 6).get("data").isNull());
        assertEquals(0, mng.postJson(MNG + "getList", query).get("data").size());
        assertEquals(0, learner.postJson("/common/webpage/webpage/getList", query).get("data").size());
    }

    @Test
    void pageWithoutNameIsRefused() throws Exception {
        // The body has business fields but no name.
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", 1);
        bo.put("businesstype", 6);
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson(MNG + "insert", bo).get("status").asInt());
    }
}
