package com.lorlanor.prd.appsecurity.group.service;

import com.lorlanor.prd.appsecurity.group.bo.GroupUserlistBO;
import com.lorlanor.prd.appsecurity.group.model.GroupUserlist;
import com.lorlanor.prd.appsecurity.group.vo.GroupUserlistQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户组黑白名单服务.
 */
@Service
@Validated
public interface IGroupUserlistPlusService extends IPrdBaseService<GroupUserlist, Map<String, Object>, GroupUserlistQuery> {

    // 删除用户组某类名单,类型为空时删除黑白名单
    int deleteByGroupIdAndType(@NotNull Long groupId, Integer type);

    // 批量插入名单
    int batchInsert(List<GroupUserlistBO> groupUserlistList, @NotNull Long groupId, @NotNull Long userId);

    // 用户是否在用户组的某类名单中
    boolean isInGroupUserlist(@NotNull Long userId, List<Long> groupIdList, int type);
}
