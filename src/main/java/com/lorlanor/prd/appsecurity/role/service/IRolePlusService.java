/*
 * Declares the role operations that RolePlusService implements: creating, editing and
 * soft-deleting roles, reading one role, paging the managed role list, and listing the roles a
 * user may grant. @Validated lets Spring method validation enforce the @NotNull parameter
 * constraints.
 */
package com.lorlanor.prd.appsecurity.role.service;

import com.lorlanor.prd.appsecurity.role.bo.RoleBO;
import com.lorlanor.prd.appsecurity.role.bo.RoleQueryBO;
import com.lorlanor.prd.appsecurity.role.model.Role;
import com.lorlanor.prd.appsecurity.role.vo.RoleDetailVO;
import com.lorlanor.prd.appsecurity.role.vo.RoleQuery;
import com.lorlanor.prd.appsecurity.role.vo.RoleVO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IRolePlusService extends IPrdBaseService<Role, Long, RoleQuery> {

    Long insert(@NotNull Long userId, @NotNull Long domainId, RoleBO roleBO);

    Integer update(RoleBO roleBO);

    Integer delete(@NotNull Long roleId);

    RoleDetailVO getInfo(@NotNull Long roleId);

    Paging<RoleVO> getMngVOList(RoleQueryBO roleQueryBO);

    /**
     * Returns the roles of the managed domain together with the user's own roles, without
     * duplicates.
     */
    List<RoleVO> getMayGrantRoleList(@NotNull Long userId, @NotNull Long curMngDomainId);


}
