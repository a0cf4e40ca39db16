package com.lorlanor.prd.appsecurity.group.service;

import com.lorlanor.prd.appsecurity.group.model.GroupMember;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberQuery;
import com.lorlanor.prd.appsecurity.group.vo.GroupMemberVO;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户组成员范围服务.
 */
@Service
@Validated
public interface IGroupMemberPlusService extends IPrdBaseService<GroupMember, Map<String, Object>, GroupMemberQuery> {

    // 批量插入成员
    int batchInsertBO(List<GroupMemberVO> groupMemberList, @NotNull Long groupId, @NotNull Long userId);

    // 删除用户组的全部成员
    int deleteByGroupId(@NotNull Long groupId);

    // 插入用户组中尚不存在的成员
    int batchInsertNotExistList(List<Long> memberIdList, @NotNull Long groupId, @NotNull Long userId,
            @NotNull Integer membertype);

    // 用户是否在用户组的成员范围内
    boolean isInScope(@NotNull Long userId, List<Long> groupIdList);
}
