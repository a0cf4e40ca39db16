package com.lorlanor.prd.appsecurity.user.dao.imple;

import com.lorlanor.prd.appsecurity.user.dao.IUserOrgRolePlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * user_role:用户，角色控制（Dao实现类）
 */
@Repository
public class UserOrgRolePlusDao extends PrdBaseDao<UserOrgRole, Map<String,Object>, UserOrgRoleQuery> implements IUserOrgRolePlusDao {

}
