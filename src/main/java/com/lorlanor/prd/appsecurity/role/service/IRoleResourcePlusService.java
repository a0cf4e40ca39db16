/*
 * Declares the role-to-resource link operations: resource ids looked up from role ids, role ids
 * looked up from a resource, deleting all links of a role, and replacing them in one txSave call.
 * The entity key type is a Map, not a single id.
 */
package com.lorlanor.prd.appsecurity.role.service;

import com.lorlanor.prd.appsecurity.role.bo.RoleResourceBO;
import com.lorlanor.prd.appsecurity.role.model.RoleResource;
import com.lorlanor.prd.appsecurity.role.vo.RoleResourceQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IRoleResourcePlusService extends IPrdBaseService<RoleResource, Map<String, Object>, RoleResourceQuery> {

    List<Long> getResourceIdsByRoleIds(@NotNull List<Long> roleIds);

    List<Long> findResourceIdsByRoleId(@NotNull Long roleId);

    Integer deleteByRoleId(@NotNull Long roleId);

    /**
     * Replaces the whole resource set of the BO's role.
     */
    Integer txSave(@NotNull Long userId, @NotNull RoleResourceBO roleResourceBO);

    List<Long> getRoleIdsByResourceId(@NotNull Long resourceId);


}
