package com.lorlanor.prd.appsecurity.group.dao;

import com.lorlanor.prd.appsecurity.group.model.UserGroup;
import com.lorlanor.prd.appsecurity.group.vo.UserGroupQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

/**
 * UserGroup rows are keyed by the map of userId and groupId.
 */
public interface IUserGroupPlusDao extends IPrdBaseDao<UserGroup, Map<String, Object>, UserGroupQuery> {
}
