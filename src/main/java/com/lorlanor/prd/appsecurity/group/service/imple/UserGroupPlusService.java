/*
 * Generic data service for UserGroup records keyed by a map of key values. It delegates all data
 * access to the DAO set through setUserGroupPlusDao and returned by getEntityDao.
 */
package com.lorlanor.prd.appsecurity.group.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.group.dao.IUserGroupPlusDao;
import com.lorlanor.prd.appsecurity.group.model.UserGroup;
import com.lorlanor.prd.appsecurity.group.service.IUserGroupPlusService;
import com.lorlanor.prd.appsecurity.group.vo.UserGroupQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UserGroupPlusService extends PrdBaseService<UserGroup, Map<String, Object>, UserGroupQuery> implements IUserGroupPlusService {

    /**
     * Assigned only by setUserGroupPlusDao; getEntityDao hands this same instance to the base
     * class.
     */
    private IUserGroupPlusDao userGroupPlusDao;

    public void setUserGroupPlusDao(IUserGroupPlusDao dao) {
        this.userGroupPlusDao = dao;
    }

    public IUserGroupPlusDao getUserGroupPlusDao() {
        return this.userGroupPlusDao;
    }

    @Override
    public IEntityDao<UserGroup, Map<String, Object>, UserGroupQuery> getEntityDao() {
        return this.userGroupPlusDao;
    }
}
