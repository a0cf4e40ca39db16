package com.lorlanor.prd.appsecurity.user.service;

import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户与用户管理域机构表服务
 *
 */
@Service
@Validated
public interface IUserOrgPlusService extends IPrdBaseService<UserOrg, Map<String, Object>, UserOrgQuery> {

    /**
     * 获取用户默认机构
     *
     * @param userId
     * @return
     */
    UserOrg getUserOrg(@NotNull Long userId);

    /**
     * 用户归属机构
     *
     * @param operatorId  操作api人
     * @param userId      用户Id
     * @param domainId    用户归属管理域Id
     * @param domainOrgId 用户归属机构Id
     */
    void insert(@NotNull Long operatorId,
                @NotNull Long userId,
                @NotNull Long domainId,
                @NotNull Long domainOrgId);

    /**
     * 删除用户隶属信息
     *
     * @param operatorId 操作Api人
     * @param userId     用户Id
     * @param domainId   用户隶属管理域
     * @return
     */
    int delete(@NotNull Long operatorId,
               @NotNull Long userId,
               @NotNull Long domainId);

    /**
     * 刷新 userDomain 信息
     */
    public void txFreshFilteruserDomain(@NotNull Long domainId);

    /**
     * 获取机构的用户数量
     *
     * @param orgId
     * @return
     */
    public long getUserCount(@NotNull Long orgId);

    /**
     * 从用户的管理域列表里面屏蔽掉虚拟管理域
     *
     * @param userId
     * @return 可用管理域列表
     */
    public List<UserOrg> getUserFilterVirtualDomains(@NotNull Long userId);


    public List<UserOrg> getUserOrgList(@NotNull Long userId);
}
