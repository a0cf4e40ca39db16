/*
 * Builds a small tree of domains and users, gives a business an audience over them, and checks the
 * service's answers against what each scope reaches. The first test runs the whole life of one
 * audience in order: scopes stored by update, user lookups, refresh stamps, logical deletion. The
 * next two tests read an empty result before writing and read again after, so a stale earlier read
 * would fail them. The last test goes through the correction service and checks the stored row
 * directly over JDBC.
 */
package com.lorlanor.prd.common.busiaudi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorlanor.OrgUserFixture;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiBO;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiScopeBO;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectBO;
import com.lorlanor.prd.common.busicorrect.service.IBusicorrectPlusService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The users an audience holds (named, through orgs with or without sub-orgs, through groups),
 * found among all users and among a business's own users; its refresh stamps and its logical
 * deletion. Also a correction's status set by its service.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BusiaudiPlusServiceTest {

    /**
     * TYPE is the business type passed to every audience and correction call here. TABLE, together
     * with its ENROLL_ID column, is handed to the lookups that search the business's own users.
     */
    private static final int TYPE = 400;
    private static final String TABLE = "ENROLL_SCOPE_USER";

    @Autowired
    private IBusiaudiPlusService busiaudiPlusService;

    @Autowired
    private IBusicorrectPlusService busicorrectPlusService;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IUserPlusService userPlusService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void audienceUsersAreFoundRefreshedAndDeleted() throws Exception {
        // Builds the tree: withSub and other sit under the root, own sits under withSub, and
        // below's domain sits under own. named and grouped both live in other, and direct lives in
        // own.
        OrgUserFixture fixture = new OrgUserFixture(orgPlusService, userPlusService);
        Long withSub = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long own = fixture.domain(withSub);
        Long other = fixture.domain(OrgUserFixture.ORG_ROOT);
        Long named = fixture.user(other);
        Long grouped = fixture.user(other);
        Long direct = fixture.user(own);
        Long below = fixture.user(fixture.domain(own));
        // Sequence values give fresh business and group ids, so rows left by earlier runs cannot
        // match this test's queries.
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        long groupId = IdUtil.getSequence("TEST_GROUP");
        // grouped is tied to the audience only through this group membership. named is reached
        // only by being named, and direct and below only through their orgs.
        jdbcTemplate.update("insert into TUSER_GROUP (USER_ID, GROUP_ID) values (?, ?)", grouped, groupId);
        // Puts all four users among the business's own users, in the table and column that the
        // getUserIdsFrom lookups below are given.
        for (Long userId : Arrays.asList(named, grouped, direct, below)) {
            jdbcTemplate.update("insert into ENROLL_SCOPE_USER (ENROLL_ID, USER_ID) values (?, ?)", businessId, userId);
        }
        BusiaudiBO bo = new BusiaudiBO();
        bo.setBusinessId(businessId);
        bo.setBusinesstype(TYPE);
        // Scope types as the assertions read them: 4 names a user, 1 is withSub with its sub-orgs,
        // 2 is own without sub-orgs, and 3 is the group. update answers 4, one for each scope.
        bo.setScopeList(Arrays.asList(scope(4, named), scope(1, withSub), scope(2, own), scope(3, groupId)));
        assertEquals(4, busiaudiPlusService.update(bo, 101L));

        // getUserIds joins the audience's users with the given separator. Splitting and sorting
        // both sides lets the comparison ignore order.
        assertEquals(sorted(named, grouped, direct, below), sorted(busiaudiPlusService.getUserIds(businessId, TYPE, ",").split(",")));
        assertEquals(Arrays.asList(named), busiaudiPlusService.getUserIdsFromUser(businessId, TYPE, TABLE, "ENROLL_ID"));
        // withSub has no users of its own, so including sub-orgs yields direct (from own) and
        // below (from own's child domain).
        assertEquals(sorted(direct, below), sorted(busiaudiPlusService.getUserIdsFromDomainIncludeSub(businessId, TYPE, TABLE, "ENROLL_ID").toArray()));
        // Without sub-orgs, own yields only direct, and below drops out.
        assertEquals(Arrays.asList(direct), busiaudiPlusService.getUserIdsFromDomainNotIncludeSub(businessId, TYPE, TABLE, "ENROLL_ID"));
        // Searches the single org other with its sub-orgs among the business's users. Both named
        // and grouped live there, whichever scope brought them into the audience.
        assertEquals(sorted(named, grouped), sorted(busiaudiPlusService.getUserIdsFromOneOrgOrDomainIncludeSub(other, businessId, TABLE, "ENROLL_ID").toArray()));

        // The refresh stamp is written on all four scope rows. The 250 ms spent is read back from
        // the first listed row.
        assertEquals(4, busiaudiPlusService.updateRefreshData(businessId, TYPE, new Date(), 250L, new Date()));
        // With the fourth argument at 0 the list shows live rows. After the logical delete, the
        // same call with 1 finds all four rows, so deletion keeps them and only marks them.
        assertEquals(250L, busiaudiPlusService.getList(businessId, TYPE, null, 0, 1, 10).get(0).getLastrefreshspentms());
        assertEquals(4, busiaudiPlusService.logicDeleteByBusinessIdAndBusinesstype(businessId, TYPE));
        // Once every row is marked deleted, the audience holds no users and the joined string is
        // empty.
        assertEquals("", busiaudiPlusService.getUserIds(businessId, TYPE, ","));
        assertEquals(4, busiaudiPlusService.getList(businessId, TYPE, null, 1, 1, 10).size());
    }

    @Test
    void insertedScopesKeepTheirNamesInTheCachedList() throws Exception {
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // Reads before inserting. The later read must still show both new names, so a list read
        // while empty must not be served again.
        assertEquals(0, busiaudiPlusService.findListByBusinessIdAndBusinesstype(businessId, TYPE).size());
        BusiaudiScopeBO first = scope(4, 1L);
        first.setScopeName("first");
        BusiaudiScopeBO second = scope(4, 2L);
        second.setScopeName("second");
        BusiaudiBO bo = new BusiaudiBO();
        bo.setBusinessId(businessId);
        bo.setBusinesstype(TYPE);
        bo.setScopeList(Arrays.asList(first, second));
        // Both scopes are user scopes (type 4) with their own names. insert answers one per scope.
        assertEquals(2, busiaudiPlusService.insert(bo, 101L));
        assertEquals(sorted("first", "second"), sorted(busiaudiPlusService.findListByBusinessIdAndBusinesstype(businessId, TYPE)
                .stream().map(Busiaudi::getScopename).toArray()));
    }

    @Test
    void aChangedOrgScopeIsReadAfterTheUpdate() throws Exception {
        Long org = new OrgUserFixture(orgPlusService, userPlusService).domain(OrgUserFixture.ORG_ROOT);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        // Same order as above: an empty read, then the update, then the read that must see the new
        // org.
        assertEquals(0, busiaudiPlusService.getRealOrgScope(businessId, TYPE).size());
        BusiaudiBO bo = new BusiaudiBO();
        bo.setBusinessId(businessId);
        bo.setBusinesstype(TYPE);
        bo.setScopeList(Arrays.asList(scope(1, org)));
        assertEquals(1, busiaudiPlusService.update(bo, 101L));
        assertEquals(Arrays.asList(org), busiaudiPlusService.getRealOrgScope(businessId, TYPE));
    }

    @Test
    void correctionStatusIsSet() {
        BusicorrectBO bo = new BusicorrectBO();
        bo.setBusinessId(IdUtil.getSequence("TEST_BUSINESS"));
        bo.setBusinesstype(TYPE);
        bo.setContent("typo");
        // txInsert returns the new correction's id. updateStatus then changes that one row to
        // status 1 under operator 102, and the content stays as inserted.
        Long busicorrectId = busicorrectPlusService.txInsert(bo, 101L, 9002L);
        assertEquals(1, busicorrectPlusService.updateStatus(busicorrectId, 1, 102L));
        Map<String, Object> row = jdbcTemplate.queryForMap("select STATUS, OPERATOR_ID, CONTENT from COMMON_BUSICORRECT where BUSICORRECT_ID = ?", busicorrectId);
        // Values go through Number because the JDBC driver picks the boxed type of a numeric
        // column.
        assertEquals(1, ((Number) row.get("STATUS")).intValue());
        assertEquals(102L, ((Number) row.get("OPERATOR_ID")).longValue());
        assertEquals("typo", row.get("CONTENT"));
    }

    private BusiaudiScopeBO scope(long scopetype, Long scopeId) {
        BusiaudiScopeBO scope = new BusiaudiScopeBO();
        scope.setScopetype(scopetype);
        scope.setScopeId(scopeId);
        return scope;
    }

    /**
     * Turns every id or name into a string and sorts, so Long ids, split String pieces and scope
     * names compare equal as unordered sets.
     */
    private List<String> sorted(Object... ids) {
        return Stream.of(ids).map(String::valueOf).sorted().collect(Collectors.toList());
    }
}
