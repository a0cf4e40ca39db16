/*
 * Tests user filter rules. A domain and a separate department are created, with three users in the
 * department that differ in position and work date. A rule combining a position condition and a
 * work-date condition is turned into SQL by UserFilterRuleUtil.getSQL, stored on the domain, and
 * applied by txFreshFilteruserDomain, after which only the one matching user belongs to the
 * domain. getSQL must also throw IllegalArgumentException for an operation rule that is not
 * numbers joined by AND/OR and for an "in" list that is not all numbers.
 */
package com.lorlanor.prd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.domain.bo.DomainBO;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.bo.OrgBO;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacStuService;
import com.lorlanor.prd.appsecurity.user.bo.UserBO;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.common.rule.UserFilterRuleUtil;
import com.lorlanor.prd.enums.SysInitData;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Filter rules: a domain that takes its users by rule gets exactly the users the rule's MySQL
 * condition matches, and a rule whose operations are not numbers and AND/OR is refused.
 */
@SpringBootTest
@AutoConfigureMockMvc
class UserFilterRuleTest {

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private IUserPlusService userPlusService;

    @Resource
    private IDomainPlusService domainPlusService;

    @Resource
    private IUserOrgPlusService userOrgPlusService;

    @Resource
    private IRbacStuService rbacStuService;

    /**
     * Stores one user through txInsert in the given org with a single position and the given work
     * date; the sequence keeps each username unique.
     */
    private Long addUser(Long orgId, Long positionId, String workdate) throws Exception {
        UserBO userBO = new UserBO();
        userBO.setUsername("ruled" + IdUtil.getSequence("TEST_USERNAME"));
        userBO.setName("ruled");
        userBO.setPwd("secret");
        userBO.setOrgId(orgId);
        userBO.setStatus(1);
        userBO.setPositionIds(List.of(positionId));
        userBO.setWorkdate(new SimpleDateFormat("yyyy-MM-dd").parse(workdate));
        return userPlusService.txInsert(SysInitData.ADMIN_ID.getValue(), userBO);
    }

    @Test
    void aDomainTakesTheUsersItsRuleMatches() throws Exception {
        OrgBO orgBO = new OrgBO();
        orgBO.setParentId(SysInitData.ORG_ROOT.getValue());
        orgBO.setOrgcode("ruledomain" + IdUtil.getSequence("TEST_ORGCODE"));
        orgBO.setOrgname("ruledomain");
        orgBO.setIsdomain(1);
        // isdomain 1 makes this org a domain; the same BO is reused below for a plain org.
        Long domainId = orgPlusService.txInsert(SysInitData.ADMIN_ID.getValue(), orgBO);

        // the users sit in an org of their own; the domain takes them by rule only
        orgBO.setOrgcode("ruledept" + IdUtil.getSequence("TEST_ORGCODE"));
        // Only the code and the domain flag change, so the department also hangs directly under
        // the root org.
        orgBO.setIsdomain(0);
        Long deptId = orgPlusService.txInsert(SysInitData.ADMIN_ID.getValue(), orgBO);
        Long positionId = IdUtil.getSequence("TEST_POSITION");
        // The first user matches both conditions. The second has the right position but a work
        // date before the rule's bound. The third has the right date but a position of its own.
        Long recent = addUser(deptId, positionId, "2021-06-01");
        Long early = addUser(deptId, positionId, "2019-06-01");
        addUser(deptId, IdUtil.getSequence("TEST_POSITION"), "2021-06-01");

        // The match list holds numbered conditions, position equal to positionId and workdate
        // after the given day, and the operation rule "1 AND 2" combines them by those numbers.
        String rule = "{\"matchrulelist\":[{\"name\":\"position\",\"relation\":\"equal\",\"value\":\"" + positionId
                + "\"},{\"name\":\"workdate\",\"relation\":\"greater\",\"value\":\"2020-01-01\"}],\"operationrule\":\"1 AND 2\"}";
        String sql = UserFilterRuleUtil.getSQL(rule);
        // The work-date condition appears as a date() comparison on ue.workdate; contains needs
        // this exact text, including the double space before the operator.
        assertTrue(sql.contains("ue.workdate  > date('2020-01-01')"), sql);

        DomainBO domainBO = new DomainBO();
        domainBO.setOrgId(domainId);
        domainBO.setParentId(SysInitData.ORG_ROOT.getValue());
        domainBO.setOrgname("ruledomain");
        // Switches on rule-based membership and stores the rule on the domain.
        domainBO.setFilteruseron(1);
        domainBO.setFilteruserrule(rule);
        domainPlusService.updateSelective(domainBO);
        // Recomputes the domain's users from its rule; the checks below read the result.
        userOrgPlusService.txFreshFilteruserDomain(domainId);

        // Only the user who meets both conditions ends up in the domain.
        assertEquals(1L, userOrgPlusService.getUserCount(domainId));
        assertTrue(rbacStuService.getStuDirectVirtualDomainIds(recent).contains(domainId));
        assertTrue(rbacStuService.getStuDirectVirtualDomainIds(early).isEmpty());

        // An operation rule with text other than condition numbers and AND/OR is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> UserFilterRuleUtil.getSQL(
                "{\"matchrulelist\":[{\"name\":\"userrank\",\"relation\":\"equal\",\"value\":\"1\"}],\"operationrule\":\"1 OR 1=1; drop\"}"));
        // The "in" relation takes a comma list of numbers, so a non-numeric item is refused as
        // well.
        assertThrows(IllegalArgumentException.class, () -> UserFilterRuleUtil.getSQL(
                "{\"matchrulelist\":[{\"name\":\"userrank\",\"relation\":\"in\",\"value\":\"1,x\"}],\"operationrule\":\"1\"}"));
    }
}
