/*
 * MyBatis implementation of the group member DAO: the inherited base DAO gives the keyed CRUD, and
 * the two extra operations run mapper statements named under this DAO's namespace.
 */
package com.lorlanor.prd.appsecurity.group.dao.imple;

import com.lorlanor.prd.appsecurity.group.dao.IGroupMemberPlusDao;
import com.lorlanor.prd.appsecurity.group.model.GroupMember;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * GroupMember数据层实现类.
 */
@Repository
public class GroupMemberPlusDao extends PrdBaseDao<GroupMember, Map<String, Object>, GroupMemberQuery> implements IGroupMemberPlusDao {

    @Override
    public int deleteByGroupId(Long groupId) {
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByGroupId", groupId);
    }

    @Override
    public long countInScope(Long userId, List<Long> groupIdList) {
        // The countInScope statement reads userId and groupIdList by name from this map.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("groupIdList", groupIdList);
        Number count = (Number) getSqlSessionTemplate().selectOne(getNamespace() + ".countInScope", params);
        // A null result from the count statement counts as 0.
        return count == null ? 0L : count.longValue();
    }
}
