/*
 * Service for group black and white list rows on top of PrdBaseService, which works through the
 * DAO from getEntityDao. It deletes a group's rows of one type, inserts list rows from business
 * objects in one batch with the group id, creator and a shared timestamp filled in, and counts
 * whether a user sits on a given list type of any group in a list.
 */
package com.lorlanor.prd.appsecurity.group.service.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.group.bo.GroupUserlistBO;
import com.lorlanor.prd.appsecurity.group.dao.IGroupUserlistPlusDao;
import com.lorlanor.prd.appsecurity.group.model.GroupUserlist;
import com.lorlanor.prd.appsecurity.group.service.IGroupUserlistPlusService;
import com.lorlanor.prd.appsecurity.group.vo.GroupUserlistQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Service for the black and white list rows of groups.
 */
@Service
public class GroupUserlistPlusService extends PrdBaseService<GroupUserlist, Map<String, Object>, GroupUserlistQuery>
        implements IGroupUserlistPlusService {

    /**
     * Set only via the setter; the same DAO backs both the generic base operations and the methods
     * here.
     */
    private IGroupUserlistPlusDao groupUserlistPlusDao;

    public void setGroupUserlistPlusDao(IGroupUserlistPlusDao dao) {
        this.groupUserlistPlusDao = dao;
    }

    public IGroupUserlistPlusDao getGroupUserlistPlusDao() {
        return this.groupUserlistPlusDao;
    }

    @Override
    public IEntityDao<GroupUserlist, Map<String, Object>, GroupUserlistQuery> getEntityDao() {
        return this.groupUserlistPlusDao;
    }

    @Override
    public int deleteByGroupIdAndType(Long groupId, Integer type) {
        // Passes type through unchanged, null included; the DAO's mapped statement decides which
        // rows a null type covers.
        return this.groupUserlistPlusDao.deleteByGroupIdAndType(groupId, type);
    }

    @Override
    public int batchInsert(List<GroupUserlistBO> groupUserlistList, Long groupId, Long userId) {
        if (ListUtil.isNullorEmpty(groupUserlistList)) {
            return 0;
        }
        // Shared creation time for all rows of this call.
        Date now = new Date();
        List<GroupUserlist> groupUserlists = new ArrayList<>();
        for (GroupUserlistBO groupUserlistBO : groupUserlistList) {
            GroupUserlist groupUserlist = new GroupUserlist();
            groupUserlist.setGroupId(groupId);
            // User, type and order number come from each BO and go to the batch insert as they
            // are, without de-duplication.
            groupUserlist.setUserId(groupUserlistBO.getUserId());
            groupUserlist.setType(groupUserlistBO.getType());
            groupUserlist.setOrdernum(groupUserlistBO.getOrdernum());
            groupUserlist.setCreatorId(userId);
            groupUserlist.setCreatedate(now);
            groupUserlists.add(groupUserlist);
        }
        return this.groupUserlistPlusDao.insertBatch(groupUserlists);
    }

    @Override
    public boolean isInGroupUserlist(Long userId, List<Long> groupIdList, int type) {
        // No groups to check: false without querying.
        if (ListUtil.isNullorEmpty(groupIdList)) {
            return false;
        }
        GroupUserlistQuery query = new GroupUserlistQuery();
        query.setUserId(userId);
        query.setType(type);
        query.setGroupIdList(groupIdList);
        // True when the count for the combined user, type and group list filters is above zero.
        return this.groupUserlistPlusDao.count(query) > 0;
    }
}
