package com.lorlanor.prd.appsecurity.user.service;

import com.lorlanor.prd.appsecurity.user.model.Userextend;
import com.lorlanor.prd.appsecurity.user.vo.UserextendQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户扩展信息表(TUSEREXTEND)服务
 *
 */
@Service
@Validated
public interface IUserextendPlusService extends IPrdBaseService<Userextend, Long, UserextendQuery> {

    /**
     * 更新默认管理域
     *
     * @param userId    用户Id
     * @param domainId  管理域Id
     * @return 影响行数
     */
    Integer updateDefMngDomain(@NotNull Long userId,
                               Long domainId);

    /**
     * 更新
     *
     * @param userextend    用户信息
     * @return 影响行数
     */
    Integer updateUserextend(@NotNull Userextend userextend);

}
