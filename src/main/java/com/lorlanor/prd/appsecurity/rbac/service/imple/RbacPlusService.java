/*
 * Stores a manager token's current domain id in Redis as a string, under KEY_PREFIX followed by
 * the token.
 */
package com.lorlanor.prd.appsecurity.rbac.service.imple;

import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacPlusService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps each token's current management domain in Redis under rbac:mngcurrdomain:&lt;token&gt;.
 */
@Service
public class RbacPlusService implements IRbacPlusService {

    private static final String KEY_PREFIX = "rbac:mngcurrdomain:";

    @Autowired
    private RedisService redisService;

    @Override
    public void setMngCurrDomainId(String token, Long domainId) {
        // A null or empty token, or a null domain, returns quietly: nothing is written and no
        // error is raised.
        if (StringUtil.isNullorEmptyStr(token) || domainId == null) {
            return;
        }
        // Replaces any earlier value for the same token; this call passes no expiry argument.
        redisService.set(KEY_PREFIX + token, String.valueOf(domainId));
    }
}
