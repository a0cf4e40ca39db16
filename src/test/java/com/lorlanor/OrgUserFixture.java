package com.lorlanor;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.appsecurity.org.bo.OrgBO;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.user.bo.UserBO;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;

/**
 * Orgs (domains) and learners that the API tests work with, made through the security model's
 * own services under the root org 9002 by the admin user 101.
 */
public class OrgUserFixture {

    public static final Long ADMIN_ID = 101L;
    public static final Long ORG_ROOT = 9002L;

    private final IOrgPlusService orgPlusService;
    private final IUserPlusService userPlusService;

    public OrgUserFixture(IOrgPlusService orgPlusService, IUserPlusService userPlusService) {
        this.orgPlusService = orgPlusService;
        this.userPlusService = userPlusService;
    }

    /** A new domain (an org with isdomain 1) under parentId; its code is returned by codeOf. */
    public Long domain(Long parentId) {
        OrgBO orgBO = new OrgBO();
        orgBO.setParentId(parentId);
        String code = "t" + IdUtil.getSequence("TEST_ORG");
        orgBO.setOrgcode(code);
        orgBO.setOrgname(code + "-name");
        orgBO.setIsdomain(1);
        return orgPlusService.txInsert(ADMIN_ID, orgBO);
    }

    public String codeOf(Long orgId) {
        return orgPlusService.getById(orgId).getOrgcode();
    }

    /** A new active learner in orgId. */
    public Long user(Long orgId) throws Exception {
        UserBO userBO = new UserBO();
        String username = "u" + IdUtil.getSequence("TEST_USER");
        userBO.setUsername(username);
        userBO.setName(username + "-name");
        userBO.setPwd("secret");
        userBO.setStatus(1);
        userBO.setOrgId(orgId);
        return userPlusService.txInsert(ADMIN_ID, userBO);
    }
}
