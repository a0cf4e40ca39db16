/*
 * MyBatis DAO for role-resource link rows. It inherits generic CRUD from PrdBaseDao and adds a
 * bulk delete by role.
 */
package com.lorlanor.prd.appsecurity.role.dao.imple;

import com.lorlanor.prd.appsecurity.role.dao.IRoleResourcePlusDao;
import com.lorlanor.prd.appsecurity.role.model.RoleResource;
import com.lorlanor.prd.appsecurity.role.vo.RoleResourceQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 角色资源关系数据层实现类.
 */
@Repository
public class RoleResourcePlusDao extends PrdBaseDao<RoleResource, Map<String, Object>, RoleResourceQuery>
        implements IRoleResourcePlusDao {

    @Override
    public Integer deleteByRoleId(Long roleId) {
        // Runs the mapper statement <namespace>.deleteByRoleId with the role id and returns the
        // number of rows removed. For example, it returns 3 when the role held three resources,
        // and 0 when it held none.
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByRoleId", roleId);
    }
}
