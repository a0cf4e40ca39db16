/*
 * Builds a dept under the root, a team under the dept and a user in the team. It then creates a
 * virtual domain at the root that manages the dept. After freshDomain, the orgexpand rows of the
 * domain give id and name paths through the managed orgs, and the RBAC lookups for the user
 * include the domain. Org codes and the team name carry sequence values, so reruns against the
 * same database do not clash.
 */
package com.lorlanor.prd.appsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.domain.bo.DomainBO;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacStuService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.enums.SysInitData;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Domains: a virtual domain that manages a real org reaches the orgs below it once refreshed, and
 * the users there count the domain among theirs.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DomainTest {

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IDomainPlusService domainPlusService;

    @Resource
    private IUserPlusService userPlusService;

    @Resource
    private IRbacStuService rbacStuService;

    @Resource
    private IOrgexpandPlusService orgexpandPlusService;

    @Test
    void aVirtualDomainReachesTheOrgsItManages() throws Exception {
        Long dept = OrgUserTest.addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "managed");
        // The team name is made unique because getIdPath searches by name, and the test expects
        // exactly one match.
        String teamName = "managedteam" + IdUtil.getSequence("TEST_ORGNAME");
        Long team = OrgUserTest.addOrg(orgPlusService, dept, teamName);
        Long userId = OrgUserTest.addUser(userPlusService, team, "reached");

        DomainBO domainBO = new DomainBO();
        domainBO.setParentId(SysInitData.ORG_ROOT.getValue());
        domainBO.setOrgcode("virtual" + IdUtil.getSequence("TEST_ORGCODE"));
        domainBO.setOrgname("virtual");
        domainBO.setOrdernum(1);
        domainBO.setFilteruseron(0);
        domainBO.setMngOrgIdList(List.of(dept));
        Long domainId = orgPlusService.insertDomain(SysInitData.ADMIN_ID.getValue(), domainBO);
        // The managed range is read back as it was stored, before any refresh.
        assertEquals(List.of(dept), domainPlusService.findMngRangeOrgIds(domainId));

        // The expanded rows under the domain are checked only after this refresh, so getIdPath
        // relies on it to find the team.
        domainPlusService.freshDomain(domainId);
        List<Orgexpand> found = orgexpandPlusService.getIdPath(domainId, teamName);
        assertEquals(1, found.size());
        // Id paths are wrapped in commas, as in ",<domain>,<dept>,<team>,", while name paths join
        // the names with " / ".
        assertEquals("," + domainId + "," + dept + "," + team + ",", found.get(0).getIdpath());
        assertEquals("virtual / managed / " + teamName, found.get(0).getNamepath());

        assertTrue(rbacStuService.getStuDirectVirtualDomainIds(userId).contains(domainId));
        assertTrue(rbacStuService.getStuAllDomainIds(userId).contains(domainId));
        // The up-and-self list of the domain holds only the root and the domain itself: the real
        // orgs it manages do not count as its ancestors.
        assertEquals(Set.of(SysInitData.ORG_ROOT.getValue(), domainId), Set.copyOf(domainPlusService.findUpAndSelfIdList(domainId)));
    }
}
