/*
 * Covers enrolment end to end with clients acting as fixture users and domains. In the first test,
 * the management side publishes an enroll for an exam-like business with type 400, opens it to one
 * learner through the busiaudi audience, and the learner signs up, is refused a second time, and
 * cancels. A train-project enroll then checks the status filter of getTpEnrollingList. In the
 * second test, the management side enrols, audits and counts users, while a domain client enrols
 * and removes its own users within its quota. The third test imports quotas from an EasyExcel
 * sheet. Checks the API does not expose read MQ_SENDLOG and the enroll tables directly.
 */
package com.lorlanor.mng.enroll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.excel.EasyExcel;
import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.MockApi;
import com.lorlanor.OrgUserFixture;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.enums.BusinessOrigin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Enrolment: an enroll published for a business with quotas for domains, learners in its audience
 * signing up and cancelling, the management side enrolling, auditing and counting users, domains
 * enrolling their own users within their quota, and quotas imported from Excel.
 */
@SpringBootTest
@AutoConfigureMockMvc
class EnrollApiTest {

    /**
     * Prefix of the management routes. The learner routes start at /enroll/.
     */
    private static final String MNG = "/mng/enroll/";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Test
    void learnersSignUpAndCancel() throws Exception {
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        // The learner belongs to a fresh domain under ORG_ROOT. The learner client acts as that
        // user with a null third argument.
        Long learnerId = fixture.user(fixture.domain(OrgUserFixture.ORG_ROOT));
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        MockApi learner = new MockApi(mvc, learnerId, null);
        long examId = IdUtil.getSequence("TEST_BUSINESS");
        // Asks for the enrol status before any enroll exists for examId. The answer is not
        // asserted; the call only has to go through.
        learner.post("/enroll/enrollUser/getEnrollStatus", "businessId", examId, "businessType", 400);
        // A null enrollId makes update create the enroll, and it answers the new id. audittype 0
        // is used here.
        long enrollId = mng.postJson(MNG + "enroll/update", enroll(null, 400, examId, 0)).get("data").asLong();
        // Creating the enroll logs a publish message on the enroll topic whose body contains the
        // business id.
        assertEquals(1, jdbcTemplate.queryForObject("select count(1) from MQ_SENDLOG where TOPIC = 'enroll' and ACTION = 'publish'"
                + " and BODY like ?", Integer.class, "%" + examId + "%"));
        // The audience is keyed by the enroll id, not the exam id, with the businesstype of
        // BusinessOrigin.ENROLL.
        openTo(mng, enrollId, learnerId);

        // canEnroll is a GET request and takes the parameter spelled businesstype, whereas the
        // other routes here use businessType.
        JsonNode can = learner.get("/enroll/enrollScopeUser/canEnroll", "businessId", examId, "businesstype", 400).get("data");
        assertEquals(1, can.get("canEnroll").asInt());
        assertTrue(learner.post("/enroll/enrollUser/getEnrollingList", "businessType", 400).toString().contains("\"enrollId\":" + enrollId));
        // The first sign-up answers 1. The second is refused with code BC_1104, and status then
        // reads 1.
        assertEquals(1, learner.post("/enroll/enrollUser/insert", "businessId", examId, "businessType", 400).get("data").asInt());
        assertEquals("BC_1104", learner.post("/enroll/enrollUser/insert", "businessId", examId, "businessType", 400).get("code").asText());
        assertEquals(1, learner.post("/enroll/enrollUser/getEnrollStatus", "businessId", examId, "businessType", 400).get("data").get("status").asInt());
        assertEquals(enrollId, learner.post("/enroll/enroll/getInfo", "businessId", examId, "businessType", 400).get("data").get("enrollId").asLong());

        assertEquals(1, learner.post("/enroll/enrollUser/delete", "businessId", examId, "businessType", 400).get("data").asInt());
        // After the learner cancels, getEnrollStatus reports status 4.
        assertEquals(4, learner.post("/enroll/enrollUser/getEnrollStatus", "businessId", examId, "businessType", 400).get("data").get("status").asInt());
        // The learner-side update with the existing id answers 1.
        assertEquals(1, learner.postJson("/enroll/enroll/update", enroll(enrollId, 400, examId, 0)).get("data").asLong());

        long projectId = IdUtil.getSequence("TEST_BUSINESS");
        // The train project row is inserted straight into TP_TRAINPROJECT with STATUS 4 and no
        // other columns.
        jdbcTemplate.update("insert into TP_TRAINPROJECT (TRAINPROJECT_ID, STATUS) values (?, 4)", projectId);
        int trainproject = BusinessOrigin.TRAINPROJECT.getIndex();
        long projectEnrollId = mng.postJson(MNG + "enroll/update", enroll(null, trainproject, projectId, 0)).get("data").asLong();
        openTo(mng, projectEnrollId, learnerId);
        // Without statuses, the project's enroll is listed. With statuses "3" it is not, and the
        // project row has STATUS 4.
        assertTrue(learner.post("/enroll/enrollUser/getTpEnrollingList").toString().contains("\"enrollId\":" + projectEnrollId));
        assertTrue(!learner.post("/enroll/enrollUser/getTpEnrollingList", "statuses", "3").toString().contains("\"enrollId\":" + projectEnrollId));
    }

    @Test
    void managementEnrolsAuditsAndCountsUsers() throws Exception {
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long domainId = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long first = fixture.user(domainId);
        Long second = fixture.user(domainId);
        Long third = fixture.user(domainId);
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // audittype 1, plus a quota of 1 for the domain, given as entitytype 3 with the domain as
        // entityId.
        Map<String, Object> bo = enroll(null, 400, businessId, 1);
        Map<String, Object> quota = new HashMap<>();
        quota.put("entitytype", 3);
        quota.put("entityId", domainId);
        quota.put("limitnum", 1);
        bo.put("enrollScopeBOList", Arrays.asList(quota));
        long enrollId = mng.postJson(MNG + "enroll/update", bo).get("data").asLong();
        assertEquals(domainId, mng.post(MNG + "enroll/getInfo", "businessId", businessId, "businessType", 400)
                .get("data").get("enrollScopeVOList").get(0).get("entityId").asLong());

        // The management side enrols two users of the domain even though the domain's quota is 1,
        // and insertBatch answers 2.
        assertEquals(2, mng.postJson(MNG + "enrollUser/insertBatch", users(enrollId, first, second)).get("data").asInt());
        Map<String, Object> query = new HashMap<>();
        query.put("enrollId", enrollId);
        JsonNode page = mng.postJson(MNG + "enrollUser/getList", query).get("data");
        assertEquals(2, page.get("totalCount").asInt());
        // The first row of the page supplies the enrolluserId and userId used by the audit steps
        // below.
        long firstEnrolluserId = page.get("list").get(0).get("enrolluserId").asLong();
        assertEquals(2, mng.post(MNG + "enrollUser/getCount", "enrollId", enrollId).get("data").asLong());
        assertEquals(2, mng.post(MNG + "enrollUser/getAssignedCount", "enrollId", enrollId).get("data").asLong());
        // Setting one enrol user to status 2 makes getRefusedCount 1. updateBatchStatus to 3 with
        // that user's ids brings it back to 0.
        assertEquals(1, mng.post(MNG + "enrollUser/updateStatus", "enrolluserId", firstEnrolluserId, "status", 2).get("data").asInt());
        assertEquals(1, mng.post(MNG + "enrollUser/getRefusedCount", "enrollId", enrollId).get("data").asLong());
        Map<String, Object> audit = new HashMap<>();
        audit.put("enrollId", enrollId);
        audit.put("status", 3);
        audit.put("enrolluserIds", Arrays.asList(firstEnrolluserId));
        audit.put("userIds", Arrays.asList(page.get("list").get(0).get("userId").asLong()));
        assertEquals(1, mng.postJson(MNG + "enrollUser/updateBatchStatus", audit).get("data").asInt());
        assertEquals(0, mng.post(MNG + "enrollUser/getRefusedCount", "enrollId", enrollId).get("data").asLong());

        // The third client argument is the domain id, so this client acts for the domain.
        // getAssignList must list the enroll that holds its quota.
        MockApi domain = new MockApi(mvc, 101L, domainId);
        assertEquals(enrollId, domain.postJson(MNG + "enrollScope/getAssignList", new HashMap<>()).get("data").get("list").get(0)
                .get("enrollId").asLong());
        // The domain enrols third, which answers 1. It is then refused with BC_1102 for a
        // sequence-made user id that belongs to no fixture org.
        assertEquals(1, domain.postJson(MNG + "enrollUser/insertBatchDomain", users(enrollId, third)).get("data").asInt());
        assertEquals("BC_1102", domain.postJson(MNG + "enrollUser/insertBatchDomain", users(enrollId, IdUtil.getSequence("TEST_USER")))
                .get("code").asText());
        // The domain lists and counts 3: the two users the management side enrolled plus third.
        assertEquals(3, domain.postJson(MNG + "enrollUser/getDomainEnrollList", query).get("data").get("totalCount").asInt());
        assertEquals(3, domain.post(MNG + "enrollUser/getDomainCount", "enrollId", enrollId).get("data").asLong());
        assertEquals(1, domain.postJson(MNG + "enrollUser/deleteBatchDomain", users(enrollId, third)).get("data").asInt());
        // ENROLLEDNUM goes back to 0 once the domain removes third, so the two management-side
        // enrolments are not counted in it.
        assertEquals(0, jdbcTemplate.queryForObject("select ENROLLEDNUM from ENROLL_SCOPE where ENROLL_ID = ?", Integer.class, enrollId));
    }

    @Test
    void quotasAreImportedFromExcel() throws Exception {
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long domainId = fixture.domain(OrgUserFixture.ORG_ROOT);
        // orgId is a child org of the domain, and its code is what the sheet refers to.
        Long orgId = fixture.domain(domainId);
        MockApi domain = new MockApi(mvc, 101L, domainId);
        // The import template is fetched by raw GET, and only its non-empty size is checked.
        byte[] template = domain.raw(get(MNG + "enroll/downloadImportEnrollScopeTemplate")).getContentAsByteArray();
        assertTrue(template.length > 0);

        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        long enrollId = domain.postJson(MNG + "enroll/update", enroll(null, 400, businessId, 1)).get("data").asLong();
        // Each row holds an org code, an empty name and a quota. The first row uses the fixture
        // org's real code; the second uses a code that matches no org.
        List<List<Object>> rows = new ArrayList<>();
        rows.add(Arrays.asList(fixture.codeOf(orgId), "", 20));
        rows.add(Arrays.asList("no-such-org", "", 5));
        ByteArrayOutputStream excel = new ByteArrayOutputStream();
        // The header is two rows deep: the same title above each of the three columns, then one
        // title per column.
        List<List<String>> head = new ArrayList<>();
        for (String title : new String[] {"机构编号", "机构名称", "报名人数名额"}) {
            head.add(Arrays.asList("各单位集中报名名额导入", title));
        }
        EasyExcel.write(excel).head(head).sheet("报名名额").doWrite(rows);
        MockMultipartFile file = new MockMultipartFile("enrollscopeExcelFile", "quota.xlsx",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", excel.toByteArray());

        // The part name is "enrollscopeExcelFile". One row is read and one fails, and the read row
        // becomes a scope for orgId with limitnum 20.
        JsonNode result = domain.upload(MNG + "enroll/importEnrollScopeList", file, "enrollId", enrollId).get("data");
        assertEquals(1, result.get("readSuccessNum").asInt());
        assertEquals(1, result.get("readErrorNum").asInt());
        assertEquals(orgId, result.get("enrollScopeVOList").get(0).get("entityId").asLong());
        assertEquals(20, result.get("enrollScopeVOList").get(0).get("limitnum").asInt());
    }

    @Test
    void enrollWithoutAuditTypeIsRefused() throws Exception {
        // Leaving out audittype must give exactly status 500, not just any non-200 status.
        Map<String, Object> bo = enroll(null, 400, 1L, 0);
        bo.remove("audittype");
        assertEquals(500, new MockApi(mvc, 101L, 9002L).postJson(MNG + "enroll/update", bo).get("status").asInt());
    }

    /**
     * Opens an enroll to a single user through the management busiaudi update, with a type-4 user
     * scope. The answer is not checked.
     */
    private void openTo(MockApi mng, long enrollId, Long userId) throws Exception {
        Map<String, Object> scope = new HashMap<>();
        scope.put("scopetype", 4);
        scope.put("scopeId", userId);
        Map<String, Object> audience = new HashMap<>();
        audience.put("businessId", enrollId);
        audience.put("businesstype", BusinessOrigin.ENROLL.getIndex());
        audience.put("scopeList", Arrays.asList(scope));
        mng.postJson("/mng/common/busiaudi/update", audience);
    }

    /**
     * Builds an enroll that is open now: begintime is one day (86400000 ms) before the current
     * time and endtime one day after. A null enrollId makes update create the enroll, and a given
     * one updates it.
     */
    private Map<String, Object> enroll(Long enrollId, int type, long relativeId, int audittype) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("enrollId", enrollId);
        bo.put("title", "enroll " + relativeId);
        bo.put("type", type);
        bo.put("relativeId", relativeId);
        bo.put("begintime", System.currentTimeMillis() - 86400000L);
        bo.put("endtime", System.currentTimeMillis() + 86400000L);
        bo.put("registration", 0);
        bo.put("limitnum", 5);
        bo.put("audittype", audittype);
        bo.put("status", 1);
        return bo;
    }

    /**
     * Body for the batch enrol and removal routes: one enroll id and the given users, in order.
     */
    private Map<String, Object> users(long enrollId, Long... userIds) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("enrollId", enrollId);
        bo.put("userIds", Arrays.asList(userIds));
        return bo;
    }
}
