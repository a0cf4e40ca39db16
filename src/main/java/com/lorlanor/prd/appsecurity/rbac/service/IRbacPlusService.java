package com.lorlanor.prd.appsecurity.rbac.service;

/**
 * 管理端权限: the management domain a signed-in manager currently works in, kept per token.
 */
public interface IRbacPlusService {

    // 设置令牌的当前管理域
    void setMngCurrDomainId(String token, Long domainId);
}
