/*
 * Spring repository bean implementing the Role DAO. All of its behaviour is inherited from
 * PrdBaseDao, typed for Role entities, Long keys and RoleQuery filters.
 */
package com.lorlanor.prd.appsecurity.role.dao.imple;

import com.lorlanor.prd.appsecurity.role.dao.IRolePlusDao;
import com.lorlanor.prd.appsecurity.role.model.Role;
import com.lorlanor.prd.appsecurity.role.vo.RoleQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class RolePlusDao extends PrdBaseDao<Role,Long,RoleQuery> implements IRolePlusDao {

}
