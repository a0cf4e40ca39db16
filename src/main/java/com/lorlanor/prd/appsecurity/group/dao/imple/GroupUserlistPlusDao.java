/*
 * Data access for group black and white list rows: besides the operations inherited from
 * PrdBaseDao, it deletes one group's rows of one list type through the mapped statement
 * deleteByGroupIdAndType in this DAO's namespace.
 */
package com.lorlanor.prd.appsecurity.group.dao.imple;

import com.lorlanor.prd.appsecurity.group.dao.IGroupUserlistPlusDao;
import com.lorlanor.prd.appsecurity.group.model.GroupUserlist;
import com.lorlanor.prd.appsecurity.group.vo.GroupUserlistQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * GroupUserlist数据层实现类.
 */
@Repository
public class GroupUserlistPlusDao extends PrdBaseDao<GroupUserlist, Map<String, Object>, GroupUserlistQuery> implements IGroupUserlistPlusDao {

    @Override
    public int deleteByGroupIdAndType(Long groupId, Integer type) {
        // The map keys must match the names the mapped statement reads; a null type is still
        // stored and left for the statement to handle.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("groupId", groupId);
        params.put("type", type);
        return getSqlSessionTemplate().delete(getNamespace() + ".deleteByGroupIdAndType", params);
    }
}
