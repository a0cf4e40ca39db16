package com.lorlanor.prd.appsecurity.group.dao;

import com.lorlanor.prd.appsecurity.group.model.GroupUserlist;
import com.lorlanor.prd.appsecurity.group.vo.GroupUserlistQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

/**
 * GroupUserlist rows are keyed by the map of groupId and userId.
 */
public interface IGroupUserlistPlusDao extends IPrdBaseDao<GroupUserlist, Map<String, Object>, GroupUserlistQuery> {

    /**
     * Deletes the group's rows of that list type, or of both lists when type is null.
     */
    int deleteByGroupIdAndType(Long groupId, Integer type);
}
