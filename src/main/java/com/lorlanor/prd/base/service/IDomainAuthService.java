/*
 * Boolean check of one or many business ids against a user and domain.
 */
package com.lorlanor.prd.base.service;

import java.util.List;

public interface IDomainAuthService {
    boolean domainAuth(Long businessId, Long currUserId, Long currMngDomainId);

    boolean domainAuth(List<Long> businessIds, Long currUserId, Long currMngDomainId);
}
