package com.lorlanor.prd.appsecurity.user.service;

import com.lorlanor.prd.appsecurity.user.model.UserLeader;
import com.lorlanor.prd.appsecurity.user.vo.UserLeaderQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户直属领导表服务
 *
 */
@Service
@Validated
public interface IUserLeaderPlusService extends IPrdBaseService<UserLeader, Map<String, Object>, UserLeaderQuery> {

    /**
     * 插入数据
     *
     * @param userId    用户Id
     * @param leaderIds 领导用户Ids
     * @param domainId  管理域Id
     */
    void insertBatch(@NotNull Long userId,
                     @NotEmpty List<Long> leaderIds,
                     @NotNull Long domainId);

    /**
     * 更新
     */
    Integer update(@NotNull Long userId,
                   @NotEmpty List<Long> leaderIds,
                   @NotNull Long domainId);

    /**
     * 获取领导Id列表，通过用户Id。
     *
     * @param userId 用户Id
     * @return 领导Id列表
     */
    List<Long> getLeaderIdsByUserId(@NotNull Long userId);

    /**
     * 删除，通过用户Id
     *
     * @param userId 用户Id
     * @return 影响行数
     */
    Integer deleteByUserId(@NotNull Long userId);

}
