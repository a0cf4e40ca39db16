/*
 * Holds the addOrg and addUser helpers, which DomainTest, GroupTest and RoleResourceTest also
 * call. Both helpers create their records as the ADMIN_ID account. Three tests follow. The first
 * checks the org data a user derives from the org it sits in. The second checks what moving an org
 * with a sub-org below it changes. The third checks username lookups. Org codes and usernames
 * carry sequence values, so each run adds new rows even when the plain names repeat.
 */
package com.lorlanor.prd.appsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.MD5Util;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.bo.OrgBO;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacStuService;
import com.lorlanor.prd.appsecurity.user.bo.UserBO;
import com.lorlanor.prd.appsecurity.user.bo.UserListQueryBO;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.appsecurity.user.vo.UserMngVO;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.inc.IncUser;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Orgs and users: an org added under another, a user put in it, and what the user then shows of
 * its department, its domains and its place in the org's user list.
 */
@SpringBootTest
@AutoConfigureMockMvc
public class OrgUserTest {

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IUserPlusService userPlusService;

    @Resource
    private IRbacStuService rbacStuService;

    @Resource
    private IDomainPlusService domainPlusService;

    @Resource
    private IOrgtreePlusService orgtreePlusService;

    /**
     * Adds a non-domain org under parentId. The name is the org name, the name plus a sequence
     * value is the code, and the new org id is returned.
     */
    public static Long addOrg(IOrgPlusService orgPlusService, Long parentId, String name) {
        OrgBO orgBO = new OrgBO();
        orgBO.setParentId(parentId);
        orgBO.setOrgcode(name + IdUtil.getSequence("TEST_ORGCODE"));
        orgBO.setOrgname(name);
        orgBO.setIsdomain(0);
        orgBO.setOrdernum(1);
        return orgPlusService.txInsert(SysInitData.ADMIN_ID.getValue(), orgBO);
    }

    /**
     * Adds an active user in orgId with the password "secret". The username is the prefix plus a
     * sequence value, the display name is the prefix, and the new user id is returned.
     */
    public static Long addUser(IUserPlusService userPlusService, Long orgId, String prefix) throws Exception {
        UserBO userBO = new UserBO();
        userBO.setUsername(prefix + IdUtil.getSequence("TEST_USERNAME"));
        userBO.setName(prefix);
        userBO.setPwd("secret");
        userBO.setOrgId(orgId);
        userBO.setStatus(1);
        userBO.setSex(1);
        return userPlusService.txInsert(SysInitData.ADMIN_ID.getValue(), userBO);
    }

    @Test
    void aUserInASubOrgShowsItsDepartmentDomainsAndListing() throws Exception {
        Long deptId = addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "dept");
        Long teamId = addOrg(orgPlusService, deptId, "team");
        Long userId = addUser(userPlusService, teamId, "member");

        User user = userPlusService.getById(userId);
        // The stored password is the MD5 form of the plain one, not the plain text.
        assertEquals(MD5Util.md5Encrypt("secret"), user.getPwd());
        assertEquals(user.getUserId(), userPlusService.getByUsername(user.getUsername()).getUserId());
        // the root is left out of the levels, so the first org below it is the user's first domain level
        assertEquals(deptId, user.getDomainlevel1Id());

        UserVO userVO = UserCoreUtil.getUserVO(userId);
        assertEquals(teamId, userVO.getDeptId());
        // The dept name is the org path below the root, joined with " / "; trim removes any
        // padding around it.
        assertEquals("dept / team", userVO.getDeptName().trim());
        // The full id list runs from the root down to the user's own org, the reverse of the
        // getUpOrgIds order checked below.
        assertEquals(List.of(SysInitData.ORG_ROOT.getValue(), deptId, teamId), userVO.getFullOrgIdLongList());
        // The direct domain is the dept, the first org below the root, and not the team the user
        // sits in.
        assertEquals(deptId, UserCoreUtil.getDirectDomainId(userId));

        // The up list starts with the org itself, then gives each parent up to the root.
        assertEquals(List.of(teamId, deptId, SysInitData.ORG_ROOT.getValue()), rbacStuService.getUpOrgIds(teamId));
        // The root also counts among the user's domains.
        assertTrue(rbacStuService.getStuAllDomainIds(userId).contains(SysInitData.ORG_ROOT.getValue()));

        // the org above lists the user of the org below it, and the org below lists no one else
        UserListQueryBO queryBO = new UserListQueryBO();
        queryBO.setIncUser(new IncUser());
        queryBO.getIncUser().setOrgId(deptId);
        // The dept has no user of its own, so the one row found is the user from the team below
        // it.
        Paging<UserMngVO> paging = userPlusService.getMngVOList(deptId, queryBO);
        assertEquals(1L, paging.getTotalCount());
        assertEquals(userId, paging.getList().get(0).getUserId());
        assertEquals("member", paging.getList().get(0).getName());
    }

    @Test
    void anOrgMovedUnderAnotherTakesItsUsersPathsAlong() throws Exception {
        Long from = addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "from");
        Long to = addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "to");
        Long team = addOrg(orgPlusService, from, "movedteam");
        Long unit = addOrg(orgPlusService, team, "movedunit");
        Long userId = addUser(userPlusService, unit, "mover");

        // read through the cache before the move: the move must drop the cached org (@ClearCache keys)
        assertEquals(from, orgPlusService.findById(team).getParentId());
        // At this point team is the only child of from.
        assertEquals(team, orgtreePlusService.findSon(from).get(0).getOrgId());
        OrgBO move = new OrgBO();
        move.setOrgId(team);
        move.setParentId(to);
        move.setOrgcode(orgPlusService.getById(team).getOrgcode());
        move.setOrgname("movedteam");
        // Only the parent changes: the code and name are sent as they were.
        orgPlusService.txUpdate(SysInitData.ADMIN_ID.getValue(), move);
        // Domain data is refreshed from the root after the move and before any path is checked.
        domainPlusService.refreshNoFilteruserDomain(SysInitData.ORG_ROOT.getValue());

        assertEquals(to, orgPlusService.findById(team).getParentId());
        // the former parent is a leaf again and no longer lists the moved org; the new one is no leaf
        assertTrue(orgtreePlusService.findSon(from).isEmpty());
        // Going by these two checks, isrealorgleaf is 1 for an org with no children and 0 for one
        // with children.
        assertEquals(1, orgPlusService.getById(from).getIsrealorgleaf());
        assertEquals(0, orgPlusService.getById(to).getIsrealorgleaf());
        // The full path leaves out the root, so it reads "to / movedteam / movedunit".
        assertEquals("to / movedteam / movedunit", orgPlusService.getOrgFullpath(unit).trim());
        assertEquals(List.of(SysInitData.ORG_ROOT.getValue(), to, team, unit),
                userPlusService.getVOById(userId, UserVO.class).getFullOrgIdLongList());
        // The up list of unit now passes through to, not from.
        assertEquals(List.of(unit, team, to, SysInitData.ORG_ROOT.getValue()), rbacStuService.getUpOrgIds(unit));
        // the orgs below the moved one keep their levels relative to it
        assertEquals(orgtreePlusService.getByOrgIdLinktype(team, 0).get(0).getLevels() + 1,
                orgtreePlusService.getByOrgIdLinktype(unit, 0).get(0).getLevels());
    }

    @Test
    void aTakenUsernameIsRefusedAndAnUnknownOneFindsNoOne() throws Exception {
        Long deptId = addOrg(orgPlusService, SysInitData.ORG_ROOT.getValue(), "dept");
        Long userId = addUser(userPlusService, deptId, "twin");
        String username = userPlusService.getById(userId).getUsername();

        // insertCheckUsername gives 0 for a username that is taken and 1 for one that is free.
        assertEquals(0, userPlusService.insertCheckUsername(username));
        assertEquals(1, userPlusService.insertCheckUsername(username + "x"));
        assertNull(userPlusService.getByUsername(username + "x"));
        // The user is still found by id through UserCoreUtil.
        assertNotNull(UserCoreUtil.getUser(userId));
    }
}
