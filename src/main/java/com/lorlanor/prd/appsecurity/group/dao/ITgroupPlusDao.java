package com.lorlanor.prd.appsecurity.group.dao;

import com.lorlanor.prd.appsecurity.group.model.Group;
import com.lorlanor.prd.appsecurity.group.vo.GroupQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

/**
 * Group rows are keyed by their Long groupId.
 */
public interface ITgroupPlusDao extends IPrdBaseDao<Group, Long, GroupQuery> {
}
