package com.lorlanor.prd.appsecurity.rbac.service;

import com.lorlanor.prd.appsecurity.rbac.bean.OrgRoleInfo;

import java.util.List;

/**
 * 内部权限查询: the management roles a user holds, per domain.
 */
public interface IRbacInnerService {

    // 用户在各管理域的角色,无管理角色时为空列表
    List<OrgRoleInfo> getDomainRolesByUser(Long userId);
}
