package com.lorlanor.prd.appsecurity.user.service;

import com.lorlanor.prd.appsecurity.user.model.UserPosition;
import com.lorlanor.prd.appsecurity.user.vo.UserPositionQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户岗位关联表服务
 *
 */
@Service
@Validated
public interface IUserPositionPlusService extends IPrdBaseService<UserPosition, Map<String, Object>, UserPositionQuery> {

    /**
     * 获取用户Ids，通过岗位Id
     *
     * @param positionId 岗位Id
     * @return 用户ID
     */
    List<Long> getUserIdsByPositionId(@NotNull Long positionId);

    /**
     * 获取岗位Ids，通过用户Id
     *
     * @param userId 用户id
     * @return 岗位Ids
     */
    List<Long> getPositionIdsByUserId(@NotNull Long userId);

    /**
     * 获取标签，通过用户Id
     *
     * @param userId 用户id
     * @return 标签
     */
    List<String> getLablesByUserId(@NotNull Long userId);

    /**
     * 获取人员列表
     *
     * @param page      页码
     * @param limit     单页数量
     * @param positionId
     * @return
     */
    List<UserPosition> getList(@NotNull Long positionId, int page, int limit);

    /**
     * 插入数据
     *
     * @param userId      用户Id
     * @param positionIds 岗位Id列表
     * @param domainId    管理域Id
     */
    void insertBatch(@NotNull Long userId,
                     @NotEmpty List<Long> positionIds,
                     @NotNull Long domainId);

    /**
     * 更新
     */
    Integer update(@NotNull Long operatorId,
                   @NotEmpty List<Long> positionIds,
                   @NotNull Long domainId);

    /**
     * 删除，通过用户Id
     *
     * @param userId 用户Id
     * @return 影响行数
     */
    Integer deleteByUserId(@NotNull Long userId);

}
