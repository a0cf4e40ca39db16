/*
 * DAO contract for role-to-resource links, whose key is a name-to-value map. It adds one operation
 * that removes all links held by a given role.
 */
package com.lorlanor.prd.appsecurity.role.dao;

import com.lorlanor.prd.appsecurity.role.model.RoleResource;
import com.lorlanor.prd.appsecurity.role.vo.RoleResourceQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

public interface IRoleResourcePlusDao extends IPrdBaseDao<RoleResource, Map<String,Object>, RoleResourceQuery> {

    /**
     * 根据角色Id删除记录
     * @param roleId 角色Id
     * @return 影响行数
     */
    Integer deleteByRoleId(Long roleId);
}
