/*
 * DAO contract for Role records keyed by Long and filtered with RoleQuery. It adds nothing beyond
 * IPrdBaseDao.
 */
package com.lorlanor.prd.appsecurity.role.dao;

import com.lorlanor.prd.appsecurity.role.model.Role;
import com.lorlanor.prd.appsecurity.role.vo.RoleQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

public interface IRolePlusDao extends IPrdBaseDao<Role,Long,RoleQuery> {
}
