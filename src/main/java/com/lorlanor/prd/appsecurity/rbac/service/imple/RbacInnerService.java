/*
 * Loads every user-org-role row of a user, sorted by creation date, and folds the rows into one
 * OrgRoleInfo per org. The LinkedHashMap keeps orgs in the order of their first row, so the result
 * lists orgs by their earliest grant.
 */
package com.lorlanor.prd.appsecurity.rbac.service.imple;

import com.lorlanor.prd.appsecurity.rbac.bean.OrgRoleInfo;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacInnerService;
import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgRolePlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads a user's management roles from the user-org-role rows, grouped by domain in row order.
 */
@Service
public class RbacInnerService implements IRbacInnerService {

    @Autowired
    private IUserOrgRolePlusService userOrgRolePlusService;

    @Override
    public List<OrgRoleInfo> getDomainRolesByUser(Long userId) {
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        // Sorting by creation date makes both the org order and each roleIds order follow the time
        // each grant was created.
        query.getPage().setSortColumns("uor.CREATEDATE");
        Map<Long, OrgRoleInfo> orgRoleMap = new LinkedHashMap<>();
        for (UserOrgRole userOrgRole : userOrgRolePlusService.findAll(query)) {
            OrgRoleInfo orgRoleInfo = orgRoleMap.get(userOrgRole.getOrgId());
            // The first row for an org creates its entry with an empty list. Later rows for that
            // org only append to it.
            if (orgRoleInfo == null) {
                orgRoleInfo = new OrgRoleInfo();
                orgRoleInfo.setOrgId(userOrgRole.getOrgId());
                orgRoleInfo.setRoleIds(new ArrayList<>());
                orgRoleMap.put(userOrgRole.getOrgId(), orgRoleInfo);
            }
            orgRoleInfo.getRoleIds().add(userOrgRole.getRoleId());
        }
        // Copies the grouped values into a new list, so a user with no rows gets an empty list.
        // For example, rows (org 10, role 1), (org 20, role 2), (org 10, role 3) give [{10, [1,
        // 3]}, {20, [2]}].
        return new ArrayList<>(orgRoleMap.values());
    }
}
