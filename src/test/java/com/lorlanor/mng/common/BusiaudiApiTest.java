/*
 * Tests how the audience of a business, with businesstype 110, decides which learners are in
 * scope. Users and orgs come from OrgUserFixture, and the scopes are written through update
 * (replace all), updateByType (replace one scope type) and delete. After each change, inScope is
 * asked as each user in turn, using clients built with that user's id. A user scope (type 4)
 * covers one user and an org scope (type 1) covers the members of the org, as named, member and
 * outsider show. A separate test checks that a body with no businesstype is refused.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The audience of a business: users and orgs set as its scope, replaced whole or by scope type,
 * removed, and learners found in or out of it.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BusiaudiApiTest {

    /**
     * Prefix of the management routes. The learner routes are the same paths without /mng.
     */
    private static final String MNG = "/mng/common/busiaudi/";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Test
    void audienceIsSetReplacedAndChecked() throws Exception {
        // Both orgs hang under ORG_ROOT. named and outsider sit in orgOut, and member sits in
        // orgIn.
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long orgIn = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long orgOut = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long named = fixture.user(orgOut);
        Long member = fixture.user(orgIn);
        Long outsider = fixture.user(orgOut);
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");

        // update writes one user scope for named and one org scope for orgIn, and answers 2, one
        // per scope written.
        assertEquals(2, mng.postJson(MNG + "update", audience(businessId, scope(4, named), scope(1, orgIn))).get("data").asInt());
        JsonNode scopes = mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 110).get("data");
        // getInfo lists the org scope first and the user scope second, the reverse of the order
        // they were sent in; the assertions depend on that order.
        assertEquals(orgIn, scopes.get(0).get("scopeId").asLong());
        assertEquals(named, scopes.get(1).get("scopeId").asLong());
        // named is in through its user scope, member through its org, and outsider is in neither,
        // so the answers are 1, 1 and 0.
        assertEquals(1, inScope(named, businessId));
        assertEquals(1, inScope(member, businessId));
        assertEquals(0, inScope(outsider, businessId));

        // updateByType with only a type-4 scope swaps the user scopes: named drops out and
        // outsider comes in, while the org scope of orgIn survives, so member stays in.
        assertEquals(2, mng.postJson(MNG + "updateByType", audience(businessId, scope(4, outsider))).get("data").asInt());
        assertEquals(0, inScope(named, businessId));
        assertEquals(1, inScope(outsider, businessId));
        assertEquals(1, inScope(member, businessId));
        // The learner getInfo takes its parameters in the query string with a null body. It
        // returns the 2 remaining scopes: orgIn and outsider.
        assertEquals(2, new MockApi(mvc, outsider, null).postJson("/common/busiaudi/getInfo?businessId=" + businessId
                + "&businesstype=110", null).get("data").size());

        // The learner-side update with only the org scope replaces the whole list and answers 1,
        // which takes outsider out again.
        assertEquals(1, new MockApi(mvc, 101L, null).postJson("/common/busiaudi/update", audience(businessId, scope(1, orgIn)))
                .get("data").asInt());
        assertEquals(0, inScope(outsider, businessId));
        // delete clears every scope of the business, so getInfo is empty and even member is out of
        // scope.
        assertEquals(1, mng.post(MNG + "delete", "businessId", businessId, "businesstype", 110).get("data").asInt());
        assertEquals(0, mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 110).get("data").size());
        assertEquals(0, inScope(member, businessId));
    }

    @Test
    void audienceWithoutBusinessTypeIsRefused() throws Exception {
        // audience(1L) is called with no scopes, which gives an empty scopeList. Only the missing
        // businesstype makes the body invalid.
        Map<String, Object> bo = audience(1L);
        bo.remove("businesstype");
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson(MNG + "update", bo).get("status").asInt());
    }

    /**
     * Asks as the given user, with a null third client argument, whether that user is in the
     * audience of type 110. Returns 1 or 0.
     */
    private int inScope(Long userId, long businessId) throws Exception {
        return new MockApi(mvc, userId, null).post("/common/busiaudi/inScope", "businessId", businessId, "businesstype", 110)
                .get("data").asInt();
    }

    /**
     * businesstype is fixed at 110 to match the type used in inScope and in every getInfo and
     * delete call. The scopes are copied into the list in the order given.
     */
    private Map<String, Object> audience(Long businessId, Map<?, ?>... scopes) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", businessId);
        bo.put("businesstype", 110);
        List<Map<?, ?>> scopeList = new ArrayList<>();
        for (Map<?, ?> scope : scopes) {
            scopeList.add(scope);
        }
        bo.put("scopeList", scopeList);
        return bo;
    }

    /**
     * One scope entry: scopetype 4 takes a user id and 1 takes an org id in these tests.
     */
    private Map<String, Object> scope(int scopetype, Long scopeId) {
        Map<String, Object> scope = new HashMap<>();
        scope.put("scopetype", scopetype);
        scope.put("scopeId", scopeId);
        return scope;
    }
}
