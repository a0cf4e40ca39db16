package com.lorlanor.prd.appsecurity.group.dao.imple;

import com.lorlanor.prd.appsecurity.group.dao.IUserGroupPlusDao;
import com.lorlanor.prd.appsecurity.group.model.UserGroup;
import com.lorlanor.prd.appsecurity.group.vo.UserGroupQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * UserGroup数据层实现类.
 */
@Repository
public class UserGroupPlusDao extends PrdBaseDao<UserGroup, Map<String, Object>, UserGroupQuery> implements IUserGroupPlusDao {
}
