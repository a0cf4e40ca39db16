/*
 * Service for group member rows on top of PrdBaseService, whose generic operations run on the DAO
 * returned by getEntityDao. It turns member VOs or plain id lists into GroupMember rows stamped
 * with the group id, the acting user as creator and one shared creation time, and inserts them in
 * one batch. It also deletes all members of a group and asks the DAO whether a user falls within
 * any listed group's member scope.
 */
package com.lorlanor.prd.appsecurity.group.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.group.dao.IGroupMemberPlusDao;
import com.lorlanor.prd.appsecurity.group.model.GroupMember;
import com.lorlanor.prd.appsecurity.group.service.IGroupMemberPlusService;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberQuery;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberVO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Service for the member rows of groups: users, and orgs with or without their sub orgs.
 */
@Service
public class GroupMemberPlusService extends PrdBaseService<GroupMember, Map<String, Object>, GroupMemberQuery>
        implements IGroupMemberPlusService {

    /**
     * Filled only through the setter below; getEntityDao hands this same DAO to the base service.
     */
    private IGroupMemberPlusDao groupMemberPlusDao;

    public void setGroupMemberPlusDao(IGroupMemberPlusDao dao) {
        this.groupMemberPlusDao = dao;
    }

    public IGroupMemberPlusDao getGroupMemberPlusDao() {
        return this.groupMemberPlusDao;
    }

    @Override
    public IEntityDao<GroupMember, Map<String, Object>, GroupMemberQuery> getEntityDao() {
        return this.groupMemberPlusDao;
    }

    @Override
    public int batchInsertBO(List<GroupMemberVO> groupMemberList, Long groupId, Long userId) {
        // Nothing to insert: returns 0 without calling the DAO.
        if (ListUtil.isNullorEmpty(groupMemberList)) {
            return 0;
        }
        // One timestamp for the whole batch, so every row of a call shares the same createdate.
        Date now = new Date();
        List<GroupMember> groupMembers = new ArrayList<>();
        for (GroupMemberVO groupMemberVO : groupMemberList) {
            GroupMember groupMember = new GroupMember();
            groupMember.setGroupId(groupId);
            groupMember.setMemberId(groupMemberVO.getMemberId());
            groupMember.setMembertype(groupMemberVO.getMembertype());
            // Order numbers are copied as given and no duplicate check is made, unlike
            // batchInsertNotExistList.
            groupMember.setOrdernum(groupMemberVO.getOrdernum());
            groupMember.setCreatorId(userId);
            groupMember.setCreatedate(now);
            groupMembers.add(groupMember);
        }
        return this.groupMemberPlusDao.insertBatch(groupMembers);
    }

    @Override
    public int deleteByGroupId(Long groupId) {
        return this.groupMemberPlusDao.deleteByGroupId(groupId);
    }

    /**
     * Members already in the group are skipped; the new ones follow the group's last order number.
     */
    @Override
    public int batchInsertNotExistList(List<Long> memberIdList, Long groupId, Long userId, Integer membertype) {
        if (ListUtil.isNullorEmpty(memberIdList)) {
            return 0;
        }
        GroupMemberQuery query = new GroupMemberQuery();
        query.setGroupId(groupId);
        // Loads every member of the group whatever its membertype, so an id already present under
        // any type is skipped below.
        List<GroupMember> existList = this.groupMemberPlusDao.findAll(query);
        List<Long> existIds = IdUtil.getIds(existList, GroupMember::getMemberId);
        // Largest existing order number; null orders are ignored and the start is 0, so an empty
        // group numbers new members from 1.
        int ordernum = 0;
        for (GroupMember groupMember : existList) {
            if (groupMember.getOrdernum() != null && groupMember.getOrdernum() > ordernum) {
                ordernum = groupMember.getOrdernum();
            }
        }
        Date now = new Date();
        List<GroupMember> groupMembers = new ArrayList<>();
        // Example: existing members 5 with order 1 and 9 with order 3, input [7, 7, 5]: duplicates
        // collapse, 5 is skipped as existing, and 7 is added with order 4.
        for (Long memberId : ListUtil.removeDuplicate(memberIdList)) {
            if (existIds.contains(memberId)) {
                continue;
            }
            GroupMember groupMember = new GroupMember();
            groupMember.setGroupId(groupId);
            groupMember.setMemberId(memberId);
            groupMember.setMembertype(membertype);
            groupMember.setOrdernum(++ordernum);
            groupMember.setCreatorId(userId);
            groupMember.setCreatedate(now);
            groupMembers.add(groupMember);
        }
        // Returns 0 without an insert when every id was already a member.
        if (groupMembers.isEmpty()) {
            return 0;
        }
        return this.groupMemberPlusDao.insertBatch(groupMembers);
    }

    @Override
    public boolean isInScope(Long userId, List<Long> groupIdList) {
        // No groups means no scope to match, so the answer is false without a query.
        if (ListUtil.isNullorEmpty(groupIdList)) {
            return false;
        }
        return this.groupMemberPlusDao.countInScope(userId, groupIdList) > 0;
    }
}
