package com.lorlanor.prd.base.service.imple;

import com.lorlanor.prd.base.service.IDataAuthService;
import com.lorlanor.prd.exception.PrdBaseException;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 当没有数据权限时，使用该服务类（防止模块内查询大量数据）
 */
@Service
public class NullDataAuthService implements IDataAuthService<Object> {
    /**
     * Both overloads always throw, so a module wired to this service fails on the first call
     * instead of querying without a data restriction.
     */
    @Override
    public Object dataAuth(Long businessId, Long currUserId, Long currMngDomainId) {
        throw new PrdBaseException("NullDataAuthService should not be used");
    }

    @Override
    public List<Object> dataAuth(List<Long> businessId, Long currUserId, Long currMngDomainId) {
        throw new PrdBaseException("NullDataAuthService should not be used");
    }
}
