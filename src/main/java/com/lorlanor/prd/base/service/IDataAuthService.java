/*
 * Maps one or many business ids to typed results for a user and domain.
 */
package com.lorlanor.prd.base.service;

import java.util.List;

public interface IDataAuthService<T> {
    T dataAuth(Long businessId, Long currUserId, Long currMngDomainId);

    List<T> dataAuth(List<Long> businessIds, Long currUserId, Long currMngDomainId);
}
