/*
 * Integration tests for business points. They call the management endpoints under /mng/buspoint/
 * through MockApi, and they also call BusPointAddUtil and IBusinessrankPlusService directly. Each
 * test takes a fresh businessId from a test sequence and uses business type 2, so its events,
 * bands and standings belong to that business alone. The main test sets up an event and two bands
 * and awards points. It then checks standings, ranking and the export, reads the learner-side
 * rankings and deletes everything. The smaller tests cover a tied export, the fallback to the
 * lowest band, band order, reading a band after an update, and refusing a band without bounds.
 */
package com.lorlanor.mng.point;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.excel.EasyExcel;
import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.MockApi;
import com.lorlanor.OrgUserFixture;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.point.busrank.service.IBusinessrankPlusService;
import com.lorlanor.prd.point.busrank.vo.BusinessrankVO;
import com.lorlanor.prd.point.util.BusPointAddUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Points of a business: its point events and rank bands, the points learners earn by events
 * within the event's limit, their standings and ranks on the management side and in their own
 * company and level-2 domain, and the exported ranking.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BusinessPointApiTest {

    /**
     * Base path of the management endpoints.
     */
    private static final String MNG = "/mng/buspoint/";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Autowired
    private IBusinessrankPlusService businessrankPlusService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void pointsAreEarnedRankedAndExported() throws Exception {
        // A company domain with a branch under it; both users sit in the branch, so both fall in
        // the company and level-2 rankings.
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long company = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long branch = fixture.domain(company);
        Long leader = fixture.user(branch);
        Long follower = fixture.user(branch);
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");

        // The event is keyed by the code "signin", which award passes to BusPointAddUtil.
        Map<String, Object> event = new HashMap<>();
        event.put("eventId", 1);
        event.put("name", "sign in");
        event.put("code", "signin");
        event.put("score", 5);
        event.put("maxscore", 15);
        Map<String, Object> events = business(businessId);
        events.put("eventList", Arrays.asList(event));
        // The event insert takes the business fields together with an eventList.
        assertEquals(200, mng.postJson(MNG + "pointevent/insert", events).get("status").asInt());
        // The row is read back only to learn the generated buseventId that the update and the
        // delete need.
        JsonNode eventRow = mng.postJson(MNG + "pointevent/getList", business(businessId)).get("data").get("list").get(0);
        Map<String, Object> change = new HashMap<>();
        change.put("buseventId", eventRow.get("buseventId").asLong());
        change.put("score", 10);
        change.put("maxscore", 15);
        // After this update the event awards 10 points, with maxscore still 15.
        assertEquals(1, mng.postJson(MNG + "pointevent/update", change).get("data").asInt());

        // Two bands, 0–15 and 16–1000; the high band is then renamed through update using its
        // returned id.
        long low = mng.postJson(MNG + "pointrank/insert", rank(businessId, 1, 0, 15)).get("data").asLong();
        Map<String, Object> high = rank(businessId, 2, 16, 1000);
        long highId = mng.postJson(MNG + "pointrank/insert", high).get("data").asLong();
        high.put("busrankId", highId);
        high.put("name", "gold");
        assertEquals(1, mng.postJson(MNG + "pointrank/update", high).get("data").asInt());
        assertEquals(2, mng.postJson(MNG + "pointrank/getList", business(businessId)).get("data").get("totalCount").asInt());

        // With the event at 10 points and maxscore 15, the follower gets 10 and the leader gets 10
        // twice, then 0, so the leader ends at 20.
        assertEquals(10d, award(businessId, follower));
        assertEquals(10d, award(businessId, leader));
        assertEquals(10d, award(businessId, leader));
        assertEquals(0d, award(businessId, leader));
        // An explicit score of 3 is awarded as given, bringing the follower to 13.
        assertEquals(3d, BusPointAddUtil.addBusinessScoreByEventRule(2, businessId, "signin", follower, 2, businessId, 3d, new Date(), null, null));

        JsonNode standings = mng.postJson(MNG + "userinfo/getList", business(businessId)).get("data").get("list");
        assertEquals(2, standings.size());
        for (JsonNode standing : standings) {
            // The follower's 13 falls in the 0–15 band and the leader's 20 in the 16–1000 band.
            long bandId = standing.get("userId").asLong() == leader ? highId : low;
            assertEquals(bandId, standing.get("businessrankVO").get("busrankId").asLong());
        }
        // The leader's 20 is ahead of the follower's 13, so the leader comes first and the
        // follower has ordernum 2.
        JsonNode ranking = mng.postJson(MNG + "userinfo/getUserRankList", business(businessId)).get("data").get("list");
        assertEquals(leader, ranking.get(0).get("userId").asLong());
        assertEquals(2, ranking.get(1).get("ordernum").asInt());
        // The export returns a file path relative to the app's temp directory, and the file must
        // not be empty.
        String exported = mng.postJson(MNG + "userinfo/asynExportUserRankList", business(businessId)).get("data").get("filepath").asText();
        assertTrue(new File(AppPathUtil.getTempLocalPath(), exported).length() > 0);

        MockApi learner = new MockApi(mvc, follower, null);
        // The company ranking lists both users, and userRankingVO is the caller's own place, 2.
        JsonNode company1 = learner.get("/buspoint/userinfo/getCropUserScoreRanking", "businessType", 2, "businessId", businessId).get("data");
        assertEquals(2, company1.get("rankingVOList").size());
        assertEquals(2, company1.get("userRankingVO").get("ordernum").asInt());
        // With a page size of 1, page 2 holds the second-placed user, who is the follower.
        JsonNode level2 = learner.get("/buspoint/userinfo/getLevel2OrgUserScoreRanking", "businessType", 2, "businessId", businessId,
                "pageNumber", 2, "pageSize", 1).get("data");
        assertEquals(follower, level2.get("rankingVOList").get(0).get("userId").asLong());

        // Each deleteBatch takes a list of ids and returns the number of rows removed.
        assertEquals(1, mng.postJson(MNG + "pointevent/deleteBatch", Arrays.asList(eventRow.get("buseventId").asLong())).get("data").asInt());
        assertEquals(2, mng.postJson(MNG + "pointrank/deleteBatch", Arrays.asList(low, highId)).get("data").asInt());
        // With both bands deleted, the business has none left.
        assertEquals(0, mng.postJson(MNG + "pointrank/getList", business(businessId)).get("data").get("totalCount").asInt());
    }

    @Test
    void exportedRankingKeepsATieAcrossItsPages() throws Exception {
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // 201 standings, all with a total score of 10, are written directly so that every user
        // ties.
        for (int i = 0; i < 201; i++) {
            jdbcTemplate.update("insert into POINT_BUSINESSUSERINFO (BUSUSERINFO_ID, BUSINESSTYPE, BUSINESS_ID, USER_ID, TOTALSCORE) values (?, 2, ?, ?, 10)",
                    IdUtil.getSequence("TEST_BUSUSERINFO"), businessId, IdUtil.getSequence("TEST_USER"));
        }
        String exported = new MockApi(mvc, 101L, 9002L).postJson(MNG + "userinfo/asynExportUserRankList", business(businessId))
                .get("data").get("filepath").asText();
        // EasyExcel reads each data row as a map from column index to cell text.
        List<Map<Integer, String>> rows = EasyExcel.read(new File(AppPathUtil.getTempLocalPath(), exported)).sheet().doReadSync();
        assertEquals(201, rows.size());
        // Column 6 of the last of the 201 rows still reads 1, so the tie keeps the same rank
        // throughout the export.
        assertEquals("1", rows.get(200).get(6));
    }

    @Test
    void scoreBelowEveryBandGetsTheLowestBand() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        long lowest = mng.postJson(MNG + "pointrank/insert", rank(businessId, 1, 10, 20)).get("data").asLong();
        mng.postJson(MNG + "pointrank/insert", rank(businessId, 2, 21, 30));
        // A score of 0 lies below both bands (10–20 and 21–30), yet the lowest band is returned.
        assertEquals(lowest, businessrankPlusService.findRankByScore(2, businessId, 0d).getBusrankId());
    }

    @Test
    void theBandsOfABusinessAreListedThroughTheService() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // The higher band is inserted first, but the list returns the lower band first, so the
        // order does not follow insertion.
        long higher = mng.postJson(MNG + "pointrank/insert", rank(businessId, 2, 21, 30)).get("data").asLong();
        long lower = mng.postJson(MNG + "pointrank/insert", rank(businessId, 1, 10, 20)).get("data").asLong();
        List<BusinessrankVO> bands = businessrankPlusService.findRankVOList(2, businessId);
        assertEquals(Arrays.asList(lower, higher), Arrays.asList(bands.get(0).getBusrankId(), bands.get(1).getBusrankId()));
    }

    @Test
    void aBandChangedAfterItWasReadIsReadWithItsNewBounds() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        Map<String, Object> band = rank(businessId, 1, 10, 20);
        band.put("busrankId", mng.postJson(MNG + "pointrank/insert", band).get("data").asLong());
        // The first read sees the end value 20; after the update through the endpoint, the next
        // read must see 50, not a value kept from the earlier read.
        assertEquals(20, businessrankPlusService.findRankByScore(2, businessId, 15d).getEndvalue().intValue());
        band.put("endvalue", 50);
        assertEquals(1, mng.postJson(MNG + "pointrank/update", band).get("data").asInt());
        assertEquals(50, businessrankPlusService.findRankByScore(2, businessId, 15d).getEndvalue().intValue());
    }

    @Test
    void rankWithoutBoundsIsRefused() throws Exception {
        Map<String, Object> bo = rank(1L, 1, 0, 10);
        // Without startvalue, the insert must fail with status 500.
        bo.remove("startvalue");
        assertEquals(500, new MockApi(mvc, 101L, 9002L).postJson(MNG + "pointrank/insert", bo).get("status").asInt());
    }

    /**
     * Passing a null score makes the event's own score apply, as the 10s in the main test show.
     */
    private Double award(long businessId, Long userId) throws Exception {
        return BusPointAddUtil.addBusinessScoreByEventRule(2, businessId, "signin", userId, 2, businessId, null, new Date(), null, null);
    }

    /**
     * The business type and id that scope every list and every band body.
     */
    private Map<String, Object> business(long businessId) {
        Map<String, Object> bo = new HashMap<>();
        bo.put("businesstype", 2);
        bo.put("businessId", businessId);
        return bo;
    }

    /**
     * Builds a band body for the business, with a name derived from the rank number and the given
     * start and end values.
     */
    private Map<String, Object> rank(long businessId, int rank, int startvalue, int endvalue) {
        Map<String, Object> bo = business(businessId);
        bo.put("name", "band " + rank);
        bo.put("rank", rank);
        bo.put("startvalue", startvalue);
        bo.put("endvalue", endvalue);
        return bo;
    }
}
