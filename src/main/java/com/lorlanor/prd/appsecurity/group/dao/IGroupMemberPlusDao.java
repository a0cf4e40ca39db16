package com.lorlanor.prd.appsecurity.group.dao;

import com.lorlanor.prd.appsecurity.group.model.GroupMember;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.List;
import java.util.Map;

/**
 * GroupMember rows are keyed by the map of groupId and memberId.
 */
public interface IGroupMemberPlusDao extends IPrdBaseDao<GroupMember, Map<String, Object>, GroupMemberQuery> {

    /**
     * Deletes every member row of the group.
     */
    int deleteByGroupId(Long groupId);

    /**
     * How many member rows of these groups take the user in: the user itself, the user's org, or
     * an org above it when the member includes sub orgs.
     */
    long countInScope(Long userId, List<Long> groupIdList);
}
