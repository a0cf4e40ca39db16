/*
 * Decides whether one data domain, or each domain in a list, passes a check against the current
 * user's managed domain. Equal ids pass directly, and other pairs are passed to the org-expansion
 * service.
 */
package com.lorlanor.prd.appsecurity.domain.service.imple;

import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.base.service.IDomainAuthService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 域检查
 *
 */
@Service
public class DomainAuthService implements IDomainAuthService {


    @Autowired
    private IOrgexpandPlusService orgexpandPlusService;


    /**
     *  域检查
     * @param domainIdOfData 待检查域id
     * @param currUserId 当前用户Id
     * @param currMngDomainId 当前用户查询管辖域id
     * @return
     */
    @Override
    public boolean domainAuth(Long domainIdOfData, Long currUserId, Long currMngDomainId) {
        // With no managed domain, every check fails, including one for a null data domain.
        if(currMngDomainId == null) {
            return false;
        }
        if (currMngDomainId.equals(domainIdOfData)) {
            return true;
        }
        // A differing id passes only if hasBeginEnd accepts the managed domain, wrapped as a
        // one-element list, together with the data's domain.
        return orgexpandPlusService.hasBeginEnd(Arrays.asList(currMngDomainId), domainIdOfData);
    }

    /**
     *  域检查
     * @param domainIdsOfData 待检查域ids
     * @param currUserId 当前用户Id
     * @param currMngDomainId 当前用户查询管辖域id
     * @return
     */
    @Override
    public boolean domainAuth(List<Long> domainIdsOfData, Long currUserId, Long currMngDomainId) {
        // Stops at the first id that fails; a null or empty list runs no check and returns true.
        for (int i = 0; domainIdsOfData != null && i < domainIdsOfData.size(); i++) {
            boolean pass = domainAuth(domainIdsOfData.get(i), currUserId, currMngDomainId);
            if (!pass) {
                return false;
            }
        }
        return true;
    }

}
