package com.lorlanor.prd.appsecurity.user.dao;

import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

/**
 * user_role:用户，角色控制（Dao接口）
 */
public interface IUserOrgRolePlusDao extends IPrdBaseDao<UserOrgRole, Map<String,Object>, UserOrgRoleQuery> {

}
